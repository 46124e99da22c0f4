// Stand-in for Kawa's MultiplyOp: * of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

/**
 * Long products overflow, unlike Kawa's unbounded integers.
 */
public class MultiplyOp extends Procedure {
    public static final MultiplyOp $St = new MultiplyOp();

    @Override
    public Object apply2(Object a, Object b) {
        if (Arithmetic.bothLong(a, b)) {
            return (Long) a * (Long) b;
        }
        return Arithmetic.number(Arithmetic.asDouble(a) * Arithmetic.asDouble(b));
    }
}
