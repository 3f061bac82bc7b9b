// Stands in for Kawa 1.x's gnu.kawa.functions.Format: format strings with ~A directives.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int flags, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int arg = 0;
        for (int at; (at = format.indexOf("~A", start)) >= 0; start = at + 2) {
            out.append(format, start, at).append(args[arg++]);
        }
        return out.append(format.substring(start)).toString();
    }
}
