package app.survey2

import androidx.compose.runtime.snapshotFlow
import snapshots.CurrentPageSnapshot
import com.google.accompanist.pager.PagerState

@Suppress("UNCHECKED_CAST")
suspend fun PagerChangeEffect(pagerState: PagerState, onPageChange: (Int) -> Unit) { snapshotFlow(CurrentPageSnapshot(pagerState, 4)).collect(EventCollector(0, onPageChange as (Any) -> Unit)) }
