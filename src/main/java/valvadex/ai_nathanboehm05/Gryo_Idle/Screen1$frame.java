/*
 * Dispatches the screen's zero-, one- and two-argument ModuleMethods by selector. Kawa first calls
 * the matchN that fits the argument count. That method saves the arguments and the arity in the
 * CallContext, and then the applyN of that arity switches on the selector to the static method
 * that holds the body. A selector must sit in the matchN and applyN of the same arity, and that
 * arity must agree with the argument count its ModuleMethod declares in Screen1. Any other
 * selector falls through to ModuleBody, which rejects it.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * The module of Screen1's own lambdas, selectors 30 to 50: the checks that the frames' short-circuit
 * tests call (30 to 41, no arguments), the bodies of p$refresh's loops (42 to 44) and the
 * procedures (45 to 50).
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Each case returns the check's own value unchanged, and the callers' short-circuit tests
     * compare that value with Boolean.FALSE.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 30:
                return Screen1$frame10$1frame11.allTextCheck();
            case 31:
                return Screen1$frame10$1frame11.lockedTextCheck();
            case 32:
                return Screen1$frame10$1frame11.unlockedTextCheck();
            case 33:
                return Screen1$frame12$1frame13.allTextCheck();
            case 34:
                return Screen1$frame12$1frame13.lockedTextCheck();
            case 35:
                return Screen1$frame12$1frame13.unlockedTextCheck();
            case 36:
                return Screen1$frame0.highMarkZeroCheck();
            case 37:
                return Screen1$frame0.lowMarkZeroCheck();
            case 38:
                return Screen1$frame1.highMarkZeroCheck();
            case 39:
                return Screen1$frame1.lowMarkZeroCheck();
            case 40:
                return Screen1$frame4.lambda48();
            case 41:
                return Screen1$frame5.lambda52();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Only the one-argument selectors are handled here; 47 to 49 take two arguments and reach
        // apply2 instead.
        switch (moduleMethod.selector) {
            case 42:
                return Screen1$frame15.lambda241proc(arg);
            case 43:
                return Screen1$frame15.lambda243proc(arg);
            case 44:
                return Screen1$frame15.lambda244proc(arg);
            case 45:
                return Screen1.buy(arg);
            case 46:
                return Screen1.levelUp(arg);
            case 50:
                return Screen1.refresh(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 47:
                return Screen1.drawRow(arg1, arg2);
            case 48:
                return Screen1.drawDetails(arg1, arg2);
            case 49:
                return Screen1.drawAchievement(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Returning 0 accepts the call, and pc 0 makes ModuleBody finish it with apply0. So this range
     * must match the cases of apply0, which are 30 to 41.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector >= 30 && moduleMethod.selector <= 41) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callContext);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        // The argument is kept in value1 and pc is set to 1, so the call ends in apply1 with that
        // argument. Selectors 47 to 49 are absent here, so a one-argument call to them goes to
        // super and is refused there.
        switch (moduleMethod.selector) {
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 50:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        // Both arguments go to value1 and value2 in order; swapping them would swap the item and
        // the y of drawRow and its two peers.
        switch (moduleMethod.selector) {
            case 47:
            case 48:
            case 49:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }
}
