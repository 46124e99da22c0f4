// Stand-in for the parts of Kawa's Scheme language that compiled App Inventor blocks call: the
// number comparisons and apply-to-args, which applies its first argument to the rest.
package kawa.standard;

import gnu.kawa.functions.Arithmetic;
import gnu.mapping.Procedure;

public class Scheme {
    public static final Procedure numLss = new NumberCompare(-1, false);
    public static final Procedure numLEq = new NumberCompare(-1, true);
    public static final Procedure numGrt = new NumberCompare(1, false);
    public static final Procedure numGEq = new NumberCompare(1, true);

    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            return ((Procedure) args[0]).applyN(rest);
        }
    };

    static class NumberCompare extends Procedure {
        private final int sign;
        private final boolean orEqual;

        NumberCompare(int sign, boolean orEqual) {
            this.sign = sign;
            this.orEqual = orEqual;
        }

        @Override
        public Object apply2(Object a, Object b) {
            int c = Double.compare(Arithmetic.asDouble(a), Arithmetic.asDouble(b));
            return c == sign || (orEqual && c == 0);
        }
    }
}
