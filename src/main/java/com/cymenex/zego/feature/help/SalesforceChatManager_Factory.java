/*
 * Dagger factory for SalesforceChatManager, whose constructor takes a RalneVikManager and a
 * FeatureFlag. create() wraps the two providers. get() asks each provider on every call and
 * forwards the results to newInstance, which calls the constructor directly, so a manager can also
 * be built from values already in hand. Each get() yields a new manager; only its dependencies may
 * be shared, depending on their own bindings.
 */
package com.cymenex.zego.feature.help;

import com.cymenex.zego.chat.inapp.RalneVikManager;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceChatManager_Factory implements Factory<SalesforceChatManager> {
  public final Provider<RalneVikManager> ralneVikManagerProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public SalesforceChatManager_Factory(
      Provider<RalneVikManager> ralneVikManagerProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.ralneVikManagerProvider = ralneVikManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public SalesforceChatManager get() {
    return newInstance(ralneVikManagerProvider.get(), featureFlagProvider.get());
  }

  public static SalesforceChatManager_Factory create(
      Provider<RalneVikManager> ralneVikManagerProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new SalesforceChatManager_Factory(ralneVikManagerProvider, featureFlagProvider);
  }

  public static SalesforceChatManager newInstance(RalneVikManager ralneVikManager,
      FeatureFlag featureFlag) {
    return new SalesforceChatManager(ralneVikManager, featureFlag);
  }
}
