/*
 * Declares the two outcomes a renewal transaction can report, success and failure.
 */
package com.cymenex.zego.feature.policies.presentation.renew

sealed interface PolicyRenewalEvent {

    object TransactionSuccessful : PolicyRenewalEvent

    object TransactionFailed : PolicyRenewalEvent
}
