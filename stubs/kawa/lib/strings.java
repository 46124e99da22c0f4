// Stand-in for Kawa's kawa.lib.strings: string=?, string-append.
package kawa.lib;

import gnu.mapping.Procedure;

/**
 * string=? here compares toString of any two objects; Kawa's demands strings.
 */
public class strings {
    public static final Procedure string$Eq$Qu = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            return a.toString().equals(b.toString());
        }
    };

    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return stringAppend(args);
        }
    };

    public static String stringAppend(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg);
        }
        return sb.toString();
    }
}
