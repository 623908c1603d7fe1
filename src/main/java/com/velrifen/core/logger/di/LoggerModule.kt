/*
 * Dagger module whose only content is the included TimberishModule.
 */
package com.velrifen.core.logger.di

import dagger.Module

@Module(includes = [TimberishModule::class])
interface LoggerModule
