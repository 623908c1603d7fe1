/*
 * Builds MapActivePoliciesQueryToActivePoliciesResponse objects, each wired to a
 * MapActivePolicyToPolicy mapper. The factory keeps a Provider for that mapper, and get pulls one
 * mapper from it and passes it to newInstance, which calls the constructor. create only wraps the
 * provider and resolves nothing.
 */
package com.cymenex.zego.feature.policies.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapActivePoliciesQueryToActivePoliciesResponse_Factory implements Factory<MapActivePoliciesQueryToActivePoliciesResponse> {
  public final Provider<MapActivePolicyToPolicy> policyMapperProvider;

  public MapActivePoliciesQueryToActivePoliciesResponse_Factory(
      Provider<MapActivePolicyToPolicy> policyMapperProvider) {
    this.policyMapperProvider = policyMapperProvider;
  }

  @Override
  public MapActivePoliciesQueryToActivePoliciesResponse get() {
    // Every call constructs a new response mapper; whether the policy mapper inside it is shared
    // or fresh depends only on what the provider returns.
    return newInstance(policyMapperProvider.get());
  }

  public static MapActivePoliciesQueryToActivePoliciesResponse_Factory create(
      Provider<MapActivePolicyToPolicy> policyMapperProvider) {
    return new MapActivePoliciesQueryToActivePoliciesResponse_Factory(policyMapperProvider);
  }

  public static MapActivePoliciesQueryToActivePoliciesResponse newInstance(
      MapActivePolicyToPolicy policyMapper) {
    return new MapActivePoliciesQueryToActivePoliciesResponse(policyMapper);
  }
}
