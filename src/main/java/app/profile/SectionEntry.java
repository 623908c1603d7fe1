/*
 * Pairs one profile section's type with its raw bytes and a flag that says whether those bytes are
 * compressed.
 */
package app.profile;

public final class SectionEntry {
    public final byte[] data;
    public final SectionType type;
    public final boolean compressed;

    public SectionEntry(SectionType sectionType, byte[] data, boolean compressed) {
        this.type = sectionType;
        this.data = data;
        this.compressed = compressed;
    }
}
