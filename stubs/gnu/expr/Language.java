// Stands in for Kawa 1.x's gnu.expr.Language: the language that code runs in.
package gnu.expr;

public abstract class Language {
    static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
