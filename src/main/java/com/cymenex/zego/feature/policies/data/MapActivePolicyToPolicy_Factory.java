/*
 * Dagger factory for MapActivePolicyToPolicy, which needs no dependencies. get and newInstance
 * create a new mapper on each call, and create returns the factory stored in
 * MapActivePolicyToPolicyFactories.mapActivePolicyToPolicyFactory rather than making one.
 */
package com.cymenex.zego.feature.policies.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.policies.di.MapActivePolicyToPolicyFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapActivePolicyToPolicy_Factory implements Factory<MapActivePolicyToPolicy> {
  @Override
  public MapActivePolicyToPolicy get() {
    return newInstance();
  }

  public static MapActivePolicyToPolicy_Factory create() {
    return MapActivePolicyToPolicyFactories.mapActivePolicyToPolicyFactory;
  }

  public static MapActivePolicyToPolicy newInstance() {
    return new MapActivePolicyToPolicy();
  }
}
