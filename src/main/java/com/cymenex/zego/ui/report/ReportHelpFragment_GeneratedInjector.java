/*
 * Declares one method, injectReportHelpFragment, taking a ReportHelpFragment and returning
 * nothing.
 */
package com.cymenex.zego.ui.report;

public interface ReportHelpFragment_GeneratedInjector {
  void injectReportHelpFragment(ReportHelpFragment reportHelpFragment);
}
