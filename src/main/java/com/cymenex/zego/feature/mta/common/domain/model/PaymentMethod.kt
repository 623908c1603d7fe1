/*
 * Lists the two payment methods, CARD and PCL, which carry no data.
 */
package com.cymenex.zego.feature.mta.common.domain.model

enum class PaymentMethod {
    CARD,
    PCL,
}
