/*
 * After a 3000 ms pause, hides the content and shows the preview.
 */
package app.survey2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PreviewStateResetEffect(showContent: MutableState<Boolean>, showPreview: MutableState<Boolean>) { delay(3000)
    showContent.value = false
    showPreview.value = true }
