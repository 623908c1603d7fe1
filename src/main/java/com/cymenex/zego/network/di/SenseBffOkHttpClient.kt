/*
 * Qualifier for the OkHttp client used by the BFF Retrofit API.
 */
package com.cymenex.zego.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SenseBffOkHttpClient
