/*
 * Dagger factory that builds an AccountDataExposer from a UserMapper and an ExposerFunctions taken
 * from providers. create only stores the providers, and every get call resolves both again and
 * constructs a fresh exposer.
 */
package account;

import com.velrifen.core.UserMapper;
import com.velrifen.core.account.di.ExposerFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreExposerFactory implements Factory<AccountDataExposer> {
  public final Provider<UserMapper> daggerContextProvider;

  public final Provider<ExposerFunctions> exposerFunctionsProvider;

  public CoreExposerFactory(Provider<UserMapper> daggerContextProvider,
      Provider<ExposerFunctions> exposerFunctionsProvider) {
    this.daggerContextProvider = daggerContextProvider;
    this.exposerFunctionsProvider = exposerFunctionsProvider;
  }

  @Override
  public AccountDataExposer get() {
    // No instance is kept here; the UserMapper provider is asked before the ExposerFunctions
    // provider on each call.
    return newInstance(daggerContextProvider.get(), exposerFunctionsProvider.get());
  }

  public static CoreExposerFactory create(Provider<UserMapper> daggerContextProvider,
      Provider<ExposerFunctions> exposerFunctionsProvider) {
    return new CoreExposerFactory(daggerContextProvider, exposerFunctionsProvider);
  }

  /**
   * Builds an exposer straight from already-resolved values, with no providers involved.
   */
  public static AccountDataExposer newInstance(UserMapper daggerContext,
      ExposerFunctions exposerFunctions) {
    return new AccountDataExposer(daggerContext, exposerFunctions);
  }
}
