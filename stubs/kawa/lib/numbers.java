// Stand-in for Kawa's kawa.lib.numbers: sqrt.
package kawa.lib;

import gnu.kawa.functions.Arithmetic;
import gnu.mapping.Procedure;

/**
 * Negatives give NaN, unlike Kawa.
 */
public class numbers {
    public static final Procedure sqrt = new Procedure() {
        @Override
        public Object apply1(Object x) {
            return Arithmetic.number(Math.sqrt(Arithmetic.asDouble(x)));
        }
    };
}
