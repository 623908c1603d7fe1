/*
 * Dagger factory that builds a UserMapper from a Context and an Account. get pulls one value from
 * each provider on every call and hands them to newInstance, which constructs a new UserMapper
 * each time instead of reusing one.
 */
package com.velrifen.core;

import android.content.Context;

import com.velrifen.core.account.domain.Account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextAccountFactory implements Factory<UserMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<Account> accountProvider;

  public ContextAccountFactory(Provider<Context> contextProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public UserMapper get() {
    // Both providers are queried on each call, context first and then account.
    return newInstance(contextProvider.get(), accountProvider.get());
  }

  public static ContextAccountFactory create(Provider<Context> contextProvider,
      Provider<Account> accountProvider) {
    return new ContextAccountFactory(contextProvider, accountProvider);
  }

  public static UserMapper newInstance(Context context, Account account) {
    return new UserMapper(context, account);
  }
}
