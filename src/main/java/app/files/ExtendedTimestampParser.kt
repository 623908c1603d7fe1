/*
 * Callback for zip extra fields that handles only the Extended Timestamp field (0x5455) and
 * ignores every other id. It reads one flags byte, then a 4-byte little-endian seconds value for
 * each set bit, in the order modified, accessed, created. Each value is converted to milliseconds
 * and written into the shared Ref holders.
 */
package app.files

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class ExtendedTimestampParser(
  private val source: BufferedSource,
  private val modifiedAt: Ref.ObjectRef<Long?>,
  private val accessedAt: Ref.ObjectRef<Long?>,
  private val createdAt: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
  override fun invoke(
    id: Int,
    size: Long,
  ) {
    // Extended Timestamp Extra Field
    if (id != 0x5455) return

    if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")
    val flags: Int = source.readByte().toInt() and 0xff
    val hasModified: Boolean = (flags and 0x1) == 0x1
    val hasAccessed: Boolean = (flags and 0x2) == 0x2
    val hasCreated: Boolean = (flags and 0x4) == 0x4
    var requiredSize = 0L
    requiredSize += 1L
    if (hasModified) requiredSize += 4L
    if (hasAccessed) requiredSize += 4L
    if (hasCreated) requiredSize += 4L
    // For example, flags 0x5 need 1 + 4 + 4 = 9 bytes, so a size of 5 fails here before any
    // timestamp is read.
    if (size < requiredSize) throw IOException("bad zip: extended timestamp extra too short")
    if (hasModified) modifiedAt.element = source.readIntLe() * 1000L
    if (hasAccessed) accessedAt.element = source.readIntLe() * 1000L
    if (hasCreated) createdAt.element = source.readIntLe() * 1000L
  }
}
