/*
 * Reports each current page of the pager to onPageChange, suspending for as long as the collection
 * runs.
 */
package app.survey2

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState

/**
 * The Int callback is cast to (Any) -> Unit, and qualifier 0 casts each value back to Int.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PagerChangeEffect(pagerState: PagerState, onPageChange: (Int) -> Unit) { snapshotFlow { pagerState.currentPage }.collect(EventCollector(0, onPageChange as (Any) -> Unit)) }
