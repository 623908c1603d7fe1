/*
 * Qualifier for the OkHttp client that backs the monolith Apollo client.
 */
package com.cymenex.zego.network.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MonolithOkHttpClient
