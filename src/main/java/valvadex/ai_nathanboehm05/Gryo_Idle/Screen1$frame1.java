/*
 * Holds a point in currentX and currentY and checks whether a distance computed from component
 * properties and that point is at most Screen1.Lit256 or at least Screen1.Lit269. It uses the same
 * formula and bounds as Screen1$frame0, but under selectors 3 and 4. Kawa calls a check by first
 * matching its ModuleMethod in match0 and then applying it in apply0. Two static helpers compare
 * the globals named by Screen1.Lit22 and Screen1.Lit23 with Screen1.Lit21. The point fields are
 * never assigned here and must be filled in before a check is called.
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

public class Screen1$frame1 extends ModuleBody {
    /**
     * Selector 3 must stay in step with case 3 of both match0 and apply0; a mismatch sends the
     * call to ModuleBody instead of lessEqualCheck. Selector 4 plays the same role for
     * greaterEqualCheck.
     */
    final ModuleMethod lessEqualProc = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod greaterEqualProc = new ModuleMethod(this, 4, null, 0);
    /**
     * Holding a Package instance makes each check raise an Unbound Variable runtime error that
     * names Screen1.Lit366, or Screen1.Lit372 for currentY.
     */
    Object currentX;
    Object currentY;

    // Distance to the point (currentX, currentY) compared against a threshold.
    Object lessEqualCheck() throws Throwable {
        // The horizontal term is property Lit242 of Lit241 divided by Lit85, less currentX, raised
        // to Lit85. The vertical term is B - (C - B), divided by Lit85, less currentY, raised to
        // Lit85, where B and C are property Lit247 of Lit241 and of Lit0. For example, B = 40 and
        // C = 90 give 40 - 50 = -10 before division. The square root of the sum is then tested
        // with <=.
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.callYailPrimitive(numbers.sqrt, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit85), Screen1.Lit446, "yail-divide"), this.currentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit366), " is not bound in the current context"), "Unbound Variable") : this.currentX), Screen1.Lit447, "-"), Screen1.Lit85), Screen1.Lit448, "expt"), runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit0, Screen1.Lit247), runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247)), Screen1.Lit449, "-")), Screen1.Lit450, "-"), Screen1.Lit85), Screen1.Lit451, "yail-divide"), this.currentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit372), " is not bound in the current context"), "Unbound Variable") : this.currentY), Screen1.Lit452, "-"), Screen1.Lit85), Screen1.Lit453, "expt")), Screen1.Lit454, "+")), Screen1.Lit455, "sqrt"), Screen1.Lit256), Screen1.Lit456, "<=");
    }

    Object greaterEqualCheck() throws Throwable {
        // Evaluates the identical expression a second time and returns the >= comparison, so the
        // properties are read afresh on this call too.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(numbers.sqrt, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit242), Screen1.Lit85), Screen1.Lit457, "yail-divide"), this.currentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit366), " is not bound in the current context"), "Unbound Variable") : this.currentX), Screen1.Lit458, "-"), Screen1.Lit85), Screen1.Lit459, "expt"), runtime.callYailPrimitive(expt.expt, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit0, Screen1.Lit247), runtime.getProperty$1(Screen1.Lit241, Screen1.Lit247)), Screen1.Lit460, "-")), Screen1.Lit461, "-"), Screen1.Lit85), Screen1.Lit462, "yail-divide"), this.currentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit372), " is not bound in the current context"), "Unbound Variable") : this.currentY), Screen1.Lit463, "-"), Screen1.Lit85), Screen1.Lit464, "expt")), Screen1.Lit465, "+")), Screen1.Lit466, "sqrt"), Screen1.Lit269), Screen1.Lit467, ">=");
    }

    static Object highMarkZeroCheck() throws Throwable {
        // Returns the YAIL equality of global Lit22, fetched with the-null-value as second
        // argument, and Screen1.Lit21. The next method does the same with Lit23.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit500, "=");
    }

    static Object lowMarkZeroCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit501, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod function) throws Throwable {
        // Any selector other than 3 or 4 is delegated to ModuleBody.apply0.
        switch (function.selector) {
            case 3:
                return lessEqualCheck();
            case 4:
                return greaterEqualCheck();
            default:
                return super.apply0(function);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod function, CallContext ctx) {
        switch (function.selector) {
            case 3:
            case 4:
                // Recording the procedure with pc 0 and returning 0 marks a zero-argument match
                // for apply0 to complete.
                ctx.proc = function;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(function, ctx);
        }
    }
}
