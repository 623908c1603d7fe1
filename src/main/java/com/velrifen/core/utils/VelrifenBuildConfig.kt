/*
 * Supplies the SDK version name that BuildUtils exposes as sdkVersionName.
 */
package com.velrifen.core.utils

import androidx.annotation.Keep

@Keep
interface VelrifenBuildConfig {
    val sdkVersionName: String
}
