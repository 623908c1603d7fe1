/*
 * Dagger members injector that fills the tasksManager field of a PushProcessingOperation by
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
public final class PushProcessingOperation_MembersInjector implements MembersInjector<PushProcessingOperation> {
  private final Provider<TasksManager> tasksManagerProvider;

  public PushProcessingOperation_MembersInjector(Provider<TasksManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  @Override
  public void injectMembers(PushProcessingOperation instance) {
    // A TasksManager is taken from the provider on every injection, so whether operations share
    // one depends on how the provider is bound.
    injectTasksManager(instance, tasksManagerProvider.get());
  }

  @InjectedFieldSignature("com.velrifen.core.utils.PushProcessingOperation.tasksManager")
  public static void injectTasksManager(PushProcessingOperation instance,
      TasksManager tasksManager) {
    instance.tasksManager = tasksManager;
  }
}
