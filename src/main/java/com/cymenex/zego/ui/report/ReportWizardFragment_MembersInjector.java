/*
 * Final class typed on ReportWizardFragment whose body declares no fields or methods.
 */
package com.cymenex.zego.ui.report;

public final class ReportWizardFragment_MembersInjector implements a00.a_2<ReportWizardFragment> {
}
