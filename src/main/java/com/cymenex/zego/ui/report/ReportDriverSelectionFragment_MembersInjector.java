/*
 * Member injector type for ReportDriverSelectionFragment; its body declares no members.
 */
package com.cymenex.zego.ui.report;

import injection.MemberInjector;

public final class ReportDriverSelectionFragment_MembersInjector implements MemberInjector<ReportDriverSelectionFragment> {
}
