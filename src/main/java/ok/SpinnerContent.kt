/*
 * Shows a loading spinner, passing the caller's size straight through.
 */
package ok

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.loading.ZegoSpinner

@Composable
fun SpinnerContent(
    size: Dp
) {
    ZegoSpinner(size)
}
