/*
 * Dagger members injector that fills the tasksManager field of a UserPreferences instance by
 * writing it directly through the static injectTasksManager.
 */
package com.velrifen.core.utils;

import com.velrifen.core.tasks.TasksManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserPreferences_MembersInjector implements MembersInjector<UserPreferences> {
  private final Provider<TasksManager> tasksManagerProvider;

  public UserPreferences_MembersInjector(Provider<TasksManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  @Override
  public void injectMembers(UserPreferences instance) {
    // A TasksManager is taken from the provider on every injection, so whether instances share one
    // depends on how the provider is bound.
    injectTasksManager(instance, tasksManagerProvider.get());
  }

  @InjectedFieldSignature("com.velrifen.core.utils.UserPreferences.tasksManager")
  public static void injectTasksManager(UserPreferences instance, TasksManager tasksManager) {
    instance.tasksManager = tasksManager;
  }
}
