/*
 * Dagger factory for SettingsViewModel that combines seven providers: the settings analytics and
 * state handlers, the AnalyticsManager, SignOutUseCase, FeatureFlag, UserProvider and
 * SalesforceChatManager. create stores the providers. get resolves each one in constructor order
 * and passes the results to newInstance. It supplies the SettingsViewModel instances behind the
 * map binding declared in SettingsViewModel_HiltModules.
 */
package com.cymenex.zego.feature.settings.presentation;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.help.SalesforceChatManager;
import com.cymenex.zego.feature.settings.domain.SignOutUseCase;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // SettingsAnalyticsHandler and AnalyticsManager are supplied separately, so the view model gets
  // both the handler and an AnalyticsManager of its own.
  public final Provider<SettingsAnalyticsHandler> settingsAnalyticsHandlerProvider;

  public final Provider<SettingsStateHandler> settingsStateHandlerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SignOutUseCase> signOutUseCaseProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<SalesforceChatManager> salesforceChatManagerProvider;

  // Only stores the providers; none of them is called until get.
  public SettingsViewModel_Factory(
      Provider<SettingsAnalyticsHandler> settingsAnalyticsHandlerProvider,
      Provider<SettingsStateHandler> settingsStateHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<FeatureFlag> featureFlagProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<SalesforceChatManager> salesforceChatManagerProvider) {
    this.settingsAnalyticsHandlerProvider = settingsAnalyticsHandlerProvider;
    this.settingsStateHandlerProvider = settingsStateHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.userProviderProvider = userProviderProvider;
    this.salesforceChatManagerProvider = salesforceChatManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolving SignOutUseCase also resolves its own eleven dependencies, so one view model
    // request can set off a long chain of provider calls. An exception from any of them stops
    // construction.
    return newInstance(settingsAnalyticsHandlerProvider.get(), settingsStateHandlerProvider.get(), analyticsManagerProvider.get(), signOutUseCaseProvider.get(), featureFlagProvider.get(), userProviderProvider.get(), salesforceChatManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsAnalyticsHandler> settingsAnalyticsHandlerProvider,
      Provider<SettingsStateHandler> settingsStateHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<FeatureFlag> featureFlagProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<SalesforceChatManager> salesforceChatManagerProvider) {
    return new SettingsViewModel_Factory(settingsAnalyticsHandlerProvider, settingsStateHandlerProvider, analyticsManagerProvider, signOutUseCaseProvider, featureFlagProvider, userProviderProvider, salesforceChatManagerProvider);
  }

  // Parameters are forwarded by position, so their order must stay in step with the
  // SettingsViewModel constructor.
  public static SettingsViewModel newInstance(SettingsAnalyticsHandler settingsAnalyticsHandler,
      SettingsStateHandler settingsStateHandler, AnalyticsManager analyticsManager,
      SignOutUseCase signOutUseCase, FeatureFlag featureFlag, UserProvider userProvider,
      SalesforceChatManager salesforceChatManager) {
    return new SettingsViewModel(settingsAnalyticsHandler, settingsStateHandler, analyticsManager, signOutUseCase, featureFlag, userProvider, salesforceChatManager);
  }
}
