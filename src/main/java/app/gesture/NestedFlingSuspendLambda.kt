package app.gesture

import androidx.compose.ui.unit.Velocity

suspend fun NestedFlingHandler.nestedFling(velocity: Velocity): Velocity = dispatcherState.value.run {
    val preConsumed = dispatchPreFling(velocity)
    val available = velocity - preConsumed
    val consumed = consumeFling(velocity - preConsumed)
    val left = available - consumed
    // The dispatcher is read again after the fling was consumed
    val postConsumed = dispatcherState.value.dispatchPostFling(left, consumed)
    // Example: velocity 100, pre 20, consumed 50, post 10 gives 100 - 40 = 60.
    velocity - (consumed - postConsumed)
}
