/*
 * Dagger factory for TaskManagerDelegateImpl, built from four providers kept in final fields. The
 * constructor only stores them. get() asks the daily-task, sync-task, VelrifenActionTask and
 * log-tree providers once each, in that order, and hands the values to newInstance. newInstance
 * calls the constructor, so every get() returns a new TaskManagerDelegateImpl. create is the
 * static way to make the factory, and newInstance serves callers that already hold the four
 * values.
 */
package app.tasks3;

import com.velrifen.core.logger.AbstractLogEventTree;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskManagerDelegateImpl_Factory implements Factory<TaskManagerDelegateImpl> {
  private final Provider<DailyTaskWorker> dailyTaskProvider;

  private final Provider<SyncTask> syncTaskProvider;

  private final Provider<VelrifenActionTask> velrifenTaskProvider;

  private final Provider<AbstractLogEventTree> logTreeProvider;

  public TaskManagerDelegateImpl_Factory(Provider<DailyTaskWorker> dailyTaskProvider, Provider<SyncTask> syncTaskProvider, Provider<VelrifenActionTask> velrifenTaskProvider, Provider<AbstractLogEventTree> logTreeProvider) {
    this.dailyTaskProvider = dailyTaskProvider;
    this.syncTaskProvider = syncTaskProvider;
    this.velrifenTaskProvider = velrifenTaskProvider;
    this.logTreeProvider = logTreeProvider;
  }

  @Override
  public TaskManagerDelegateImpl get() {
    // Dependencies are fetched here on each call, not when the factory is made.
    return newInstance(dailyTaskProvider.get(), syncTaskProvider.get(), velrifenTaskProvider.get(), logTreeProvider.get());
  }

  public static TaskManagerDelegateImpl_Factory create(Provider<DailyTaskWorker> dailyTaskProvider, Provider<SyncTask> syncTaskProvider, Provider<VelrifenActionTask> velrifenTaskProvider, Provider<AbstractLogEventTree> logTreeProvider) {
    return new TaskManagerDelegateImpl_Factory(dailyTaskProvider, syncTaskProvider, velrifenTaskProvider, logTreeProvider);
  }

  public static TaskManagerDelegateImpl newInstance(DailyTaskWorker dailyTask, SyncTask syncTask, VelrifenActionTask velrifenTask, AbstractLogEventTree logTree) {
    return new TaskManagerDelegateImpl(dailyTask, syncTask, velrifenTask, logTree);
  }
}
