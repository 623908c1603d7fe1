/*
 * Supplies SignOutUseCase objects to Dagger from eleven providers: MibeLor storage and
 * preferences, the Velrifen sign-out use case, session and user state, authentication, app
 * initialisation, file handling, the BffService and Taqueria. create captures the providers. get
 * resolves all eleven in constructor order and passes them to newInstance, which calls the
 * SignOutUseCase constructor. Nothing is cached, so every get builds a fresh use case.
 */
package com.cymenex.zego.feature.settings.domain;

import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.auth.ZegoAuthClient;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage;
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.VelrifenSignOutUseCase;
import com.cymenex.zego.infrastructure.session.AppSession;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.helper.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  // Each provider field is final and set once. The fields are public, so code outside the class
  // can reach them, but within this class only get reads them.
  public final Provider<MibeLorStorage> mibeLorStorageProvider;

  public final Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider;

  public final Provider<VelrifenSignOutUseCase> velrifenSignOutUseCaseProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public final Provider<ZegoAuthClient> zegoAuthClientProvider;

  public final Provider<AppInitialisation> appInitialisationProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<BffService> bffServiceProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // The constructor only stores the providers and calls none of them, so building the factory
  // never creates a dependency; that waits until the first get.
  public SignOutUseCase_Factory(Provider<MibeLorStorage> mibeLorStorageProvider,
      Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider,
      Provider<VelrifenSignOutUseCase> velrifenSignOutUseCaseProvider,
      Provider<AppSession> appSessionProvider, Provider<UserProvider> userProviderProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<FileHelper> fileHelperProvider, Provider<BffService> bffServiceProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.mibeLorStorageProvider = mibeLorStorageProvider;
    this.mibeLorPrefStorageProvider = mibeLorPrefStorageProvider;
    this.velrifenSignOutUseCaseProvider = velrifenSignOutUseCaseProvider;
    this.appSessionProvider = appSessionProvider;
    this.userProviderProvider = userProviderProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.zegoAuthClientProvider = zegoAuthClientProvider;
    this.appInitialisationProvider = appInitialisationProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.bffServiceProvider = bffServiceProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Java evaluates the arguments left to right, so the dependencies are created in exactly this
    // order. If one provider throws, the providers after it are never called and no use case is
    // returned.
    return newInstance(mibeLorStorageProvider.get(), mibeLorPrefStorageProvider.get(), velrifenSignOutUseCaseProvider.get(), appSessionProvider.get(), userProviderProvider.get(), authenticationRepositoryProvider.get(), zegoAuthClientProvider.get(), appInitialisationProvider.get(), fileHelperProvider.get(), bffServiceProvider.get(), taqueriaProvider.get());
  }

  // Static entry point used in place of the constructor. It takes the same eleven providers in the
  // same order and returns a new factory on each call.
  public static SignOutUseCase_Factory create(
      Provider<MibeLorStorage> mibeLorStorageProvider,
      Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider,
      Provider<VelrifenSignOutUseCase> velrifenSignOutUseCaseProvider,
      Provider<AppSession> appSessionProvider, Provider<UserProvider> userProviderProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ZegoAuthClient> zegoAuthClientProvider,
      Provider<AppInitialisation> appInitialisationProvider,
      Provider<FileHelper> fileHelperProvider, Provider<BffService> bffServiceProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new SignOutUseCase_Factory(mibeLorStorageProvider, mibeLorPrefStorageProvider, velrifenSignOutUseCaseProvider, appSessionProvider, userProviderProvider, authenticationRepositoryProvider, zegoAuthClientProvider, appInitialisationProvider, fileHelperProvider, bffServiceProvider, taqueriaProvider);
  }

  // Lets callers that already hold every dependency build a use case directly, without providers.
  // Each argument is forwarded by position, so the parameter order must track the SignOutUseCase
  // constructor.
  public static SignOutUseCase newInstance(MibeLorStorage mibeLorStorage,
      MibeLorPrefStorage mibeLorPrefStorage,
      VelrifenSignOutUseCase velrifenSignOutUseCase, AppSession appSession,
      UserProvider userProvider, AuthenticationRepository authenticationRepository,
      ZegoAuthClient zegoAuthClient, AppInitialisation appInitialisation, FileHelper fileHelper,
      BffService bffService, Taqueria taqueria) {
    return new SignOutUseCase(mibeLorStorage, mibeLorPrefStorage, velrifenSignOutUseCase, appSession, userProvider, authenticationRepository, zegoAuthClient, appInitialisation, fileHelper, bffService, taqueria);
  }
}
