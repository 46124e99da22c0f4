/*
 * Keeps a running value $y across repeated calls of a one-argument procedure. For each list item,
 * the procedure takes two elements from the item and passes three procedures to
 * runtime.processOrDelayed$V. When that result is not false, it calls a globally looked-up
 * procedure with the second element and the current $y, then adds a step to $y. Calls arrive
 * through proc$Fn108: match1 stores the argument in the CallContext, and apply1 then hands it to
 * processItem. Because $y lives in this frame, each call sees the value left by earlier ones, so
 * item order decides what each item receives.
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

public class Screen1$frame12 extends ModuleBody {
    /**
     * Holds the running value that processItem passes to the looked-up procedure and advances
     * after each successful pass; any read of it that finds a Package raises an Unbound Variable
     * error.
     */
    Object $y;
    /**
     * Selector 24 routes apply1 and match1 to processItem; 4097 encodes a one-argument call.
     */
    final ModuleMethod proc$Fn108 = new ModuleMethod(this, 24, Screen1.Lit1446, 4097);

    public void processItem(Object item) throws Throwable {
        // Each call gets a fresh inner frame, so one item's value and inner procedures never carry
        // over to the next; outer lets them reach this frame.
        Screen1$frame12$1frame13 frame = new Screen1$frame12$1frame13();
        frame.outer = this;
        // This lookup's result is discarded, but it still runs the unbound check on item, so an
        // unbound item raises its error here, before frame.value or $y change.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"),
                "Unbound Variable") : item, Screen1.Lit73), Screen1.Lit1485, "select list item");
        // The inner frame's checks read its value, so it must be set before
        // processOrDelayed runs the inner lambdas.
        frame.value = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"),
                "Unbound Variable") : item, Screen1.Lit85), Screen1.Lit1486, "select list item");
        // Any result other than Boolean.FALSE takes the branch, including null or a non-boolean
        // value.
        if (runtime.processOrDelayed$V(new Object[]{Screen1.lambda$Fn109, frame.allTextProc, frame.lockedTextProc}) != Boolean.FALSE) {
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit960,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    frame.value instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"),
                    "Unbound Variable") : frame.value,
                    this.$y instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"),
                    "Unbound Variable") : this.$y);
            // The increment comes after the call, so the procedure sees $y before the step is
            // added; if the call throws, $y is left unchanged.
            this.$y = runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(this.$y instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"),
                    "Unbound Variable") : this.$y, Screen1.Lit969), Screen1.Lit1493, "+");
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 24) {
            processItem(obj);
            return Values.empty;
        }
        // Other selectors are passed on to ModuleBody.
        return super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 24) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            // pc 1 marks a one-argument match, so the runtime follows with apply1; returning 0
            // reports the match.
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }
}
