/*
 * Fills an OnboardingActivity's networkMonitor and navigator fields from two providers. create
 * builds the injector from those providers, and injectMembers resolves each provider once per call
 * and writes the results into the instance, so both fields must be reachable from this package.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui;

import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.coreui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<Navigator> navigatorProvider;

  public OnboardingActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigator> navigatorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Navigator> navigatorProvider) {
    return new OnboardingActivity_MembersInjector(networkMonitorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // networkMonitor is assigned inline, while navigator goes through injectNavigator; both are
    // plain field writes on the same instance, with networkMonitor written first.
    instance.networkMonitor = networkMonitorProvider.get();
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact target field, and the static method lets navigator be set
   * without a full injector.
   */
  @InjectedFieldSignature("com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity.navigator")
  public static void injectNavigator(OnboardingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
