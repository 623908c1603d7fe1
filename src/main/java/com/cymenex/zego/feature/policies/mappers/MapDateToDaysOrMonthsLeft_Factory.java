/*
 * Supplies MapDateToDaysOrMonthsLeft mappers without dependencies. get() calls newInstance, which
 * runs the no-argument constructor, so each call yields a separate mapper.
 */
package com.cymenex.zego.feature.policies.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.policies.DateToDaysOrMonthsLeftProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDateToDaysOrMonthsLeft_Factory implements Factory<MapDateToDaysOrMonthsLeft> {
  @Override
  public MapDateToDaysOrMonthsLeft get() {
    return newInstance();
  }

  /**
   * Hands back the shared dateToDaysOrMonthsLeft from DateToDaysOrMonthsLeftProvider instead of a new factory.
   */
  public static MapDateToDaysOrMonthsLeft_Factory create() {
    // The returned factory is shared rather than new, which is possible because this class has no
    // per-instance state.
    return DateToDaysOrMonthsLeftProvider.dateToDaysOrMonthsLeft;
  }

  public static MapDateToDaysOrMonthsLeft newInstance() {
    return new MapDateToDaysOrMonthsLeft();
  }
}
