/*
 * Exposes one shared raw HashMap that starts empty with zero initial capacity.
 */
package app.di;

import java.util.HashMap;

public abstract class EmptyMapHolder
{
    public static final HashMap sharedCache =
            new HashMap<>(0);
}
