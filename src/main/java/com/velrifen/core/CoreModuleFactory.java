package com.velrifen.core;

import android.content.Context;

import com.velrifen.core.account.domain.Account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the UserMapper (account data to VelrifenUser) that the account exposers take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModuleFactory implements Factory<UserMapper> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Account> accountProvider;

  public CoreModuleFactory(Provider<Context> applicationContextProvider,
      Provider<Account> accountProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public UserMapper get() {
    return newInstance(applicationContextProvider.get(), accountProvider.get());
  }

  public static CoreModuleFactory create(Provider<Context> applicationContextProvider,
      Provider<Account> accountProvider) {
    return new CoreModuleFactory(applicationContextProvider, accountProvider);
  }

  public static UserMapper newInstance(Context applicationContext, Account account) {
    return new UserMapper(applicationContext, account);
  }
}
