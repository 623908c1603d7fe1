/*
 * Declares one method, injectReportIncidentTypeFragment, taking a ReportIncidentTypeFragment and
 * returning nothing.
 */
package com.cymenex.zego.ui.report;

public interface ReportIncidentTypeFragment_GeneratedInjector {
  void injectReportIncidentTypeFragment(ReportIncidentTypeFragment reportIncidentTypeFragment);
}
