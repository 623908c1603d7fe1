/*
 * Holds the dependencies and state for the people-involved step: a nullable text value plus
 * peopleLiveData for step actions and personLiveData for person state, each starting as a fresh
 * instance. No method here reads or writes them yet.
 */
package com.cymenex.zego.feature.lorvilix.peopleinvolved.presentation

import analytics.AnalyticsTracker
import androidx.lifecycle.b0_2
import androidx.lifecycle.t0_2
import common.StepEvent
import core.DispatcherProvider
import dialogs.DialogHelper
import people.DefaultPeopleMapper
import people.PeopleDeleter
import people.PeopleMapper
import people.PeopleRepository
import people.PeopleSaver
import peopleui.PeopleInvolvedState
import steps.StepAction
import threading.DefaultDispatcherProvider

internal class PeopleInvolvedViewModel(
    private val peopleRepository: PeopleRepository,
    private val peopleSaver: PeopleSaver,
    peopleMapper: DefaultPeopleMapper,
    private val peopleDeleter: PeopleDeleter,
    private val peopleCache: DialogHelper,
    dispatchers: DefaultDispatcherProvider,
    private val navigator: AnalyticsTracker,
) : t0_2() {

    internal var text: String? = null

    /**
     * Takes the default mapper implementation but stores it as PeopleMapper, so later code sees
     * only the interface; the dispatchers field does the same.
     */
    private val peopleMapper: PeopleMapper = peopleMapper

    private val dispatchers: DispatcherProvider = dispatchers

    internal var peopleLiveData: b0_2<StepEvent<StepAction>> = b0_2()

    internal var personLiveData: b0_2<PeopleInvolvedState> = b0_2()

    init {
        // Only references the initial state object; the live data starts empty.
        PeopleInvolvedState.Initial
    }

}
