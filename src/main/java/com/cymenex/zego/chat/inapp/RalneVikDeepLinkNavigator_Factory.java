/*
 * Supplies RalneVikDeepLinkNavigator objects for dependency injection. The factory keeps one
 * provider per constructor argument, and get() pulls a context, a config provider and a mapper
 * from them and passes them to newInstance. The metadata records an activity scope and the
 * ActivityContext qualifier, but get() itself constructs a new navigator on every call.
 */
package com.cymenex.zego.chat.inapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalneVikDeepLinkNavigator_Factory implements Factory<RalneVikDeepLinkNavigator> {
  public final Provider<Context> contextProvider;

  public final Provider<RalneVikConfigProvider> configProvider;

  public final Provider<RalneVikCoreConfigurationMapper> mapperProvider;

  public RalneVikDeepLinkNavigator_Factory(Provider<Context> contextProvider,
      Provider<RalneVikConfigProvider> configProvider,
      Provider<RalneVikCoreConfigurationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RalneVikDeepLinkNavigator get() {
    // All three providers are queried afresh on each call, in the navigator's constructor order,
    // so whatever each returns at that moment goes into this navigator.
    return newInstance(contextProvider.get(), configProvider.get(), mapperProvider.get());
  }

  public static RalneVikDeepLinkNavigator_Factory create(Provider<Context> contextProvider,
      Provider<RalneVikConfigProvider> configProvider,
      Provider<RalneVikCoreConfigurationMapper> mapperProvider) {
    return new RalneVikDeepLinkNavigator_Factory(contextProvider, configProvider, mapperProvider);
  }

  public static RalneVikDeepLinkNavigator newInstance(Context context,
      RalneVikConfigProvider configProvider, RalneVikCoreConfigurationMapper mapper) {
    return new RalneVikDeepLinkNavigator(context, configProvider, mapper);
  }
}
