/*
 * Final class typed on ReportHomeFragment whose body declares no fields or methods.
 */
package com.cymenex.zego.ui.report;

public final class ReportHomeFragment_MembersInjector implements a00.a_2<ReportHomeFragment> {
}
