/*
 * Public Dagger module that pulls in the internal TasksManagerModule binding.
 */
package com.velrifen.core.tasks.di

import dagger.Module

@Module(includes = [TasksManagerModule::class])
interface TasksModule
