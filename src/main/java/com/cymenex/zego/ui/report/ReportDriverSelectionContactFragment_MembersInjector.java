/*
 * Member injector type for ReportDriverSelectionContactFragment, with no members declared here.
 */
package com.cymenex.zego.ui.report;

import injection.MemberInjector;

public final class ReportDriverSelectionContactFragment_MembersInjector implements MemberInjector<ReportDriverSelectionContactFragment> {
}
