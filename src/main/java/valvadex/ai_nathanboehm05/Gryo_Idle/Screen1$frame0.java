/*
 * Tests a distance, built from component properties and the point in currentX and currentY,
 * against two bounds, and compares two form globals with Screen1.Lit21. The two distance checks
 * are exposed as zero-argument ModuleMethods with selectors 1 and 2. A call first passes through
 * match0, which records the procedure, and then through apply0, which runs the method for that
 * selector. Nothing here assigns currentX or currentY, so they must be set on the instance before
 * either check runs.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.numbers;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.expt;

public class Screen1$frame0 extends ModuleBody {
    /**
     * The selector number links this procedure to lessEqualCheck. It must match the cases in both
     * match0 and apply0, or the call falls through to ModuleBody's own handling.
     */
    final ModuleMethod lessEqualProc = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod greaterEqualProc = new ModuleMethod(this, 2, null, 0);
    /**
     * A Package instance here is reported as an unbound variable named by Screen1.Lit366 instead
     * of entering the arithmetic. currentY is guarded the same way, with Screen1.Lit372 as the
     * name.
     */
    Object currentX;
    Object currentY;

    // Distance to the point (currentX, currentY) compared against a threshold.
    Object lessEqualCheck() throws Throwable {
        // Takes the square root of two summed terms and tests it with <= against Screen1.Lit256.
        // The first term is (property Lit242 of Lit241 / Lit85 - currentX) raised to Lit85. The
        // second is ((B - (C - B)) / Lit85 - currentY) raised to Lit85, where B is property Lit247
        // of Lit241 and C is property Lit247 of Lit0. With B = 100 and C = 300, the vertical
        // reference is 100 - 200 = -100 before division.
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.callYailPrimitive(numbers.sqrt, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit85), Screen1.Lit378, "yail-divide"), this.currentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit366), " is not bound in the current context"), "Unbound Variable") : this.currentX), Screen1.Lit379, "-"), Screen1.Lit85), Screen1.Lit380, "expt"), runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit0, Screen1.Lit247), runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247)), Screen1.Lit381, "-")), Screen1.Lit382, "-"), Screen1.Lit85), Screen1.Lit383, "yail-divide"), this.currentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit372), " is not bound in the current context"), "Unbound Variable") : this.currentY), Screen1.Lit384, "-"), Screen1.Lit85), Screen1.Lit385, "expt")), Screen1.Lit386, "+")), Screen1.Lit387, "sqrt"), Screen1.Lit256), Screen1.Lit388, "<=");
    }

    Object greaterEqualCheck() throws Throwable {
        // Recomputes the whole expression rather than reusing lessEqualCheck's result, so every
        // property is read again. The result is tested with >= against Screen1.Lit269.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(numbers.sqrt, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit85), Screen1.Lit389, "yail-divide"), this.currentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit366), " is not bound in the current context"), "Unbound Variable") : this.currentX), Screen1.Lit390, "-"), Screen1.Lit85), Screen1.Lit391, "expt"), runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit0, Screen1.Lit247), runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247)), Screen1.Lit392, "-")), Screen1.Lit393, "-"), Screen1.Lit85), Screen1.Lit394, "yail-divide"), this.currentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit372), " is not bound in the current context"), "Unbound Variable") : this.currentY), Screen1.Lit395, "-"), Screen1.Lit85), Screen1.Lit396, "expt")), Screen1.Lit397, "+")), Screen1.Lit398, "sqrt"), Screen1.Lit269), Screen1.Lit399, ">=");
    }

    static Object highMarkZeroCheck() throws Throwable {
        // Compares the global named by Screen1.Lit22, looked up with the-null-value as second
        // argument, to Screen1.Lit21 using YAIL equality. lowMarkZeroCheck does the same for
        // Screen1.Lit23.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit433, "=");
    }

    static Object lowMarkZeroCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit434, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod function) throws Throwable {
        // Only selectors 1 and 2 are handled here; any other ModuleMethod bound to this body goes
        // to ModuleBody.apply0.
        switch (function.selector) {
            case 1:
                return lessEqualCheck();
            case 2:
                return greaterEqualCheck();
            default:
                return super.apply0(function);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod function, CallContext ctx) {
        switch (function.selector) {
            case 1:
            case 2:
                // Cases 1 and 2 accept the call with no arguments. The procedure goes into ctx
                // with pc 0 and 0 is returned, after which apply0 runs the method for the same
                // selector.
                ctx.proc = function;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(function, ctx);
        }
    }
}
