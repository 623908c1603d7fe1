/*
 * Routes raw touch events to chart handlers and casts the untyped state to the state type each
 * handler expects. Only ACTION_UP and ACTION_MOVE reach a handler, yet every event returns true,
 * whether or not it was handled.
 */
package app.chart.linegraph

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import com.zego.design.compose.charts.RememberedLineGraphState
import com.zego.design.compose.charts.onCanvasDragEvent
import com.zego.design.compose.charts.onCanvasTouchEvent

// chartType 0 handles bar chart touches, any other value handles line graph touches and drags
class CanvasTouchHandler(
    private val state: MutableState<*>,
    private val onClick: () -> Unit,
    private val chartType: Int,
) : (MotionEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: MotionEvent): Boolean {
        when (chartType) {
            0 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    onCanvasTouchEvent(event, state as MutableState<RememberedChartState>, onClick)
                }
            }

            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Unlike the bar branch, the line graph's release handler gets no onClick. The
                    // callback goes only to the drag handler.
                    onCanvasTouchEvent(state as MutableState<RememberedLineGraphState>, event)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    onCanvasDragEvent(event, state as MutableState<RememberedLineGraphState>, onClick)
                }
            }
        }
        return true
    }
}
