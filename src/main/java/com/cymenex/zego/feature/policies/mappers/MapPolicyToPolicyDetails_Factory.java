/*
 * Builds MapPolicyToPolicyDetails from two other mappers in this package,
 * MapCoverLevelToStringSpecification and MapDateToDaysOrMonthsLeft, each drawn from its own
 * provider. create and the constructor only store the providers, so nothing is built until get()
 * is called. get() then resolves both providers and passes the cover-level mapper first and the
 * date mapper second to newInstance, matching the constructor.
 */
package com.cymenex.zego.feature.policies.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPolicyToPolicyDetails_Factory implements Factory<MapPolicyToPolicyDetails> {
  /**
   * This provider yields the cover-level specification mapper given to MapPolicyToPolicyDetails as
   * its first constructor argument.
   */
  public final Provider<MapCoverLevelToStringSpecification> coverLevelSpecificationProvider;

  /**
   * This provider yields the days-or-months-left date mapper, passed as the second constructor
   * argument.
   */
  public final Provider<MapDateToDaysOrMonthsLeft> daysOrMonthsLeftProvider;

  public MapPolicyToPolicyDetails_Factory(
      Provider<MapCoverLevelToStringSpecification> coverLevelSpecificationProvider,
      Provider<MapDateToDaysOrMonthsLeft> daysOrMonthsLeftProvider) {
    this.coverLevelSpecificationProvider = coverLevelSpecificationProvider;
    this.daysOrMonthsLeftProvider = daysOrMonthsLeftProvider;
  }

  @Override
  public MapPolicyToPolicyDetails get() {
    // Both providers are resolved on every call. The details mapper gets whatever instances they
    // return at that moment, and this factory holds none between calls.
    return newInstance(coverLevelSpecificationProvider.get(), daysOrMonthsLeftProvider.get());
  }

  public static MapPolicyToPolicyDetails_Factory create(
      Provider<MapCoverLevelToStringSpecification> coverLevelSpecificationProvider,
      Provider<MapDateToDaysOrMonthsLeft> daysOrMonthsLeftProvider) {
    return new MapPolicyToPolicyDetails_Factory(coverLevelSpecificationProvider, daysOrMonthsLeftProvider);
  }

  public static MapPolicyToPolicyDetails newInstance(
      MapCoverLevelToStringSpecification coverLevelSpecification,
      MapDateToDaysOrMonthsLeft daysOrMonthsLeft) {
    return new MapPolicyToPolicyDetails(coverLevelSpecification, daysOrMonthsLeft);
  }
}
