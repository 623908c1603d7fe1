/*
 * Pairs a WorkManager BackoffPolicy with a Long value. Each subclass fixes the policy, so callers
 * only choose the value.
 */
package com.velrifen.core.tasks

import androidx.annotation.Keep
import androidx.work.BackoffPolicy

/**
 * Value used for controlling the backoff criteria.
 * */
@Keep
sealed class BackoffCriteria(
    internal val workManagerValue: BackoffPolicy,
    internal val value: Long
) {
    @Keep
    class Linear(
        value: Long,
    ) : BackoffCriteria(
        BackoffPolicy.LINEAR,
        value
    )

    @Keep
    class Exponential(
        value: Long
    ) :
        BackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            value
        )

    /**
     * Defined on the base, so both subclasses print their policy and value.
     */
    override fun toString(): String {
        return "BackoffCriteria(workManagerValue=$workManagerValue, value=$value)"
    }
}
