/*
 * Binds NavigatorImpl as the Navigator. The binding has no scope, so each injection gets whatever
 * NavigatorImpl's own scoping yields.
 */
package com.cymenex.zego.di

import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.navigation.NavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NavigationModule {

    @Binds
    fun provideNavigator(navigatorImpl: NavigatorImpl): Navigator
}
