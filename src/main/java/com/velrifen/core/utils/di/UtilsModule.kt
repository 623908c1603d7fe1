/*
 * Aggregating Dagger module that adds no bindings itself and includes TimeUtilsModule.
 */
package com.velrifen.core.utils.di

import dagger.Module

@Module(
    includes = [
        TimeUtilsModule::class,
    ],
)
interface UtilsModule
