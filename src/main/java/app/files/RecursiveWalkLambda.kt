/*
 * Delegates the walk from path to collectRecursively, starting with an empty pending queue and
 * with symlink following off.
 */
package app.files

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope
import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

internal suspend fun SequenceScope<Path>.recursiveWalk(fileSystem: FileSystem, path: Path) {
  collectRecursively(fileSystem, ArrayDeque(), path, false, true)
}
