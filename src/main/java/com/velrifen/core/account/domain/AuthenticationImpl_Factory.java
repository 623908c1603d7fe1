/*
 * Assembles AuthenticationImpl from nine dependencies: an account, a login service, three
 * exposers, an error mapper, a coroutine scope, a dispatcher and a logger. The providers are
 * stored at construction and resolved only when get runs. They are then forwarded in a fixed order
 * through newInstance to the AuthenticationImpl constructor. The Named qualifier metadata records
 * that some of these bindings are told apart by name as well as by type.
 */
package com.velrifen.core.account.domain;

import com.velrifen.core.account.data.AccountDataAdapter;
import com.velrifen.core.account.data.service.LoginService;
import com.velrifen.core.account.di.Exposer;
import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthenticationImpl_Factory implements Factory<AuthenticationImpl> {
  private final Provider<Account> accountProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * This provider and secondAccountDataExposerProvider share the type Exposer<AccountDataAdapter>,
   * so the compiler cannot catch a swap; only their position keeps them apart in the constructor,
   * create, get and newInstance.
   */
  private final Provider<Exposer<AccountDataAdapter>> accountDataExposerProvider;

  private final Provider<Exposer<AccountDataAdapter>> secondAccountDataExposerProvider;

  /**
   * Uses the raw Exposer type, and is passed as the fifth constructor argument, right after the
   * two typed exposers.
   */
  private final Provider<Exposer> exposerProvider;

  private final Provider<AccountErrorMapper> loginErrorMapperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public AuthenticationImpl_Factory(Provider<Account> accountProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Exposer<AccountDataAdapter>> accountDataExposerProvider,
      Provider<Exposer<AccountDataAdapter>> secondAccountDataExposerProvider,
      Provider<Exposer> exposerProvider, Provider<AccountErrorMapper> loginErrorMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.accountProvider = accountProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.accountDataExposerProvider = accountDataExposerProvider;
    this.secondAccountDataExposerProvider = secondAccountDataExposerProvider;
    this.exposerProvider = exposerProvider;
    this.loginErrorMapperProvider = loginErrorMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public AuthenticationImpl get() {
    // All nine providers are called in parameter order on each get, so every AuthenticationImpl
    // gets freshly resolved dependencies unless a provider hands back a shared instance itself.
    return newInstance(accountProvider.get(), loginServiceProvider.get(), accountDataExposerProvider.get(), secondAccountDataExposerProvider.get(), exposerProvider.get(), loginErrorMapperProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), logEventTreeProvider.get());
  }

  public static AuthenticationImpl_Factory create(Provider<Account> accountProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Exposer<AccountDataAdapter>> accountDataExposerProvider,
      Provider<Exposer<AccountDataAdapter>> secondAccountDataExposerProvider,
      Provider<Exposer> exposerProvider, Provider<AccountErrorMapper> loginErrorMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new AuthenticationImpl_Factory(accountProvider, loginServiceProvider, accountDataExposerProvider, secondAccountDataExposerProvider, exposerProvider, loginErrorMapperProvider, coroutineScopeProvider, coroutineDispatcherProvider, logEventTreeProvider);
  }

  /**
   * Argument order must mirror the AuthenticationImpl constructor exactly, above all for the two
   * Exposer<AccountDataAdapter> parameters, which the compiler cannot tell apart.
   */
  public static AuthenticationImpl newInstance(Account account, LoginService loginService,
      Exposer<AccountDataAdapter> accountDataExposer,
      Exposer<AccountDataAdapter> secondAccountDataExposer, Exposer exposer,
      AccountErrorMapper loginErrorMapper, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher, AbstractLogEventTree logTree) {
    return new AuthenticationImpl(account, loginService, accountDataExposer, secondAccountDataExposer, exposer, loginErrorMapper, coroutineScope, coroutineDispatcher, logTree);
  }
}
