/*
 * Final class typed on ReportHelpFragment whose body declares no fields or methods.
 */
package com.cymenex.zego.ui.report;

public final class ReportHelpFragment_MembersInjector implements a00.a_2<ReportHelpFragment> {
}
