/*
 * Builds OnboardingReadyViewModel objects from three providers: UserProvider, AnalyticsManager and
 * SavedStateHandle. The providers are stored at construction, and each get resolves all three and
 * passes them to newInstance, which calls the view model constructor. The factory keeps no other
 * state and never caches a view model.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingReadyViewModel_Factory implements Factory<OnboardingReadyViewModel> {
  public final Provider<UserProvider> userProviderProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The SavedStateHandle comes from a provider like the other dependencies, so the factory neither
   * creates nor restores saved state itself.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnboardingReadyViewModel_Factory(Provider<UserProvider> userProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userProviderProvider = userProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingReadyViewModel get() {
    // Arguments resolve left to right, the user provider first and the saved state handle last; a
    // throwing provider stops the rest, and no view model is built.
    return newInstance(userProviderProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static OnboardingReadyViewModel_Factory create(Provider<UserProvider> userProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnboardingReadyViewModel_Factory(userProviderProvider, analyticsManagerProvider, savedStateHandleProvider);
  }

  public static OnboardingReadyViewModel newInstance(UserProvider userProvider,
      AnalyticsManager analyticsManager, SavedStateHandle savedStateHandle) {
    return new OnboardingReadyViewModel(userProvider, analyticsManager, savedStateHandle);
  }
}
