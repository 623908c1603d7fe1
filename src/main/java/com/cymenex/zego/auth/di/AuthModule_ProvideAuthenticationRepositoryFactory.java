/*
 * Exposes a TokensProvider as the AuthenticationRepository binding. get() resolves the
 * TokensProvider and passes it, with the stored AuthModule, to provideAuthenticationRepository.
 * That method returns the object unchanged once it passes a null check. Because no scope is
 * recorded here, repeated calls return the same object only when the TokensProvider provider does.
 */
package com.cymenex.zego.auth.di;

import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.auth.TokensProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  public final AuthModule module;

  public final Provider<TokensProvider> tokensProvider;

  public AuthModule_ProvideAuthenticationRepositoryFactory(AuthModule module,
      Provider<TokensProvider> tokensProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // A NullPointerException is thrown here if the resolved TokensProvider is null, since a
    // provider binding may not yield null.
    return provideAuthenticationRepository(module, tokensProvider.get());
  }

  public static AuthModule_ProvideAuthenticationRepositoryFactory create(AuthModule module,
      Provider<TokensProvider> tokensProvider) {
    return new AuthModule_ProvideAuthenticationRepositoryFactory(module, tokensProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(AuthModule instance,
      TokensProvider tokensProvider) {
    // The module binds the tokens provider to the repository interface as is.
    return Preconditions.checkNotNullFromProvides(tokensProvider);
  }
}
