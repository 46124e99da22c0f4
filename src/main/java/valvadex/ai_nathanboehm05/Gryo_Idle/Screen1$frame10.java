/*
 * Handles items one at a time through processItem, filtering each one through the tests held in
 * Screen1$frame10$1frame11. For each item that passes, it calls the global procedure named by
 * Screen1.Lit960 with the item's value and the running position y, then advances y by
 * Screen1.Lit969. proc$Fn98 exposes processItem as a one-argument procedure: match1 captures the
 * argument and apply1 runs it. Because y lives on this frame, it carries over between items
 * handled by the same instance.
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

public class Screen1$frame10 extends ModuleBody {
    Object y;
    /**
     * Selector 19 is the only one handled by apply1 and match1; other selectors go to ModuleBody.
     */
    final ModuleMethod proc$Fn98 = new ModuleMethod(this, 19, Screen1.Lit1446, 4097);

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 19) {
            // processItem returns nothing, so the call yields Values.empty.
            processItem(obj);
            return Values.empty;
        }
        return super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 19) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // The single argument is kept in value1, and pc is set to 1, so the later apply receives
        // it.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    // Hands the item's value to the global procedure when it passes the lock filter, then moves y on.
    public void processItem(Object item) throws Throwable {
        // A fresh inner frame per item keeps this item's value apart for the filter procedures,
        // which read frame.value when processOrDelayed$V runs them.
        Screen1$frame10$1frame11 frame = new Screen1$frame10$1frame11();
        frame.outer = this;
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit73), Screen1.Lit1436, "select list item");
        // The element at position Screen1.Lit85 of the item becomes the value seen by both the
        // filter and the global procedure.
        frame.value = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit83), " is not bound in the current context"), "Unbound Variable") : item, Screen1.Lit85), Screen1.Lit1437, "select list item");
        // Only a result other than Boolean.FALSE lets the item through. The procedure receives y
        // before it is increased, so rejected items leave y unchanged and passing items get y,
        // then y + Lit969, then y + 2·Lit969, and so on.
        if (runtime.processOrDelayed$V(new Object[]{Screen1.lambda$Fn99, frame.allTextProc, frame.lockedTextProc}) != Boolean.FALSE) {
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit960, runtime.$Stthe$Mnnull$Mnvalue$St), frame.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1440), " is not bound in the current context"), "Unbound Variable") : frame.value, this.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.y);
            this.y = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.y, Screen1.Lit969), Screen1.Lit1445, "+");
        }
    }
}
