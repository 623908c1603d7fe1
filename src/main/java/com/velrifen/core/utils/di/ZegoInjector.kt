/*
 * Static holder for a single ZegoInjector. init must run before the companion's inject, because
 * inject otherwise throws UninitializedPropertyAccessException, and each later init call replaces
 * the stored injector.
 */
package com.velrifen.core.utils.di

import androidx.annotation.Keep

@Keep
interface ZegoInjector {
    fun inject(requiresDependency: Any)

    @Keep
    companion object {
        private lateinit var zegoInjector: ZegoInjector

        fun init(zegoInjector: ZegoInjector) {
            this.zegoInjector = zegoInjector
        }

        fun inject(requiresDependency: Any) {
            zegoInjector.inject(requiresDependency)
        }
    }
}
