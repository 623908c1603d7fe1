/*
 * Chooses behaviour by kind: kind 0 checks a block's saved list and copies it, kind 1 flattens a
 * block's map into a list for saving, and any other kind runs composable content between optional
 * trace markers.
 */
package ui.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SaveableWrapper(
  val kind: Int,
  val block: (Any?, Any?) -> Any?,
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      val scope = p1 as SaverScope
      @Suppress("UNCHECKED_CAST")
      val saved = block(scope, p2) as List<Any?>
      // require throws IllegalArgumentException if any non-null element cannot be saved by the
      // scope; nulls pass unchecked.
      saved.forEach { if (it != null) require(scope.canBeSaved(it)) }
      // An empty list saves as null rather than as an empty ArrayList.
      if (saved.isEmpty()) null else ArrayList(saved)
    }
    1 -> {
      val scope = p1 as SaverScope
      val map = block(scope, p2) as Map<*, *>
      // Entries become alternating key and value, so a map of a to 1 and b to 2 gives [a, 1, b,
      // 2].
      ArrayList<Any?>().also { list -> map.forEach { list.add(it.key); list.add(it.value) } }
    }
    2 -> renderContent(p1 as Composer, (p2 as Number).toInt())
    else -> renderContent(p1 as Composer, (p2 as Number).toInt())
  }

  // Skips when the caller reports no changes, otherwise runs the content between trace markers.
  fun renderContent(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // Kind 2 uses one trace label and every other kind the other.
        if (kind == 2) {
          traceEventStart(
            1091789892, changed, -1,
            "com.example.acme.feature.signin.request_link.RequestMagicLinkBottomSheet.<anonymous> (RequestMagicLinkScreen.kt:95)",
          )
        } else {
          traceEventStart(
            1651695317, changed, -1,
            "com.example.acme.feature.toolbar.CollapsiblePageScaffold.<anonymous> (PageScaffold.kt:39)",
          )
        }
      }
      block(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
