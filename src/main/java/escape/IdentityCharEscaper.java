/*
 * Leaves all input as it is: no char has a replacement, and strings come back unchanged.
 */
package escape;

import com.google.common.escape.CharEscaper;

import java.util.Objects;

public final class IdentityCharEscaper extends CharEscaper {

    @Override
    public final char[] escape(char c) {
        return null;
    }

    @Override
    public final String escape(String s) {
        // A null string throws NullPointerException.
        return Objects.requireNonNull(s);
    }

}
