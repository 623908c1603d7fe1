/*
 * Builds FetchUserInfoUseCase from a UserInfoRepository and a Taqueria, with no qualifier or
 * coroutine context involved. get() resolves both providers on every call and returns a fresh use
 * case through newInstance(). Another use case factory in this package takes a provider of this
 * type.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.feature.startup.data.UserInfoRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchUserInfoUseCase_Factory implements Factory<FetchUserInfoUseCase> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public FetchUserInfoUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public FetchUserInfoUseCase get() {
    // The repository is resolved before the Taqueria; if its provider throws, no use case is
    // built.
    return newInstance(userInfoRepositoryProvider.get(), taqueriaProvider.get());
  }

  public static FetchUserInfoUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Taqueria> taqueriaProvider) {
    return new FetchUserInfoUseCase_Factory(userInfoRepositoryProvider, taqueriaProvider);
  }

  public static FetchUserInfoUseCase newInstance(UserInfoRepository userInfoRepository,
      Taqueria taqueria) {
    return new FetchUserInfoUseCase(userInfoRepository, taqueria);
  }
}
