/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

internal class InvokeCallbackAdapter(
    private val callback: () -> Unit
) : () -> Unit {
  override fun invoke() {
    callback()
  }
}
