/*
 * Wraps one of three composable calls as a (Composer, Int) -> Unit so it can be stored and run
 * later. Kind 0 calls BackHandler, kind 1 calls ClockText, and any other kind calls ZegoSwitch,
 * each with the stored target cast to the type that branch needs.
 */
package app.compose.callbacks

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ClockText
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zego.design.compose.switch_.ZegoSwitch

class ComposeActionLambda(
    private val enabled: Boolean,
    private val target: Any?,
    private val flags: Int,
    private val extraFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 1, so the target is always a TimePickerState for the ClockText branch.
     */
    constructor(
        state: TimePickerState,
        flags: Int,
        enabled: Boolean,
        extraFlags: Int,
    ) : this(
        kind = 1,
        target = state,
        flags = flags,
        enabled = enabled,
        extraFlags = extraFlags,
    )

    /**
     * If the kind and the target's type don't match, the cast throws ClassCastException here.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> BackHandler(
            enabled,
            target as () -> Unit,
            composer,
            flags or 0b1,
            extraFlags,
        )

        1 -> ClockText(
            target as TimePickerState,
            flags,
            enabled,
            composer,
            updateChangedFlags(extraFlags or 0b1),
        )

        else -> ZegoSwitch(
            enabled,
            target as (Boolean) -> Unit,
            composer,
            updateChangedFlags(flags or 0b1),
            extraFlags,
        )
    }
}
