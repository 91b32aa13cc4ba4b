// Working replacement of Kawa's gnu.expr.Language, with only the members this app calls.
package gnu.expr;

/** A source language; one of them is the current default. */
public class Language {
    private static volatile Language defaultLanguage;

    /** Makes lang the current default language. */
    public static void setDefaults(Language lang) {
        defaultLanguage = lang;
    }
}
