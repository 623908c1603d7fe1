package com.cymenex.zego.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the flow only while the owner's lifecycle is at least in minActiveState
fun <T> Flow<T>.observeWithLifecycle(
  lifecycleOwner: LifecycleOwner,
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
  action: FlowCollector<T>,
) = lifecycleOwner.lifecycleScope.launch {
  // flowWithLifecycle cancels collection below minActiveState and restarts it from the upstream
  // when the state is reached again.
  flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
    .collect(action)
}

// Same as above, bound to the fragment's view lifecycle
fun <T> Flow<T>.observeWithLifecycle(
  fragment: Fragment,
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
  action: FlowCollector<T>,
) = fragment.viewLifecycleOwner.lifecycleScope.launch {
  // Uses viewLifecycleOwner so collection stops when the view is destroyed, even while the
  // fragment itself lives on.
  flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
    .collect(action)
}
