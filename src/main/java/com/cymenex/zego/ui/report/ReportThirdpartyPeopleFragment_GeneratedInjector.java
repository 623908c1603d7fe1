/*
 * Declares one method, injectReportThirdpartyPeopleFragment, taking a
 * ReportThirdpartyPeopleFragment and returning nothing.
 */
package com.cymenex.zego.ui.report;

public interface ReportThirdpartyPeopleFragment_GeneratedInjector {
  void injectReportThirdpartyPeopleFragment(ReportThirdpartyPeopleFragment reportThirdpartyPeopleFragment);
}
