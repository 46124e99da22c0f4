// Stand-in for Kawa's expt: a number raised to a power.
package kawa.standard;

import gnu.kawa.functions.Arithmetic;
import gnu.mapping.Procedure;

public class expt extends Procedure {
    public static final expt expt = new expt();

    @Override
    public Object apply2(Object base, Object power) {
        // Unlike Kawa, big exact powers turn inexact.
        return Arithmetic.number(Math.pow(Arithmetic.asDouble(base), Arithmetic.asDouble(power)));
    }
}
