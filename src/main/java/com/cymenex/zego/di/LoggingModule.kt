/*
 * Builds one shared Taqueria around a Taco array holding the Firebase and Sentry loggers.
 * @Singleton keeps that instance for the whole component. The return type is inferred as Taqueria,
 * which is the type consumers must inject.
 */
package com.cymenex.zego.di

import com.cymenex.zego.base.log.DebugLogger
import com.cymenex.zego.base.log.FirebaseLogger
import com.cymenex.zego.base.log.SentryLogger
import com.cymenex.zego.logging.Taco
import com.cymenex.zego.logging.Taqueria
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LoggingModule {

    @Provides
    @Singleton
    fun providesLogger(
        debugLogger: DebugLogger,
        firebaseLogger: FirebaseLogger,
        sentryLogger: SentryLogger
    ) = Taqueria(arrayOf<Taco>(firebaseLogger, sentryLogger))
}
