/*
 * Dagger module that exposes DailyTaskConfig's background task type, qualified by the name
 * DAILY_TASK_REQUEST_TYPE for injection.
 */
package app.di2

import app.tasks3.DailyTaskConfig
import com.velrifen.core.tasks.BackgroundTaskType
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
interface TaskModule {

  companion object TaskProviders {

    @Provides
    @Named("DAILY_TASK_REQUEST_TYPE")
    fun provideDailyTaskType(): BackgroundTaskType {
      return DailyTaskConfig.dailyTaskConfig
    }
  }
}
