/*
 * Dagger factory for MapFixedTermPoliciesQueryToActivePoliciesResponse, a mapper with no
 * constructor arguments. get delegates to newInstance, so each call yields a new mapper, and
 * create returns the factory held in MapFixedTermPoliciesFactories.mapFixedTermPoliciesFactory.
 */
package com.cymenex.zego.feature.policies.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.policies.di.MapFixedTermPoliciesFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFixedTermPoliciesQueryToActivePoliciesResponse_Factory implements Factory<MapFixedTermPoliciesQueryToActivePoliciesResponse> {
  @Override
  public MapFixedTermPoliciesQueryToActivePoliciesResponse get() {
    return newInstance();
  }

  public static MapFixedTermPoliciesQueryToActivePoliciesResponse_Factory create() {
    // No factory is allocated here; the static field is read and returned as is.
    return MapFixedTermPoliciesFactories.mapFixedTermPoliciesFactory;
  }

  public static MapFixedTermPoliciesQueryToActivePoliciesResponse newInstance() {
    return new MapFixedTermPoliciesQueryToActivePoliciesResponse();
  }
}
