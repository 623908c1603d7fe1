/*
 * Holds one PermissionStatusUiModelMapper_Factory, built once during class initialization and
 * shared through INSTANCE.
 */
package app.singleton.permissions;

import com.cymenex.zego.feature.permissions.mappers.PermissionStatusUiModelMapper_Factory;

public abstract class PermissionStatusUiModelMapperHolder {
    public static final PermissionStatusUiModelMapper_Factory INSTANCE;

    static {
        INSTANCE = new PermissionStatusUiModelMapper_Factory();
    }
}
