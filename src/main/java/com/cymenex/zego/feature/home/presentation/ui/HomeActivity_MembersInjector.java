/*
 * Fills three injected fields on HomeActivity: the network monitor, the feature flag and the
 * navigator. injectMembers resolves the three providers in that order and assigns each field. The
 * feature flag and navigator are assigned through public static helpers that can also be called on
 * their own; the network monitor is written directly. The activity's component calls this through
 * injectHomeActivity, so the fields hold no injected values before that call.
 */
package com.cymenex.zego.feature.home.presentation.ui;

import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.coreui.navigation.Navigator;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<Navigator> navigatorProvider;

  public HomeActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Navigator> navigatorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<FeatureFlag> featureFlagProvider,
      Provider<Navigator> navigatorProvider) {
    return new HomeActivity_MembersInjector(networkMonitorProvider, featureFlagProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // This assignment runs in this class, with no helper, so networkMonitor must stay visible from
    // this package. Making it private would stop this line from compiling.
    instance.networkMonitor = networkMonitorProvider.get();
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // The annotation string names the exact field this helper writes, so it has to change together
  // with any rename of featureFlag in HomeActivity. The same holds for the navigator helper below.
  @InjectedFieldSignature("com.cymenex.zego.feature.home.presentation.ui.HomeActivity.featureFlag")
  public static void injectFeatureFlag(HomeActivity instance, FeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.home.presentation.ui.HomeActivity.navigator")
  public static void injectNavigator(HomeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
