/*
 * Builds two ordinal-to-case tables in one static block. One covers RequestLocationMode, with
 * PRIMARY_ONLY as 1 and SECONDARY_ONLY as 2. The other covers LocationMode, but its numbering
 * differs from LocationModeMap: here PRIMARY_THEN_SECONDARY is 2 and SECONDARY_ONLY is 3. The two
 * LocationMode tables therefore cannot be used in place of each other.
 */
package app.storage2;

import com.microsoft.azure.storage.LocationMode;
import com.microsoft.azure.storage.core.RequestLocationMode;

public abstract class RequestLocationModeMap {
    public static final int[] $SwitchMap$com$microsoft$azure$storage$core$RequestLocationMode = new int[RequestLocationMode.values().length];
    /**
     * Declared final without an initializer, so it must be assigned exactly once in the static
     * block below.
     */
    public static final int[] $SwitchMap$com$microsoft$azure$storage$LocationMode;

    static {
        try {
            $SwitchMap$com$microsoft$azure$storage$core$RequestLocationMode[RequestLocationMode.PRIMARY_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$core$RequestLocationMode[RequestLocationMode.SECONDARY_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Must be created before the assignments that follow, or they would index a null array.
        $SwitchMap$com$microsoft$azure$storage$LocationMode = new int[LocationMode.values().length];
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.PRIMARY_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.PRIMARY_THEN_SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.SECONDARY_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.SECONDARY_THEN_PRIMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
