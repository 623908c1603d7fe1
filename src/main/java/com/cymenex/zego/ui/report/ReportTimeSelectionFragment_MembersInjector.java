/*
 * Final class typed on ReportTimeSelectionFragment whose body declares no fields or methods.
 */
package com.cymenex.zego.ui.report;

public final class ReportTimeSelectionFragment_MembersInjector implements a00.a_2<ReportTimeSelectionFragment> {
}
