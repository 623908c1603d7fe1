/*
 * Fills SignInActivity's injected fields from three providers. On each call, injectMembers takes
 * one value from each provider, writes networkMonitor directly, and sets navigator and logger
 * through the static inject helpers. Those helpers let other injection code set a single field
 * without building this injector.
 */
package com.cymenex.zego.feature.signin;

import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.coreui.navigation.Navigator;
import com.cymenex.zego.logging.Taqueria;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<Taqueria> loggerProvider;

  public SignInActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigator> navigatorProvider, Provider<Taqueria> loggerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Wraps the three providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<SignInActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Navigator> navigatorProvider,
      Provider<Taqueria> loggerProvider) {
    return new SignInActivity_MembersInjector(networkMonitorProvider, navigatorProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Unlike navigator and logger, networkMonitor is assigned directly with no helper. A new value
    // is fetched from each provider on every injectMembers call.
    instance.networkMonitor = networkMonitorProvider.get();
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.signin.SignInActivity.navigator")
  public static void injectNavigator(SignInActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.signin.SignInActivity.logger")
  public static void injectLogger(SignInActivity instance, Taqueria logger) {
    instance.logger = logger;
  }
}
