/*
 * Creates AccountImpl objects from four collaborators: a KeyHelper5, the global shared
 * preferences, a Preferences instance and a log event tree. The constructor and create only store
 * the providers. get resolves all four when it is called and passes them through newInstance, the
 * one place here that calls the AccountImpl constructor.
 */
package com.velrifen.core.account.domain;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.utils.GlobalSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountImpl_Factory implements Factory<AccountImpl> {
  private final Provider<KeyHelper5> keyHelperProvider;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public AccountImpl_Factory(Provider<KeyHelper5> keyHelperProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.keyHelperProvider = keyHelperProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public AccountImpl get() {
    // Providers are queried left to right in the same order as the AccountImpl constructor
    // parameters. Each call yields a new AccountImpl, and a provider that throws stops the build
    // before the constructor runs.
    return newInstance(keyHelperProvider.get(), globalSharedPreferencesProvider.get(), preferencesProvider.get(), logEventTreeProvider.get());
  }

  public static AccountImpl_Factory create(Provider<KeyHelper5> keyHelperProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new AccountImpl_Factory(keyHelperProvider, globalSharedPreferencesProvider, preferencesProvider, logEventTreeProvider);
  }

  /**
   * Lets callers build an AccountImpl from objects they already have; the argument order must
   * match the AccountImpl constructor.
   */
  public static AccountImpl newInstance(KeyHelper5 keyHelper,
      GlobalSharedPreferences globalSharedPreferences, Preferences preferences,
      AbstractLogEventTree logTree) {
    return new AccountImpl(keyHelper, globalSharedPreferences, preferences, logTree);
  }
}
