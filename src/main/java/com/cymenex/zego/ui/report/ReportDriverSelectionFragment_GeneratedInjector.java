/*
 * Declares the callback a component uses to inject a ReportDriverSelectionFragment.
 */
package com.cymenex.zego.ui.report;

public interface ReportDriverSelectionFragment_GeneratedInjector {
  void injectReportDriverSelectionFragment(ReportDriverSelectionFragment fragment);
}
