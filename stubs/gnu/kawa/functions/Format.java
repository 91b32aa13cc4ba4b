// Working replacement of Kawa's gnu.kawa.functions.Format, with only the members this app calls.
package gnu.kawa.functions;

/** Scheme format, supporting the directives ~A (next argument) and ~~ (a tilde). */
public class Format {
    /** Formats args[1..] by the format string args[0]; maxChars 0 means no limit. */
    public static String formatToString(int maxChars, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c != '~') {
                out.append(c);
                continue;
            }
            char directive = ++i < format.length() ? format.charAt(i) : ' ';
            if (directive == '~') {
                out.append('~');
            } else if (directive == 'A' || directive == 'a') {
                if (next >= args.length) {
                    throw new IllegalArgumentException("not enough arguments for format \"" + format + "\"");
                }
                Object arg = args[next++];
                out.append(arg == null ? "#!null" : arg.toString());
            } else {
                throw new IllegalArgumentException("unsupported format directive in \"" + format + "\"");
            }
        }
        return maxChars > 0 && out.length() > maxChars ? out.substring(0, maxChars) : out.toString();
    }
}
