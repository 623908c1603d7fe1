/*
 * Dagger members injector for DevelopmentReceiver. injectMembers throws on every call, and each
 * static inject method assigns one dependency directly to a receiver field, with no checks and no
 * required order between them.
 */
package app.support2;

import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.utils.TimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AdbCommandsReceiverMembersInjector implements MembersInjector<DevelopmentReceiver> {

  // Members are injected through the static methods below.
  @Override
  public void injectMembers(DevelopmentReceiver instance) {
    throw new UnsupportedOperationException();
  }

    @InjectedFieldSignature(value="com.velrifen.core.util_private.AdbCommandsReceiver.timeUtils")
    public static void injectTimeUtils(DevelopmentReceiver instance, TimeUtils timeUtils) {
        instance.timeUtils = timeUtils;
    }

    @InjectedFieldSignature(value="com.velrifen.core.util_private.AdbCommandsReceiver.locationFactory")
    public static void injectLocationFactory(DevelopmentReceiver instance, LocationFactory locationFactory) {
        // The LocationFactory is stored in the locationProvider field, not in a field named after
        // the method.
        instance.locationProvider = locationFactory;
    }

    @InjectedFieldSignature(value="com.velrifen.core.util_private.AdbCommandsReceiver.tasksManager")
    public static void injectTasksManager(DevelopmentReceiver instance, TasksManager tasksManager) {
        instance.tasksManager = tasksManager;
    }
}
