/*
 * Groups two nested classes, KeyModule and BindsModule; private constructors block instantiating
 * any of the three, and BindsModule is also abstract.
 */
package com.cymenex.zego.ui.report;

public final class ReportWizardViewModel_HiltModules {
  private ReportWizardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
