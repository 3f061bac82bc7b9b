// Stands in for Kawa 1.x's gnu.expr.Language: the language that code runs in.
package gnu.expr;

public abstract class Language {
    /** Nothing here asks which language is current. */
    public static void setDefaults(Language language) {
    }
}
