/*
 * Creates CognitoAuthClient instances from a MagicEmailTransformUseCase, a Taqueria and an
 * EnsureAmplifyInitialized. The providers captured at construction are queried inside get(), and
 * their results are passed in constructor order to newInstance. The static newInstance can also be
 * called directly with ready-made values. The Singleton scope is only noted in metadata, so this
 * class does not cache the client.
 */
package com.cymenex.zego.cognito;

import com.cymenex.zego.auth.MagicEmailTransformUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognitoAuthClient_Factory implements Factory<CognitoAuthClient> {
  public final Provider<MagicEmailTransformUseCase> magicEmailTransformUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<EnsureAmplifyInitialized> initializedProvider;

  // Keeps the three providers as given and resolves nothing here, so a provider that would fail
  // only fails once get() is called.
  public CognitoAuthClient_Factory(
      Provider<MagicEmailTransformUseCase> magicEmailTransformUseCaseProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<EnsureAmplifyInitialized> initializedProvider) {
    this.magicEmailTransformUseCaseProvider = magicEmailTransformUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.initializedProvider = initializedProvider;
  }

  @Override
  public CognitoAuthClient get() {
    // A fresh client comes back from every call, and the order of the get() calls matches the
    // constructor's parameter order.
    return newInstance(magicEmailTransformUseCaseProvider.get(), taqueriaProvider.get(), initializedProvider.get());
  }

  public static CognitoAuthClient_Factory create(
      Provider<MagicEmailTransformUseCase> magicEmailTransformUseCaseProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<EnsureAmplifyInitialized> initializedProvider) {
    return new CognitoAuthClient_Factory(magicEmailTransformUseCaseProvider, taqueriaProvider, initializedProvider);
  }

  public static CognitoAuthClient newInstance(MagicEmailTransformUseCase magicEmailTransformUseCase,
      Taqueria taqueria, EnsureAmplifyInitialized initialized) {
    return new CognitoAuthClient(magicEmailTransformUseCase, taqueria, initialized);
  }
}
