// Stand-in for Kawa's number handling (App Inventor's runtime is built on Kawa): numbers are Long
// when whole and Double otherwise.
package gnu.kawa.functions;

public class Arithmetic {
    /** d as a Long when it is whole (and small enough to be exact), else as a Double. */
    public static Object number(double d) {
        // Unlike Kawa, makes whole doubles exact.
        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
            return (long) d;
        }
        return d;
    }

    public static double asDouble(Object number) {
        return ((Number) number).doubleValue();
    }

    static boolean bothLong(Object a, Object b) {
        return a instanceof Long && b instanceof Long;
    }
}
