/*
 * Describes the step each report wizard fragment shows and its successor.
 */
package com.cymenex.zego.ui.report

interface ReportStepViewModel {

	val currentStep: ReportStep
	val stepCount: Int?
	val shouldHideProgress: Boolean
	val nextStep: ReportStep

	fun onStepEntered()
}
