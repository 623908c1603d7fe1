package app.files;

import kotlin.text.StringsKt;

import okio.Path;
import okio.internal.ResourceFileSystem;

public final class PathUtils {
    /**
     * Decides on the last path segment alone.
     */
    public static final boolean isVisibleName(Path path) {
        PathUtils pathUtils = ResourceFileSystem.d;
        return !StringsKt.h(path.name());
    }

    // Strips the root prefix, turns backslashes into slashes and resolves against the resource root.
    public static Path resolveRelative(Path path, Path root) {
        String rootName = root.toString();
        return ResourceFileSystem.e.resolve(StringsKt.w(StringsKt.removePrefix(path.toString(), rootName), '\\', '/'));
    }
}
