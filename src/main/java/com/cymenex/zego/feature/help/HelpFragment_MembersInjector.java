/*
 * Fills HelpFragment's injected fields from three providers, asking each provider once per
 * injectMembers call. The navigator field is assigned directly. userProvider and featureFlag are
 * set through static setters tagged with @InjectedFieldSignature, which can also be called without
 * an injector instance.
 */
package com.cymenex.zego.feature.help;

import com.cymenex.zego.coreui.navigation.Navigator;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public HelpFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<UserProvider> userProviderProvider, Provider<FeatureFlag> featureFlagProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userProviderProvider = userProviderProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<Navigator> navigatorProvider,
      Provider<UserProvider> userProviderProvider, Provider<FeatureFlag> featureFlagProvider) {
    return new HelpFragment_MembersInjector(navigatorProvider, userProviderProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Direct assignment needs navigator to be reachable from this package. The order of these
    // lines fixes which provider is asked first: navigator, then userProvider, then featureFlag.
    instance.navigator = navigatorProvider.get();
    injectUserProvider(instance, userProviderProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
  }

  /**
   * Static, so a caller that already has a UserProvider can set the field without building a
   * provider chain.
   */
  @InjectedFieldSignature("com.cymenex.zego.feature.help.HelpFragment.userProvider")
  public static void injectUserProvider(HelpFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.help.HelpFragment.featureFlag")
  public static void injectFeatureFlag(HelpFragment instance, FeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }
}
