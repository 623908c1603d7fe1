/*
 * Wraps a String callback as a function object, forwarding each value unchanged.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

internal class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
  override fun invoke(p1: String) {
    callback(p1)
  }
}
