/*
 * A single shared FlowCollector that logs each Permission it receives at debug level under the tag
 * TestOperation, writing only the permission's string form. It returns Unit at once without
 * suspending.
 */
package app.permissions;

import com.velrifen.core.logger.Timberish;
import com.velrifen.core.permissions.domain.Permission;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionChangeLogger implements FlowCollector {
    public static final PermissionChangeLogger instance = new PermissionChangeLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a Permission fails this cast with a ClassCastException.
        Permission permission = (Permission) obj;
        Timberish.Forest.d("TestOperation", permission.toString(), false);
        return Unit.INSTANCE;
    }
}
