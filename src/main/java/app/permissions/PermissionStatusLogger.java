/*
 * A single shared FlowCollector that logs each received Permission at debug level under the tag
 * TestOperation, prefixed with a status-changed message. It returns Unit right away without
 * suspending.
 */
package app.permissions;

import com.velrifen.core.logger.Timberish;
import com.velrifen.core.permissions.domain.Permission;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionStatusLogger implements FlowCollector {
    public static final PermissionStatusLogger instance = new PermissionStatusLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type fails this cast with a ClassCastException.
        Permission permission = (Permission) obj;
        Timberish.Forest.d("TestOperation", "status of permission manager changed to: " + permission, false);
        return Unit.INSTANCE;
    }
}
