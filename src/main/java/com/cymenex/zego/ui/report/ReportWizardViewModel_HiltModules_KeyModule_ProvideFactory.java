/*
 * get returns the fully qualified ReportWizardViewModel class name as a constant string, so every
 * call yields the same key regardless of instance.
 */
package com.cymenex.zego.ui.report;

public final class ReportWizardViewModel_HiltModules_KeyModule_ProvideFactory implements r10.a_2 {
  @Override
  public final Object get() {
    return "com.cymenex.zego.ui.report.ReportWizardViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The instance is created but not kept.
      new ReportWizardViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
