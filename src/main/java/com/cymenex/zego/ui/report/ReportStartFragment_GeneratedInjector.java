/*
 * Declares one method, injectReportStartFragment, taking a ReportStartFragment and returning
 * nothing.
 */
package com.cymenex.zego.ui.report;

public interface ReportStartFragment_GeneratedInjector {
  void injectReportStartFragment(ReportStartFragment reportStartFragment);
}
