/*
 * Streams window layout changes for the activity from observer.a, passes each change through the
 * observer's mapNotNull adapter, drops consecutive equal results, and hands each remaining result
 * to the observer's collect callback.
 */
package app.folding

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FoldingStateCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) {
    /**
     * Suspends for as long as the layout flow keeps emitting, and ends only when that flow
     * completes or the calling coroutine is cancelled.
     */
    suspend fun collectLayoutState() {
        val layoutInfo: Flow<WindowLayoutInfo> = observer.a.windowLayoutInfo(activity)
        // distinctUntilChanged keeps the callback from running again when a new layout maps to a
        // value equal to the previous one.
        `FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`(layoutInfo, observer)
            .distinctUntilChanged()
            .collect(`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`(observer))
    }
}
