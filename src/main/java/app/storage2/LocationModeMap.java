/*
 * Builds a table, once at class load, that maps each LocationMode ordinal to a case number from 1
 * to 4 for switch statements. A constant missing at runtime raises NoSuchFieldError, which is
 * ignored, so its slot stays 0. That slot then matches no case, while the other entries are still
 * set.
 */
package app.storage2;

import com.microsoft.azure.storage.LocationMode;

public abstract class LocationModeMap {
    public static final int[] $SwitchMap$com$microsoft$azure$storage$LocationMode = new int[LocationMode.values().length];

    static {
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.PRIMARY_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.SECONDARY_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.PRIMARY_THEN_SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$LocationMode[LocationMode.SECONDARY_THEN_PRIMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
