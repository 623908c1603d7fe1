/*
 * Models a progress fraction from 0 (not started) to 1 (finished); the active state also flags
 * whether it will end soon.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import androidx.annotation.FloatRange

sealed interface PolicyProgress {
    val value: Float
    object NotStarted : PolicyProgress {
        override val value = 0f
    }

    data class Active(
        @FloatRange(0.0, 1.0)
        override val value: Float,
        val willEndSoon: Boolean,
    ) : PolicyProgress

    object Finished : PolicyProgress {
        override val value = 1f
    }
}
