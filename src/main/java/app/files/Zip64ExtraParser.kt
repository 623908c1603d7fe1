/*
 * Callback for zip extra fields that handles only the Zip64 field (0x0001). It replaces entries
 * still holding the 0xffffffff marker with 8-byte little-endian values read from source, and the
 * Ref holders carry results back to the caller.
 */
package app.files

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class Zip64ExtraParser(
  private val zip64Seen: Ref.BooleanRef,
  private val extraSize: Long,
  private val uncompressedSize: Ref.LongRef,
  private val source: BufferedSource,
  private val compressedSize: Ref.LongRef,
  private val offset: Ref.LongRef,
) : (Int, Long) -> Unit {
  override fun invoke(
    id: Int,
    size: Long,
  ) {
    // Zip64 Extended Information Extra Field
    if (id != 0x0001) return

    // zip64Seen persists across invocations, so a second Zip64 field in the same extras is
    // rejected.
    if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
    zip64Seen.element = true
    if (size < extraSize) throw IOException("bad zip: zip64 extra too short")

    uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) source.readLongLe() else uncompressedSize.element
    compressedSize.element = if (compressedSize.element == 0xffffffffL) source.readLongLe() else 0L
    offset.element = if (offset.element == 0xffffffffL) source.readLongLe() else 0L
  }
}
