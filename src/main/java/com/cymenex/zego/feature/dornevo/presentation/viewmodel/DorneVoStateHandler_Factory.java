/*
 * Supplies DorneVoStateHandler, which takes no dependencies. The factory therefore holds no
 * fields, and each get() simply constructs a new handler.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import po.CalverelAnswerListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorneVoStateHandler_Factory implements Factory<DorneVoStateHandler> {
  @Override
  public DorneVoStateHandler get() {
    return newInstance();
  }

  public static DorneVoStateHandler_Factory create() {
    // Returns the object held in a static INSTANCE field instead of creating a factory on each
    // call.
    return CalverelAnswerListener.INSTANCE;
  }

  public static DorneVoStateHandler newInstance() {
    return new DorneVoStateHandler();
  }
}
