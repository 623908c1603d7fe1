/*
 * Aggregating Dagger module that only includes the permissions manager bindings.
 */
package com.velrifen.core.permissions.di.modules

import dagger.Module

@Module(
        includes = [
                PermissionsManagerModule::class
        ]
)
interface PermissionsModule {}
