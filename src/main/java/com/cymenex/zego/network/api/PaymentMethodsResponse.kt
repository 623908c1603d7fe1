/*
 * Serializable holder for payment methods; a missing list decodes as empty.
 */
package com.cymenex.zego.network.api

import kotlinx.serialization.Serializable

@Serializable
class PaymentMethodsResponse(val list: List<PaymentMethodResponse> = emptyList())
