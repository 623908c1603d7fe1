package app.coroutines

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * The status flow of one permission: each new collector first subscribes, then [onSubscribed] runs,
 * so the status it emits reaches that collector although the flow keeps no replay.
 */
fun <T> PermissionFlow(flow: SharedFlow<T>, onSubscribed: suspend () -> Unit): SharedFlow<T> =
    flow.onSubscription { onSubscribed() }
