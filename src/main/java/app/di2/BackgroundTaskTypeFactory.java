/*
 * Dagger factory with a Named qualifier that supplies the static DailyTaskConfig.dailyTaskConfig
 * value as the BackgroundTaskType. provideBackgroundTaskType calls getClass on
 * TaskModule.TaskProviders as a bare null check. It then rejects a null result with
 * checkNotNullFromProvides.
 */
package app.di2;

import app.tasks3.DailyTaskConfig;

import com.velrifen.core.tasks.BackgroundTaskType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BackgroundTaskTypeFactory implements Factory<BackgroundTaskType> {
  @Override
  public BackgroundTaskType get() {
    return provideBackgroundTaskType();
  }

  public static BackgroundTaskType provideBackgroundTaskType() {
    TaskModule.TaskProviders.getClass();
    return Preconditions.checkNotNullFromProvides(DailyTaskConfig.dailyTaskConfig);
  }
}
