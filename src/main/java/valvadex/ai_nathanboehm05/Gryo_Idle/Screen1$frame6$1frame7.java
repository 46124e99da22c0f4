/*
 * Supplies two zero-argument tests that check whether the $y of the enclosing Screen1$frame6 lies
 * strictly between a lower and an upper bound worked out from one building number and that frame's
 * $offset. Screen1$frame6.handleBuilding creates an instance, sets outer and $buildingnum, then
 * passes lowerBoundProc and upperBoundProc as procedures. Selectors 9 and 10 route those
 * procedures back to the Java methods through match0 and apply0. The fields of the outer frame are
 * read when each test runs, so a changed $offset moves both bounds.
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

public class Screen1$frame6$1frame7 extends ModuleBody {
    /**
     * Building number that both bounds multiply by Screen1.Lit835. The creator sets it before
     * either procedure is called.
     */
    Object $buildingnum;
    Screen1$frame6 outer;
    /**
     * Wraps lowerBoundCheck as a callable value under selector 9. upperBoundProc does the same for
     * upperBoundCheck under selector 10.
     */
    final ModuleMethod lowerBoundProc = new ModuleMethod(this, 9, null, 0);
    final ModuleMethod upperBoundProc = new ModuleMethod(this, 10, null, 0);

    Screen1$frame6$1frame7() {
    }

    /**
     * Strict test y > buildingnum*Lit835 + offset. For example, buildingnum 2 and offset 10 need y
     * > 2*Lit835 + 10. A variable holding a Package instance is treated as unbound and raises an
     * Unbound Variable runtime error instead of being used.
     */
    Object lowerBoundCheck() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.outer.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.outer.$y, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(this.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : this.$buildingnum, Screen1.Lit835), Screen1.Lit836, "*"), this.outer.$offset instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.outer.$offset), Screen1.Lit838, "+")), Screen1.Lit839, ">");
    }

    /**
     * Strict test y < buildingnum*Lit835 + offset + Lit842. Together with the lower test, y must
     * fall in an open band of width Lit842, so a value equal to either bound fails.
     */
    Object upperBoundCheck() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.outer.$y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit251), " is not bound in the current context"), "Unbound Variable") : this.outer.$y, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(this.$buildingnum instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit60), " is not bound in the current context"), "Unbound Variable") : this.$buildingnum, Screen1.Lit835), Screen1.Lit840, "*"), this.outer.$offset instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit837), " is not bound in the current context"), "Unbound Variable") : this.outer.$offset), Screen1.Lit841, "+"), Screen1.Lit842), Screen1.Lit843, "+")), Screen1.Lit844, "<");
    }

    @Override
    public int match0(ModuleMethod proc, CallContext $result) {
        // Both selectors take no arguments. Recording the procedure, setting pc to 0 and returning
        // 0 accepts the call. Any other selector falls back to ModuleBody.
        switch (proc.selector) {
            case 9:
            case 10:
                $result.proc = proc;
                $result.pc = 0;
                return 0;
            default:
                return super.match0(proc, $result);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Callers treat any result other than Boolean.FALSE as passing.
        switch (method.selector) {
            case 9:
                return lowerBoundCheck();
            case 10:
                return upperBoundCheck();
            default:
                return super.apply0(method);
        }
    }
}
