/*
 * Publishes the IO and Main coroutine dispatchers as plain CoroutineContext values. Consumers tell
 * them apart only through the IoCoroutineContext and MainCoroutineContext qualifiers, and both are
 * scoped to the component.
 */
package com.cymenex.zego.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CoroutinesModule {

    @Provides
    @Singleton
    @IoCoroutineContext
    fun ioCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Provides
    @Singleton
    @MainCoroutineContext
    fun mainCoroutineContext(): CoroutineContext = Dispatchers.Main
}
