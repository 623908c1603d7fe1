/*
 * Builds PersonalDetailsRepository instances for Dagger from three providers: a MonolithService, a
 * MapUserInfoQueryToUser mapper and a Taqueria. Dagger calls create once with the providers, then
 * calls get each time a repository is needed. get pulls one value from each provider and hands
 * them to newInstance, which runs the constructor.
 */
package com.cymenex.zego.feature.settings.data.repository;

import com.cymenex.zego.feature.settings.data.mappers.MapUserInfoQueryToUser;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.MonolithService;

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
public final class PersonalDetailsRepository_Factory implements Factory<PersonalDetailsRepository> {
  // The three provider fields are set once in the constructor and are only read in get.
  public final Provider<MonolithService> monolithServiceProvider;

  public final Provider<MapUserInfoQueryToUser> mapUserInfoQueryToUserProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public PersonalDetailsRepository_Factory(Provider<MonolithService> monolithServiceProvider,
      Provider<MapUserInfoQueryToUser> mapUserInfoQueryToUserProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.monolithServiceProvider = monolithServiceProvider;
    this.mapUserInfoQueryToUserProvider = mapUserInfoQueryToUserProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public PersonalDetailsRepository get() {
    // Nothing is cached here, so each call builds a new repository unless the providers themselves
    // return shared objects.
    return newInstance(monolithServiceProvider.get(), mapUserInfoQueryToUserProvider.get(), taqueriaProvider.get());
  }

  public static PersonalDetailsRepository_Factory create(
      Provider<MonolithService> monolithServiceProvider,
      Provider<MapUserInfoQueryToUser> mapUserInfoQueryToUserProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new PersonalDetailsRepository_Factory(monolithServiceProvider, mapUserInfoQueryToUserProvider, taqueriaProvider);
  }

  public static PersonalDetailsRepository newInstance(MonolithService monolithService,
      MapUserInfoQueryToUser mapUserInfoQueryToUser, Taqueria taqueria) {
    return new PersonalDetailsRepository(monolithService, mapUserInfoQueryToUser, taqueria);
  }
}
