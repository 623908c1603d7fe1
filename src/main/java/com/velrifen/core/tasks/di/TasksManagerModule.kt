/*
 * Dagger binding that supplies WorkManagerTasksManager wherever TasksManager is injected, scoped
 * as singleton.
 */
package com.velrifen.core.tasks.di

import com.velrifen.core.tasks.TasksManager
import com.velrifen.core.tasks.WorkManagerTasksManager

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface TasksManagerModule {

    @Binds
    @Singleton
    fun bindTaskManager(manager: WorkManagerTasksManager): TasksManager

}
