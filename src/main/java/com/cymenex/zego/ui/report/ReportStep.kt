/*
 * Lists the steps of the incident report wizard and gives each a readable label, which the
 * fragments pass to trackReportIncidentView.
 */
package com.cymenex.zego.ui.report

enum class ReportStep {
	OVERVIEW,
	INCIDENT_TYPE,
	DRIVER_INVOLVEMENT,
	DRIVER_CONTACT,
	DATE_SELECTION,
	TIME_SELECTION,
	VEHICLE_REGISTRATION,
	THIRD_PARTY_VEHICLES,
	THIRD_PARTY_VEHICLE_ENTRY,
	THIRD_PARTY_PEOPLE,
	THIRD_PARTY_PEOPLE_ENTRY,
	SUMMARY,
	FINISH,
	;

	/**
	 * The when has no else branch, so a new constant fails to compile until it gets a label here.
	 */
	val label: String
		get() =
			when (this) {
				OVERVIEW -> "overview"
				INCIDENT_TYPE -> "incident type"
				DRIVER_INVOLVEMENT -> "driver info"
				DRIVER_CONTACT -> "driver info details"
				DATE_SELECTION -> "incident date"
				TIME_SELECTION -> "incident time"
				VEHICLE_REGISTRATION -> "vehicle details"
				THIRD_PARTY_VEHICLES -> "vehicles involved"
				THIRD_PARTY_VEHICLE_ENTRY -> "other vehicles involved"
				THIRD_PARTY_PEOPLE -> "people involved"
				THIRD_PARTY_PEOPLE_ENTRY -> "other people involved"
				SUMMARY -> "review"
				FINISH -> "confirmation"
			}
}
