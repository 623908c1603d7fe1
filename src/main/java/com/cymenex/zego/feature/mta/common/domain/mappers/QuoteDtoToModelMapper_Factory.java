/*
 * Supplies QuoteDtoToModelMapper, which takes no dependencies and has no scope recorded, so every
 * get() constructs a new mapper.
 */
package com.cymenex.zego.feature.mta.common.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mtamappers.BluetoothHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuoteDtoToModelMapper_Factory implements Factory<QuoteDtoToModelMapper> {
  @Override
  public QuoteDtoToModelMapper get() {
    return newInstance();
  }

  public static QuoteDtoToModelMapper_Factory create() {
    // Returns the shared factory instance held in BluetoothHelper.factory rather than allocating
    // one.
    return BluetoothHelper.factory;
  }

  public static QuoteDtoToModelMapper newInstance() {
    return new QuoteDtoToModelMapper();
  }
}
