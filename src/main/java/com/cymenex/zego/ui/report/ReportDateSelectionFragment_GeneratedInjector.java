/*
 * Declares the callback a component uses to inject a ReportDateSelectionFragment.
 */
package com.cymenex.zego.ui.report;

public interface ReportDateSelectionFragment_GeneratedInjector {
  void injectReportDateSelectionFragment(ReportDateSelectionFragment fragment);
}
