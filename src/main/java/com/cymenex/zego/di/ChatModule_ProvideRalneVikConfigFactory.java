/*
 * Builds the chat configuration provider from a FeatureFlag: get() pulls the flag and wraps it in
 * a new FeatureFlagChatConfigProvider. The empty scope marker means no instance is shared, so each
 * lookup yields a fresh wrapper around whatever flag the provider returns at that moment.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.chat.inapp.RalneVikConfigProvider;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.chat2.FeatureFlagChatConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideRalneVikConfigFactory implements Factory<RalneVikConfigProvider> {
  /**
   * This is the only dependency. No module instance is needed, because provideRalneVikConfig is
   * static and builds the object itself.
   */
  public final Provider<FeatureFlag> flagProvider;

  public ChatModule_ProvideRalneVikConfigFactory(Provider<FeatureFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public RalneVikConfigProvider get() {
    return provideRalneVikConfig(flagProvider.get());
  }

  public static ChatModule_ProvideRalneVikConfigFactory create(Provider<FeatureFlag> flagProvider) {
    return new ChatModule_ProvideRalneVikConfigFactory(flagProvider);
  }

  public static RalneVikConfigProvider provideRalneVikConfig(FeatureFlag flag) {
    return Preconditions.checkNotNullFromProvides(new FeatureFlagChatConfigProvider(flag));
  }
}
