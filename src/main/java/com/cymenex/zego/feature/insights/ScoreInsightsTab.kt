/*
 * Lists the two insights tabs; @Keep stops code shrinking from removing or renaming them.
 */
package com.cymenex.zego.feature.insights

import androidx.annotation.Keep

@Keep
enum class ScoreInsightsTab {
    MibeLor,
    RenewalForecast
}
