// Stand-in for Kawa's CallContext: a module's matchK stashes the call here and pc says which
// applyK (0 to 2, or applyN for any other) runs it.
package gnu.mapping;

public class CallContext {
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object[] values;
}
