/*
 * Member injector type for ReportDateSelectionFragment; it declares no members itself.
 */
package com.cymenex.zego.ui.report;

import injection.MemberInjector;

public final class ReportDateSelectionFragment_MembersInjector implements MemberInjector<ReportDateSelectionFragment> {
}
