/*
 * Fills DashboardFragment's injected fields from two providers. injectMembers asks each provider
 * for a value at call time, then assigns the navigator directly and the notifications-permission
 * use case through a static setter. Nothing is cached here, so each injection follows the
 * providers' own scoping.
 */
package com.cymenex.zego.feature.dashboard.ui;

import com.cymenex.zego.coreui.navigation.Navigator;
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<NotificationsPermissionUseCase> requestNotificationsPermissionProvider;

  public DashboardFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<NotificationsPermissionUseCase> requestNotificationsPermissionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.requestNotificationsPermissionProvider = requestNotificationsPermissionProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<Navigator> navigatorProvider,
      Provider<NotificationsPermissionUseCase> requestNotificationsPermissionProvider) {
    return new DashboardFragment_MembersInjector(navigatorProvider, requestNotificationsPermissionProvider);
  }

  @Override
  public final void injectMembers(DashboardFragment instance) {
    // Assigned in place, so the navigator field must stay visible to this package and cannot be
    // made private.
    instance.navigator = navigatorProvider.get();
    injectRequestNotificationsPermission(instance, requestNotificationsPermissionProvider.get());
  }

  /**
   * The signature string names the field's fully qualified path. Being static, the setter can fill
   * this one field without an injector instance.
   */
  @InjectedFieldSignature("com.cymenex.zego.feature.dashboard.ui.DashboardFragment.requestNotificationsPermission")
  public static void injectRequestNotificationsPermission(DashboardFragment instance,
      NotificationsPermissionUseCase requestNotificationsPermission) {
    instance.requestNotificationsPermission = requestNotificationsPermission;
  }
}
