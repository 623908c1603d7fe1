/*
 * Holds one shared UTF-8 Charset constant for the event source code.
 */
package app.eventsource;

import java.nio.charset.Charset;

public abstract class SourceCharsets {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
