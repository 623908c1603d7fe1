/*
 * Dagger factory that makes a LoginIntoSdkJob from a LoginIntoSdkUseCase provider and a Taqueria
 * provider. get() resolves both and delegates to newInstance, and the static create method is an
 * alternative to the public constructor.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginIntoSdkJob_Factory implements Factory<LoginIntoSdkJob> {
  public final Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public LoginIntoSdkJob_Factory(Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.loginIntoSdkUseCaseProvider = loginIntoSdkUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public LoginIntoSdkJob get() {
    // No instance is remembered, so every call yields a new LoginIntoSdkJob with freshly resolved
    // dependencies.
    return newInstance(loginIntoSdkUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static LoginIntoSdkJob_Factory create(
      Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new LoginIntoSdkJob_Factory(loginIntoSdkUseCaseProvider, taqueriaProvider);
  }

  /**
   * Builds the job from ready dependencies, passed in constructor order without checks.
   */
  public static LoginIntoSdkJob newInstance(LoginIntoSdkUseCase loginIntoSdkUseCase,
      Taqueria taqueria) {
    return new LoginIntoSdkJob(loginIntoSdkUseCase, taqueria);
  }
}
