/*
 * Creates PoliciesStateHandler objects for Dagger by resolving the MapPolicyToPolicySummary
 * dependency from a provider and passing it to the constructor through newInstance.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicySummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoliciesStateHandler_Factory implements Factory<PoliciesStateHandler> {
  public final Provider<MapPolicyToPolicySummary> summaryProvider;

  public PoliciesStateHandler_Factory(Provider<MapPolicyToPolicySummary> summaryProvider) {
    this.summaryProvider = summaryProvider;
  }

  @Override
  public final PoliciesStateHandler get() {
    // This factory keeps no instance, so each get() builds a new handler. The provider is also
    // queried each time, so whether handlers share a mapper depends on that binding's own scope.
    return newInstance(summaryProvider.get());
  }

  public static PoliciesStateHandler_Factory create(
      Provider<MapPolicyToPolicySummary> summaryProvider) {
    return new PoliciesStateHandler_Factory(summaryProvider);
  }

  public static PoliciesStateHandler newInstance(MapPolicyToPolicySummary summary) {
    return new PoliciesStateHandler(summary);
  }
}
