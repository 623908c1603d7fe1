/*
 * Couples a balance amount with whether automatic top-up is switched on.
 */
package com.cymenex.zego.domain.topup

data class Balance(
    val amount: Amount,
    val autoTopUpEnabled: Boolean,
)
