package com.cymenex.zego.ui.report;

/**
 * Holds no fields, so every instance behaves the same.
 */
public final class ReportWizardViewModel_Factory implements r10.a_2 {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
