package com.cymenex.zego.ui.report.presentation.ui;

import r10.a_2;

/**
 * Holds no fields, and get() takes no inputs to build from.
 */
public final class RegistrationNumberRepository_Factory implements a_2 {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
