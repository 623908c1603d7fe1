package com.cymenex.zego.feature.mta.common.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mtamappers.CalverelAnswerListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtaQuoteInputMapper_Factory implements Factory<MtaQuoteInputMapper> {
  @Override
  public MtaQuoteInputMapper get() {
    return newInstance();
  }

  // There are no dependencies, so create() returns the instance kept in
  // CalverelAnswerListener.factory instead of allocating a new one.
  public static MtaQuoteInputMapper_Factory create() {
    return CalverelAnswerListener.factory;
  }

  public static MtaQuoteInputMapper newInstance() {
    return new MtaQuoteInputMapper();
  }
}
