/*
 * Handles one building number per call. It checks whether the point ($x, $y) lies in that
 * building's row. Depending on how far right $x is, it then either hands the matching list entry
 * to one of two global procedures or toggles a selected name. A new Screen1$frame6$1frame7 on each
 * call holds the building number and reads $y and $offset from this frame, so the row tests see
 * any offset change made by earlier calls. The runtime reaches handleBuilding through
 * buildingMethod, selector 11, via match1 and apply1. Whether the global in Lit214 equals
 * "Buildings" decides which of the two global lists supplies the entry.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame6 extends ModuleBody {
    /**
     * Shared by every row test created here. It is overwritten with Screen1.Lit874 when the tested
     * entry's name matches the global in Lit216, which shifts the row bands of later calls on this
     * frame.
     */
    Object $offset;
    Object $x;
    Object $y;
    /**
     * One-argument procedure for handleBuilding, dispatched as selector 11 in match1 and apply1.
     */
    final ModuleMethod buildingMethod = new ModuleMethod(this, 11, null, 4097);

    /**
     * The two bound checks go to processAndDelayed$V as procedures, not as computed values. Only a
     * result other than Boolean.FALSE enters the row branch, and the final offset update runs
     * either way.
     */
    void handleBuilding(Object buildingnum) throws Throwable {
        Screen1$frame6$1frame7 frame = new Screen1$frame6$1frame7();
        // The inner frame reads $y and $offset through outer, so outer must be set before the
        // checks run.
        frame.outer = this;
        frame.$buildingnum = buildingnum;
        // only when y lies within this building's row
        if (runtime.processAndDelayed$V(new Object[]{frame.lowerBoundProc, frame.upperBoundProc}) != Boolean.FALSE) {
            // First zone is x greater than the Lit242 property of Lit241 minus Lit845. The zones
            // are tried in order, so an x that passes here never reaches the later tests.
            if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : this.$x, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit845), Screen1.Lit846, "-")), Screen1.Lit847, ">") != Boolean.FALSE) {
                // If the global in Lit214 equals "Buildings", the procedure in global Lit801
                // receives item buildingnum + Lit73 of list Lit4. Otherwise the procedure in
                // Lit540 receives the same-index item of list Lit12.
                if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit848, "text=") != Boolean.FALSE) {
                    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit801, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit849, "+")), Screen1.Lit850, "select list item"));
                } else {
                    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit540, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit851, "+")), Screen1.Lit852, "select list item"));
                }
            } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : this.$x, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit853), Screen1.Lit854, "-")), Screen1.Lit855, ">") != Boolean.FALSE) {
                if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit856, "text=") != Boolean.FALSE) {
                    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit540, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit857, "+")), Screen1.Lit858, "select list item"));
                }
            } else if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit244), " is not bound in the current context"), "Unbound Variable") : this.$x, Screen1.Lit842), Screen1.Lit859, "<") != Boolean.FALSE) {
                // Holds the symbol of the list to read: Lit4 for "Buildings", otherwise Lit12.
                // This lets one lookup expression serve both lists.
                Object listName;
                if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit860, "text=") != Boolean.FALSE) {
                    listName = Screen1.Lit4;
                } else {
                    listName = Screen1.Lit12;
                }
                // Toggle on the entry's "Name" value, which defaults to "" when absent. If Lit216
                // already equals it, Lit216 is cleared to "", otherwise it is set to it. For
                // example, Lit216 "A" and name "A" gives "", while Lit216 "" and name "B" gives
                // "B".
                if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(listName, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit861, "+")), Screen1.Lit862, "select list item"), ""), Screen1.Lit863, "dictionary lookup")), Screen1.Lit864, "text=") != Boolean.FALSE) {
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit216, "");
                } else {
                    // The list symbol is picked again with the same rule before the name is
                    // stored.
                    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit865, "text=") != Boolean.FALSE) {
                        listName = Screen1.Lit4;
                    } else {
                        listName = Screen1.Lit12;
                    }
                    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit216, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(listName, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit866, "+")), Screen1.Lit867, "select list item"), ""), Screen1.Lit868, "dictionary lookup"));
                }
            }
        }
        // Runs on every call, inside the row or not. If Lit216 equals this entry's name, $offset
        // becomes Lit874. It comes after the toggle, so a name just cleared to "" matches only an
        // entry whose name is empty or missing.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit216, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("Name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St), "Buildings"), Screen1.Lit869, "text=") != Boolean.FALSE ? Screen1.Lit4 : Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : frame.$buildingnum, Screen1.Lit73), Screen1.Lit870, "+")), Screen1.Lit871, "select list item"), ""), Screen1.Lit872, "dictionary lookup")), Screen1.Lit873, "text=") != Boolean.FALSE) {
            this.$offset = Screen1.Lit874;
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        // Selector 11 takes one argument. It is kept in value1 with pc 1, and returning 0 accepts
        // the call. Other selectors go to ModuleBody.
        if (moduleMethod.selector != 11) {
            return super.match1(moduleMethod, arg, callContext);
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        if (moduleMethod.selector != 11) {
            return super.apply1(moduleMethod, arg);
        }
        // handleBuilding works only through globals and $offset, so the call yields Values.empty.
        handleBuilding(arg);
        return Values.empty;
    }
}
