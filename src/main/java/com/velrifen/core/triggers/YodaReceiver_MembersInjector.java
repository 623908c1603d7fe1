/*
 * Implements Dagger's MembersInjector for YodaReceiver: it keeps a TasksManager provider and, on
 * injectMembers, resolves it and assigns the receiver's tasksManager field through the static
 * helper, which onReceive relies on before dispatching.
 */
package com.velrifen.core.triggers;

import com.velrifen.core.tasks.TasksManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated()
public final class YodaReceiver_MembersInjector implements MembersInjector<YodaReceiver> {
  private final Provider<TasksManager> tasksManagerProvider;

  public YodaReceiver_MembersInjector(Provider<TasksManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  public static MembersInjector<YodaReceiver> create(
      Provider<TasksManager> tasksManagerProvider) {
    return new YodaReceiver_MembersInjector(tasksManagerProvider);
  }

  @Override
  public void injectMembers(YodaReceiver instance) {
    // The provider is resolved on every injection, which YodaReceiver triggers on each onReceive
    // call.
    injectTasksManager(instance, tasksManagerProvider.get());
  }

  @InjectedFieldSignature("com.velrifen.core.triggers.YodaReceiver.tasksManager")
  public static void injectTasksManager(YodaReceiver instance, TasksManager tasksManager) {
    instance.tasksManager = tasksManager;
  }
}
