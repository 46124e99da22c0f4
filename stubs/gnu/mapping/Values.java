// Stand-in for Kawa's Values: here only the empty result of a body run for its effects.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    @Override
    public String toString() {
        return "";
    }
}
