/*
 * Qualifier selecting the CoroutineContext that CoroutinesModule binds to Dispatchers.IO.
 */
package com.cymenex.zego.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoCoroutineContext
