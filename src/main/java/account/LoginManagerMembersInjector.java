/*
 * Dagger members injector for LoginManager that sets its injected fields one at a time through
 * static methods. Each method writes a single field directly on the given instance, so those
 * fields must be reachable from this package. The generic injectMembers entry point throws instead
 * of injecting.
 */
package account;

import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.TasksManager;

import authanalytics.AuthAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class LoginManagerMembersInjector implements MembersInjector<LoginManager> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(LoginManager instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.velrifen.core.auth.LoginManager.tasksManager")
  public static void injectTasksManager(LoginManager instance, TasksManager tasksManager) {
    instance.tasksManager = tasksManager;
  }

  @InjectedFieldSignature("com.velrifen.core.auth.LoginManager.authenticationAnalytics")
  public static void injectAuthenticationAnalytics(LoginManager instance,
      AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }

  /**
   * The Named qualifier selects the daily-task BackgroundTaskType binding, and the value is stored
   * in the backgroundTaskType field.
   */
  @Named("DAILY_TASK_REQUEST_TYPE")
  @InjectedFieldSignature("com.velrifen.core.auth.LoginManager.dailyTaskRequestType")
  public static void injectDailyTaskRequestType(LoginManager instance,
      BackgroundTaskType dailyTaskRequestType) {
    instance.backgroundTaskType = dailyTaskRequestType;
  }
}
