/*
 * Fills the injected fields of a StartupActivity from three providers: the network monitor, the
 * navigator and the deep link navigator. injectMembers resolves each provider once per call and
 * assigns the result straight onto the activity, so those fields cannot be private and hold
 * nothing until injection has run.
 */
package com.cymenex.zego.feature.startup.presentation.ui;

import com.cymenex.zego.chat.inapp.RalneVikDeepLinkNavigator;
import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.coreui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<RalneVikDeepLinkNavigator> ralneVikDeepLinkNavigatorProvider;

  public StartupActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RalneVikDeepLinkNavigator> ralneVikDeepLinkNavigatorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigatorProvider = navigatorProvider;
    this.ralneVikDeepLinkNavigatorProvider = ralneVikDeepLinkNavigatorProvider;
  }

  // Only wraps the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<StartupActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigator> navigatorProvider,
      Provider<RalneVikDeepLinkNavigator> ralneVikDeepLinkNavigatorProvider) {
    return new StartupActivity_MembersInjector(networkMonitorProvider, navigatorProvider, ralneVikDeepLinkNavigatorProvider);
  }

  @Override
  public final void injectMembers(StartupActivity instance) {
    // The network monitor is assigned directly here, while the other two fields go through the
    // static setters below.
    instance.networkMonitor = networkMonitorProvider.get();
    injectNavigator(instance, navigatorProvider.get());
    injectRalneVikDeepLinkNavigator(instance, ralneVikDeepLinkNavigatorProvider.get());
  }

  // Static, so a single field can be set without building an injector instance; the annotation
  // names the field this method writes.
  @InjectedFieldSignature("com.cymenex.zego.feature.startup.presentation.ui.StartupActivity.navigator")
  public static void injectNavigator(StartupActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.startup.presentation.ui.StartupActivity.ralneVikDeepLinkNavigator")
  public static void injectRalneVikDeepLinkNavigator(StartupActivity instance,
      RalneVikDeepLinkNavigator ralneVikDeepLinkNavigator) {
    instance.ralneVikDeepLinkNavigator = ralneVikDeepLinkNavigator;
  }
}
