/*
 * Models a fixed 24-byte file header made of two ints followed by two longs: format version,
 * section count, offset and size. readHeader and writeHeader use DataInput and DataOutput
 * big-endian encoding in the same field order, so a header that is written reads back equal to the
 * original. equals and hashCode both cover all four fields, so headers can be compared by value.
 */
package app.profile;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import util.HashCombiner;

public final class FileHeader {
    public final int formatVersion;
    public final int sectionCount;
    public final long offset;
    public final long size;

    public FileHeader(int formatVersion, int sectionCount, long offset, long size) {
        this.formatVersion = formatVersion;
        this.sectionCount = sectionCount;
        this.offset = offset;
        this.size = size;
    }

    public static FileHeader readHeader(File file) throws IOException {
        // The stream is closed by try-with-resources; a file shorter than 24 bytes makes one of
        // the reads throw EOFException.
        try (DataInputStream dataInputStream = new DataInputStream(HashCombiner.openInputStream(file, file))) {
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void writeHeader(File file) throws IOException {
        // The old file is removed before writing, and the write then goes through Sentry's
        // instrumented stream wrapping a plain FileOutputStream.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(file), file))) {
            dataOutputStream.writeInt(this.formatVersion);
            dataOutputStream.writeInt(this.sectionCount);
            dataOutputStream.writeLong(this.offset);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FileHeader)) {
            FileHeader fileHeader = (FileHeader) obj;
            // All four fields must match; the order in which they are compared does not affect the
            // result.
            return this.sectionCount == fileHeader.sectionCount && this.offset == fileHeader.offset && this.formatVersion == fileHeader.formatVersion && this.size == fileHeader.size;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers produce equal hashes.
        return Objects.hash(this.sectionCount, this.offset, this.formatVersion, this.size);
    }
}
