/*
 * Builds CognitoCredentialsProvider objects from an EnsureAmplifyInitialized, a CoroutineContext
 * bound under the IoCoroutineContext qualifier, and a Taqueria. get() reads the three providers
 * and forwards the values to newInstance, which calls the constructor. @ScopeMetadata carries no
 * scope, and this class yields one new instance per get() call.
 */
package com.cymenex.zego.cognito;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognitoCredentialsProvider_Factory implements Factory<CognitoCredentialsProvider> {
  public final Provider<EnsureAmplifyInitialized> initializedProvider;

  // Going by the qualifier metadata, this is the IoCoroutineContext binding of CoroutineContext
  // rather than an unqualified one.
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public CognitoCredentialsProvider_Factory(
      Provider<EnsureAmplifyInitialized> initializedProvider,
      Provider<CoroutineContext> contextProvider, Provider<Taqueria> taqueriaProvider) {
    this.initializedProvider = initializedProvider;
    this.contextProvider = contextProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public CognitoCredentialsProvider get() {
    // Each provider is resolved on every call, so the credentials provider gets whatever instances
    // those bindings hand out at that moment.
    return newInstance(initializedProvider.get(), contextProvider.get(), taqueriaProvider.get());
  }

  public static CognitoCredentialsProvider_Factory create(
      Provider<EnsureAmplifyInitialized> initializedProvider,
      Provider<CoroutineContext> contextProvider, Provider<Taqueria> taqueriaProvider) {
    return new CognitoCredentialsProvider_Factory(initializedProvider, contextProvider, taqueriaProvider);
  }

  public static CognitoCredentialsProvider newInstance(EnsureAmplifyInitialized initialized,
      CoroutineContext context, Taqueria taqueria) {
    return new CognitoCredentialsProvider(initialized, context, taqueria);
  }
}
