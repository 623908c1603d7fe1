/*
 * Builds an AccountAccessTokenRepository around an Account taken from the injected provider, and
 * returns a new repository on every get.
 */
package com.velrifen.core.account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessTokenRepositoryImpl_Factory implements Factory<AccountAccessTokenRepository> {
  private final Provider<Account> accountProvider;

  public AccessTokenRepositoryImpl_Factory(Provider<Account> accountProvider) {
    // Only the provider is stored; the Account is not requested until get runs.
    this.accountProvider = accountProvider;
  }

  @Override
  public AccountAccessTokenRepository get() {
    return newInstance(accountProvider.get());
  }

  public static AccessTokenRepositoryImpl_Factory create(Provider<Account> accountProvider) {
    return new AccessTokenRepositoryImpl_Factory(accountProvider);
  }

  /**
   * Static path for building the repository from an Account already in hand, without going through
   * a provider.
   */
  public static AccountAccessTokenRepository newInstance(Account account) {
    return new AccountAccessTokenRepository(account);
  }
}
