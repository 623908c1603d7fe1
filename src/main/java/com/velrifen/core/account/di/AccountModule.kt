/*
 * Dagger module that declares no bindings and only includes InternalAccountModule.
 */
package com.velrifen.core.account.di

import dagger.Module

@Module(includes = [InternalAccountModule::class])
interface AccountModule
