/*
 * Escapes characters through a table indexed by char value. Characters past the table's end, or
 * with a null entry, are kept as they are.
 */
package escape;

import com.google.common.escape.CharEscaper;

public final class ArrayCharEscaper extends CharEscaper {

    public final char[][] replacements;
    public final int replacementsLength;

    public ArrayCharEscaper(char[][] replacements) {
        this.replacements = replacements;
        replacementsLength = replacements.length;
    }

    @Override
    public final char[] escape(char c) {
        // A char at or past the table length returns null, which CharEscaper treats as needing no
        // escaping.
        return c < replacementsLength ? replacements[c] : null;
    }

    @Override
    public final String escape(String s) {
        int length = s.length();

        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // Hands off to escapeSlow from the first char needing a replacement; otherwise the
            // input string itself is returned.
            if ((c < replacements.length && replacements[c] != null)) {
                return escapeSlow(s, i);
            }
        }

        return s;
    }

}
