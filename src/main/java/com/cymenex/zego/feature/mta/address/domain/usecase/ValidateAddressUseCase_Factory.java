/*
 * Supplies ValidateAddressUseCase objects, which take no constructor arguments. create returns the
 * static VALIDATE_ADDRESS_FACTORY field of CalverelAnswerListener rather than constructing a
 * factory. get() builds a new use case through newInstance on every call.
 */
package com.cymenex.zego.feature.mta.address.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import calverel.CalverelAnswerListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAddressUseCase_Factory implements Factory<ValidateAddressUseCase> {
  @Override
  public ValidateAddressUseCase get() {
    return newInstance();
  }

  public static ValidateAddressUseCase_Factory create() {
    return CalverelAnswerListener.VALIDATE_ADDRESS_FACTORY;
  }

  public static ValidateAddressUseCase newInstance() {
    return new ValidateAddressUseCase();
  }
}
