// Stand-in for Kawa's AddOp: + and - of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

/**
 * Long sums wrap on overflow, unlike Kawa's unbounded integers.
 */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);

    private final int plusOrMinus;

    private AddOp(int plusOrMinus) {
        this.plusOrMinus = plusOrMinus;
    }

    @Override
    public Object apply2(Object a, Object b) {
        if (Arithmetic.bothLong(a, b)) {
            return (Long) a + plusOrMinus * (Long) b;
        }
        return Arithmetic.number(Arithmetic.asDouble(a) + plusOrMinus * Arithmetic.asDouble(b));
    }
}
