package app.files

import androidx.compose.animation.core.AnimationVector1D
import okio.internal.ZipEntry

// Shared function object: kind 0 accepts every zip entry, any other kind wraps a number in an AnimationVector1D.
class ZipEntryMapper(
  val kind: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (kind) {
      0 -> {
        // The cast throws for anything but a ZipEntry; otherwise every entry is accepted.
        p1 as ZipEntry
        true
      }
      else -> AnimationVector1D((p1 as Number).toFloat())
    }

  companion object {
    @JvmField val ZIP_ENTRY_FILTER: ZipEntryMapper = ZipEntryMapper(kind = 0)
    @JvmField val FLOAT_TO_VECTOR: ZipEntryMapper = ZipEntryMapper(kind = 1)
  }
}
