/*
 * Exposes a ZegoAuthChallengeIntentProcessor under the AuthChallengeIntentProcessor interface.
 * get() resolves the concrete processor from processorProvider and passes it, with the stored
 * AuthModule, to provideAuthChallengeIntentProcessor. That method returns the same object after a
 * null check. The Singleton scope is only recorded in metadata; this class caches nothing.
 */
package com.cymenex.zego.auth.di;

import com.cymenex.zego.auth.AuthChallengeIntentProcessor;
import com.cymenex.zego.auth.ZegoAuthChallengeIntentProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuthChallengeIntentProcessorFactory implements Factory<AuthChallengeIntentProcessor> {
  public final AuthModule module;

  public final Provider<ZegoAuthChallengeIntentProcessor> processorProvider;

  public AuthModule_ProvideAuthChallengeIntentProcessorFactory(AuthModule module,
      Provider<ZegoAuthChallengeIntentProcessor> processorProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
  }

  @Override
  public AuthChallengeIntentProcessor get() {
    // If the processor provider yields null, the null check throws a NullPointerException instead
    // of producing a null binding.
    return provideAuthChallengeIntentProcessor(module, processorProvider.get());
  }

  public static AuthModule_ProvideAuthChallengeIntentProcessorFactory create(AuthModule module,
      Provider<ZegoAuthChallengeIntentProcessor> processorProvider) {
    return new AuthModule_ProvideAuthChallengeIntentProcessorFactory(module, processorProvider);
  }

  public static AuthChallengeIntentProcessor provideAuthChallengeIntentProcessor(
      AuthModule instance, ZegoAuthChallengeIntentProcessor processor) {
    // The module binds the concrete processor to its interface as is.
    return Preconditions.checkNotNullFromProvides(processor);
  }
}
