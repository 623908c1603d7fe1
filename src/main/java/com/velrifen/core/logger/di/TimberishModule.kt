/*
 * Dagger module that binds AbstractLogEventTree as a singleton to the shared Forest object, so
 * injected code logs through the same object.
 */
package com.velrifen.core.logger.di

import androidx.annotation.Keep
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.logger.Timberish.Forest
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface TimberishModule {

    @Keep
    companion object {
        @Provides
        @Singleton
        fun provideAbstractLogEventTree(): AbstractLogEventTree = Forest
    }
}
