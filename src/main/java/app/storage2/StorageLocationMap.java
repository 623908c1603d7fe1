/*
 * Maps StorageLocation ordinals to case numbers for switch statements, with PRIMARY as 1 and
 * SECONDARY as 2, filled at class load. Any other constant, or one missing at runtime, keeps the
 * value 0 and matches no case.
 */
package app.storage2;

import com.microsoft.azure.storage.StorageLocation;

public abstract class StorageLocationMap {
    public static final int[] $SwitchMap$com$microsoft$azure$storage$StorageLocation = new int[StorageLocation.values().length];

    static {
        try {
            $SwitchMap$com$microsoft$azure$storage$StorageLocation[StorageLocation.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$azure$storage$StorageLocation[StorageLocation.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
