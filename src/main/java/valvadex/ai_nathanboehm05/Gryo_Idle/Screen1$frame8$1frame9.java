/*
 * Supplies the same pair of row tests as the frame6 variant, but bound to an enclosing
 * Screen1$frame8. The tests check that the outer $y lies strictly above buildingnum*Lit835 +
 * $offset and strictly below that sum plus Lit842. The tests are exposed as zero-argument
 * procedures under selectors 12 and 13, so a caller can pass them along and match0 and apply0 send
 * them back to the Java methods. The outer fields are read at call time, so offset changes made
 * between calls move the bounds.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame8$1frame9 extends ModuleBody {
    /**
     * Building number multiplied by Screen1.Lit835 in both bounds. The creator sets it before
     * either procedure runs.
     */
    Object $buildingnum;
    Screen1$frame8 outer;
    /**
     * Selector 12 wraps lowerBoundCheck and selector 13 wraps upperBoundCheck, so each check can
     * be passed as a procedure value.
     */
    final ModuleMethod lowerBoundProc = new ModuleMethod(this, 12, null, 0);
    final ModuleMethod upperBoundProc = new ModuleMethod(this, 13, null, 0);

    Screen1$frame8$1frame9() {
    }

    /**
     * Strict test y > buildingnum*Lit835 + offset. For example, buildingnum 3 and offset 0 need y
     * > 3*Lit835. A variable holding a Package instance raises an Unbound Variable runtime error
     * instead of being used.
     */
    Object lowerBoundCheck() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.outer.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.outer.$y, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(this.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : this.$buildingnum, Screen1.Lit835), Screen1.Lit880, "*"), this.outer.$offset instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.outer.$offset), Screen1.Lit881, "+")), Screen1.Lit882, ">");
    }

    /**
     * Strict test y < buildingnum*Lit835 + offset + Lit842. With the lower test this leaves an
     * open band of width Lit842, and equal values fail.
     */
    Object upperBoundCheck() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.outer.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.outer.$y, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(this.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : this.$buildingnum, Screen1.Lit835), Screen1.Lit883, "*"), this.outer.$offset instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.outer.$offset), Screen1.Lit884, "+"), Screen1.Lit842), Screen1.Lit885, "+")), Screen1.Lit886, "<");
    }

    @Override
    public int match0(ModuleMethod proc, CallContext $result) {
        // Accepts only the two argument-free selectors by recording the procedure and pc 0.
        // Anything else goes to ModuleBody.
        switch (proc.selector) {
            case 12:
            case 13:
                $result.proc = proc;
                $result.pc = 0;
                return 0;
            default:
                return super.match0(proc, $result);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Returns the runtime's comparison value, and callers treat anything but Boolean.FALSE as
        // passing.
        switch (method.selector) {
            case 12:
                return lowerBoundCheck();
            case 13:
                return upperBoundCheck();
            default:
                return super.apply0(method);
        }
    }
}
