/*
 * Final class typed on ReportSummaryFragment whose body declares no fields or methods.
 */
package com.cymenex.zego.ui.report;

public final class ReportSummaryFragment_MembersInjector implements a00.a_2<ReportSummaryFragment> {
}
