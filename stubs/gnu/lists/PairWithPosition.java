// Stand-in for Kawa's PairWithPosition: a Pair from compiled source; the position is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    public PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }
}
