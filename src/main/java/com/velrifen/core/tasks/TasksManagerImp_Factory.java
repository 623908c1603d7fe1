/*
 * Builds WorkManagerTasksManager objects for Dagger: the factory keeps providers for a Context and
 * an AbstractLogEventTree, and get() resolves both and passes them to the static newInstance,
 * which calls the constructor.
 */
package com.velrifen.core.tasks;

import android.content.Context;

import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated()
public final class TasksManagerImp_Factory implements Factory<WorkManagerTasksManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public TasksManagerImp_Factory(Provider<Context> contextProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.contextProvider = contextProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public WorkManagerTasksManager get() {
    // No caching here: each get() resolves both providers again and returns a new
    // WorkManagerTasksManager.
    return newInstance(contextProvider.get(), logEventTreeProvider.get());
  }

  public static TasksManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new TasksManagerImp_Factory(contextProvider, logEventTreeProvider);
  }

  public static WorkManagerTasksManager newInstance(Context context,
      AbstractLogEventTree logEventTree) {
    return new WorkManagerTasksManager(context, logEventTree);
  }
}
