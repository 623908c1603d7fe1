/*
 * Holds the incident being reported and the LiveData streams that the report wizard's screens
 * observe, while the task classes read its internal dependencies and call back into it. Tasks call
 * updateIncident to merge server or user changes into incident, which then republishes the merged
 * copy on incidentLiveData. errorEvents, continueEvents and stepEvents carry single StepEvent
 * wrappers. Construction resets the session store and the data loader, so each wizard starts from
 * an empty IncidentDetails.
 */
package com.cymenex.zego.ui.report

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.IncidentApi
import com.cymenex.zego.ui.report.domain.CreateIncidentUseCase
import com.cymenex.zego.ui.report.presentation.ui.ContinueEventModel
import com.cymenex.zego.ui.report.presentation.ui.GetRegistrationNumberUseCase
import data.DataLoader
import dispatchers.DispatcherProvider
import event.StepEvent
import logging.Logger
import message.UiMessage
import model.IncidentDetails
import policy.PolicyRepository
import session.SessionStore

class ReportWizardViewModel(
    internal val apolloClient: IncidentApi,
    internal val createIncidentUseCase: CreateIncidentUseCase,
    private val sessionStore: SessionStore,
    internal val dataLoader: DataLoader,
    internal val getRegistrationNumberUseCase: GetRegistrationNumberUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    internal val analyticsTracker: AnalyticsTracker,
    internal val incidentRepository: PolicyRepository,
    internal val logger: Logger
) : ViewModel() {

    internal val logTag = "ReportWizardViewModel"

    /**
     * Set from outside; while it is null, emitCurrentStep posts nothing.
     */
    var stepViewModel: ReportStepViewModel? = null
    val incidentLiveData = MutableLiveData<IncidentDetails>()
    internal val errorEvents = MutableLiveData<StepEvent<UiMessage>>()
    internal val continueEvents = MutableLiveData<StepEvent<ContinueEventModel.ToWhoWasDriving>>()

    internal var incident = IncidentDetails()
    internal val stepEventsMutable = MutableLiveData<StepEvent<ReportStep>>()
    /**
     * The same LiveData instance as stepEventsMutable, so a post to either one reaches the same
     * observers.
     */
    val stepEvents: MutableLiveData<StepEvent<ReportStep>> = stepEventsMutable

    val stepChangeEvents: MutableLiveData<StepEvent<ReportStep>> = MutableLiveData()

    internal fun emitCurrentStep() {
        stepViewModel?.getNextStep()?.let {
            stepEventsMutable.postValue(StepEvent(it))
        }
    }

    fun trackReportIncidentView(location: String) {
        mutableMapOf<String, Any?>("location" to location).apply {
            // The incident id is added only when incidentLiveData already holds an incident with a
            // non-null id; before any updateIncident call the event carries only "location".
            incidentLiveData.value?.id?.let { put("incident_id", it) }
        }
            .let { properties ->    analyticsTracker.track(AnalyticsEvent.VIEW_LORVILIX_REPORT_INCIDENT, properties) }
    }

    init {
        sessionStore.reset()
        dataLoader.reset()
        incident = IncidentDetails()
    }

    /**
     * Passing null leaves the stored incident unchanged but still republishes it. Otherwise every
     * listed field takes the argument's value, nulls included, so callers pass a copy of
     * model.incident with only their own fields changed.
     */
    fun updateIncident(incident: IncidentDetails?) {
        incident?.let {
            this.incident = this.incident.copy(
                id = it.id,
                status = it.status,
                date = it.date,
                dateTime = it.dateTime,
                isReported = it.isReported,
                time = it.time,
                timeZone = it.timeZone,
                incidentType = it.incidentType,
                registrationNumber = it.registrationNumber,
                description = it.description,
                location = it.location,
                reference = it.reference,
                driverContact = it.driverContact,
                vehicleDamage = it.vehicleDamage,
                injuries = it.injuries,
                photos = it.photos,
                notes = it.notes
            )
        }
        // setValue, unlike postValue, must be called on the main thread, so every caller of
        // updateIncident has to be on it.
        incidentLiveData.setValue(this.incident)

    }
}
