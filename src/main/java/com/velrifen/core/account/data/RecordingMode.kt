/*
 * Two singleton recording modes, each carrying its type string, either OFF or ON.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
sealed class RecordingMode(val type: String) {
    object Off: RecordingMode("OFF")

    object On: RecordingMode("ON")
}
