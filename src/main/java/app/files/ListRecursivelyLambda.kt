/*
 * Walks the tree under root by seeding the pending queue with root, then passing each direct child
 * to collectRecursively, which yields paths into this sequence.
 */
package app.files

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope
import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

internal suspend fun SequenceScope<Path>.listRecursively(root: Path, fileSystem: FileSystem, followSymlinks: Boolean) {
  val pending = ArrayDeque<Path>()
  pending.add(root)
  for (child in fileSystem.list(root)) {
    collectRecursively(fileSystem, pending, child, followSymlinks, false)
  }
}
