/*
 * Lists the profile file's section kinds, each tied to a fixed numeric id from 0 to 4.
 */
package app.profile;

import util.HashCombiner;

public enum SectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    private SectionType(long j) {
        this.mValue = j;
    }

    /**
     * Scans every constant in declaration order; an unmatched id such as 5 throws
     * IllegalArgumentException instead of returning null.
     */
    public static SectionType fromValue(long j) {
        for (SectionType sectionType : values()) {
            if (sectionType.getValue() == j) {
                return sectionType;
            }
        }
        throw new IllegalArgumentException(HashCombiner.concat("Unsupported FileSection Type ", j));
    }

    public long getValue() {
        return this.mValue;
    }
}
