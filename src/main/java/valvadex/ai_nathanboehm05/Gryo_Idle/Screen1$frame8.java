/*
 * Handles a tap on a numbered building entry, chosen by the horizontal position $x and the
 * screen's list-mode global. handleBuilding checks the stored position against thresholds taken
 * from a component property. Depending on the band, it either passes the selected list entry to a
 * global procedure or toggles a global holding the selected entry's "Name". apply1 and match1
 * route selector 14 to handleBuilding, so every runtime call through buildingMethod arrives there
 * with one argument. When the selected name ends up equal to that entry's Name, $offset is set
 * from Lit874.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Closure frame whose fields are shared by handleBuilding and the child frames it creates; $x must
 * hold a number before handleBuilding runs, or the comparisons raise an "Unbound Variable" runtime
 * error.
 */
public class Screen1$frame8 extends ModuleBody {
    Object $offset;
    final ModuleMethod buildingMethod;
    Object $x;
    Object $y;

    public Screen1$frame8() {
        // Selector 14 is the value apply1 and match1 test for; 4097 encodes an arity of exactly
        // one argument.
        this.buildingMethod = new ModuleMethod(this, 14, null, 4097);
    }

    /**
     * Reads $x and the global Lit214 (compared with "Buildings" to pick list Lit4 or list Lit12),
     * and reads or writes the global Lit216; the final check at the end runs whether or not the
     * bound test passes.
     */
    void handleBuilding(Object buildingNum) throws Throwable {
        // A fresh child frame per call keeps buildingNum separate between calls, and outer lets
        // the child's lambdas reach this frame's fields.
        Screen1$frame8$1frame9 frame = new Screen1$frame8$1frame9();
        frame.outer = this;
        frame.$buildingnum = buildingNum;
        // Runs the child frame's two bound procedures as a delayed "and", in order, and stops at
        // the first false; when either fails, only the final Name check below still runs.
        if (runtime.processAndDelayed$V(new Object[]{frame.lowerBoundProc, frame.upperBoundProc}) != Boolean.FALSE) {
            // Uses a value of type Package as the unbound marker and raises a runtime error
            // instead of comparing it; the first band is $x greater than the Lit241 property minus
            // Lit845.
            if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2($x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : $x, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit845), Screen1.Lit887, "-")), Screen1.Lit888, ">") != Boolean.FALSE) {
                Object target;
                Pair arguments;
                PairWithPosition position;
                if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit889, "text=") != Boolean.FALSE) {
                    target = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit801, runtime.$Stthe$Mnnull$Mnvalue$St);
                    // The list index is buildingNum plus Lit73, so the same number selects the
                    // matching slot in whichever list Lit214 picks.
                    arguments = LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit890, "+"));
                    position = Screen1.Lit891;
                } else {
                    target = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit540, runtime.$Stthe$Mnnull$Mnvalue$St);
                    arguments = LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit892, "+"));
                    position = Screen1.Lit893;
                }
                // In the first band the target procedure and the source list change together: in
                // "Buildings" mode Lit801 gets an item of Lit4, otherwise Lit540 gets an item of
                // Lit12.
                Scheme.applyToArgs.apply2(target, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, arguments, position, "select list item"));
            } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2($x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : $x, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit853), Screen1.Lit894, "-")), Screen1.Lit895, ">") == Boolean.FALSE) {
                // Below Lit842 the call toggles the selection; for positions between Lit842 and
                // the lower threshold nothing happens.
                if (runtime.callYailPrimitive(Scheme.numLss, LList.list2($x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : $x, Screen1.Lit842), Screen1.Lit899, "<") != Boolean.FALSE) {
                    // The dictionary lookup defaults to "" when the entry has no "Name" key, so a
                    // missing name matches an empty selection.
                    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit900, "text=") != Boolean.FALSE ? Screen1.Lit4 : Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit901, "+")), Screen1.Lit902, "select list item"), ""), Screen1.Lit903, "dictionary lookup")), Screen1.Lit904, "text=") != Boolean.FALSE) {
                        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit216, "");
                    } else {
                        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit216, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit905, "text=") != Boolean.FALSE ? Screen1.Lit4 : Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit906, "+")), Screen1.Lit907, "select list item"), ""), Screen1.Lit908, "dictionary lookup"));
                    }
                }
            } else if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit896, "text=") != Boolean.FALSE) {
                // In the middle band only "Buildings" mode acts, passing an item of Lit4 to
                // Lit540; in the other mode the tap is ignored.
                Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit540, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit897, "+")), Screen1.Lit898, "select list item"));
            }
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit909, "text=") != Boolean.FALSE ? Screen1.Lit4 : Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit910, "+")), Screen1.Lit911, "select list item"), ""), Screen1.Lit912, "dictionary lookup")), Screen1.Lit913, "text=") != Boolean.FALSE) {
            this.$offset = Screen1.Lit874;
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any other selector falls to the ModuleBody default, which handles methods this frame
        // does not define.
        if (moduleMethod.selector != 14) {
            return super.apply1(moduleMethod, obj);
        }
        handleBuilding(obj);
        // handleBuilding returns nothing, so the call yields the empty multiple-values object.
        return Values.empty;
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 14) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Saves the argument and method in the context for a later apply; pc 1 records a
        // one-argument call.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        // Zero reports a successful match; other selectors get the superclass result.
        return 0;
    }
}
