/*
 * Dagger factory that builds an AccountDataExposer2 from a UserMapper and an ExposerFunctions
 * supplied by providers. create stores the providers, and each get call resolves both again and
 * builds a new instance through newInstance.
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
public final class ExposerSessionFactory implements Factory<AccountDataExposer2> {
  public final Provider<UserMapper> coreProvider;

  public final Provider<ExposerFunctions> exposerFunctionsProvider;

  public ExposerSessionFactory(Provider<UserMapper> coreProvider,
      Provider<ExposerFunctions> exposerFunctionsProvider) {
    this.coreProvider = coreProvider;
    this.exposerFunctionsProvider = exposerFunctionsProvider;
  }

  @Override
  public AccountDataExposer2 get() {
    // No caching: each call yields a new AccountDataExposer2, with the UserMapper resolved first.
    return newInstance(coreProvider.get(), exposerFunctionsProvider.get());
  }

  public static ExposerSessionFactory create(Provider<UserMapper> coreProvider,
      Provider<ExposerFunctions> exposerFunctionsProvider) {
    return new ExposerSessionFactory(coreProvider, exposerFunctionsProvider);
  }

  public static AccountDataExposer2 newInstance(UserMapper core,
      ExposerFunctions exposerFunctions) {
    return new AccountDataExposer2(core, exposerFunctions);
  }
}
