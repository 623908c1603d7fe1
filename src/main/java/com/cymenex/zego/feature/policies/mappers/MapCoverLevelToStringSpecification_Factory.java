/*
 * Supplies MapCoverLevelToStringSpecification instances, which take no dependencies. get()
 * delegates to newInstance, which calls the no-argument constructor, so each call returns a new
 * mapper.
 */
package com.cymenex.zego.feature.policies.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.policies.CoverLevelToStringSpecificationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCoverLevelToStringSpecification_Factory implements Factory<MapCoverLevelToStringSpecification> {
  @Override
  public MapCoverLevelToStringSpecification get() {
    return newInstance();
  }

  /**
   * Returns the shared coverLevelToStringSpecification held by CoverLevelToStringSpecificationProvider rather than
   * constructing a factory.
   */
  public static MapCoverLevelToStringSpecification_Factory create() {
    // Callers share whatever object this static field holds. That sharing causes no interference,
    // because this class keeps no fields and get() still builds a fresh mapper.
    return CoverLevelToStringSpecificationProvider.coverLevelToStringSpecification;
  }

  public static MapCoverLevelToStringSpecification newInstance() {
    return new MapCoverLevelToStringSpecification();
  }
}
