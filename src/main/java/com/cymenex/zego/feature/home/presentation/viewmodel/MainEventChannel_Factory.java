/*
 * Supplies MainEventChannel, which needs no dependencies, through a no-argument constructor.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.home.di.MainEventChannelFactories;

/**
 * Records the Singleton scope for the component. get itself creates a new channel on every call,
 * so a single shared channel exists only because the component caches what this factory returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainEventChannel_Factory implements Factory<MainEventChannel> {
  @Override
  public MainEventChannel get() {
    return newInstance();
  }

  public static MainEventChannel_Factory create() {
    return MainEventChannelFactories.INSTANCE;
  }

  public static MainEventChannel newInstance() {
    return new MainEventChannel();
  }
}
