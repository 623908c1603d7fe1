package com.velrifen.core.network.di

import androidx.annotation.Keep

@Keep
object NetworkNames {
    const val Velrifen = "velrifen"
    const val Google = "google"
    /**
     * No interceptor is bound under this name; that client reuses the Velrifen interceptor.
     */
    const val VelrifenBigTimeout = "velrifenBigTimeout"
}
