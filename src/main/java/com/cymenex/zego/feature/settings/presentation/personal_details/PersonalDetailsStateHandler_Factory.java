/*
 * Dagger factory for PersonalDetailsStateHandler, which takes no dependencies, so each get()
 * builds a fresh handler through newInstance.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import personaldetails.PersonalDetailsStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsStateHandler_Factory implements Factory<PersonalDetailsStateHandler> {
  @Override
  public PersonalDetailsStateHandler get() {
    return newInstance();
  }

  public static PersonalDetailsStateHandler_Factory create() {
    // Returns the shared INSTANCE held in PersonalDetailsStateHandlerFactories instead of creating
    // a new factory.
    return PersonalDetailsStateHandlerFactories.INSTANCE;
  }

  public static PersonalDetailsStateHandler newInstance() {
    return new PersonalDetailsStateHandler();
  }
}
