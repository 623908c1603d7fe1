/*
 * Runs the date step of a report wizard with three radio options: today, yesterday, or a day
 * picked in a Material date picker limited to the last twelve months. The choice is kept on a
 * local IncidentDetails copy taken from the fragment arguments, and the radios are redrawn from
 * that copy whenever the view is built or the picker closes. On continue, saveDate copies the date
 * and time fields into the incident held by the activity-scoped ReportWizardViewModel and starts a
 * save on the IO dispatcher. The result comes back on the UI thread and either logs an analytics
 * event and advances the wizard or shows an error dialog. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.cymenex.zego.ui.report

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportDateSelectionBinding
import dialog.DialogHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.IncidentDetails
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatterBuilder

@AndroidEntryPoint(Fragment::class)
class ReportDateSelectionFragment : Hilt_ReportDateSelectionFragment(), ReportStepViewModel {
    private var _binding: FragmentReportDateSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view work must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every wizard step shares one ReportWizardViewModel and its
     * incident.
     */
    private val viewModel by activityViewModels<ReportWizardViewModel>()

    /**
     * Gives the full weekday, a two-digit day, the full month name and a four-digit year; the text
     * is shown on the custom radio.
     */
    private val dateFormatter = DateTimeFormatterBuilder().appendPattern("EEEE dd MMMM yyyy").toFormatter()

    /**
     * Working copy of the choice; edits here reach the view model only when saveDate copies them.
     */
    private var incident: IncidentDetails? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override var step = ReportStep.DATE_SELECTION

    override val nextStep = ReportStep.TIME_SELECTION

    override val stepCount = 30

    /**
     * Compares with the enum name through toString(), not with value; for ACCIDENT the two are the
     * same string.
     */
    override val isProgressShown get() = (incident?.incidentType == IncidentType.ACCIDENT.toString())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_report_date_selection, container, false)
        // Every view of the layout must be present; the id of the first missing one is reported
        var missingId = R.id.TextReportViewDateSelectionSubtitle
        if (ViewBindings.findChildViewById<Text>(view, R.id.TextReportViewDateSelectionSubtitle) != null) {
            missingId = R.id.TextReportViewDateSelectionTitle
            if (ViewBindings.findChildViewById<Text>(view, R.id.TextReportViewDateSelectionTitle) != null) {
                missingId = R.id.buttonReportDateSelectionContinue
                val continueButton =
                    ViewBindings.findChildViewById<Button>(view, R.id.buttonReportDateSelectionContinue)
                if (continueButton != null) {
                    missingId = R.id.radioReportDate
                    val dateGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioReportDate)
                    if (dateGroup != null) {
                        missingId = R.id.radioReportDateSelect
                        val selectButton =
                            ViewBindings.findChildViewById<RadioButton>(view, R.id.radioReportDateSelect)
                        if (selectButton != null) {
                            missingId = R.id.radioReportDateToday
                            val todayButton =
                                ViewBindings.findChildViewById<RadioButton>(view, R.id.radioReportDateToday)
                            if (todayButton != null) {
                                missingId = R.id.radioReportDateYesterday
                                val yesterdayButton =
                                    ViewBindings.findChildViewById<RadioButton>(view, R.id.radioReportDateYesterday)
                                if (yesterdayButton != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    _binding = FragmentReportDateSelectionBinding(
                                        root,
                                        continueButton,
                                        dateGroup,
                                        selectButton,
                                        todayButton,
                                        yesterdayButton
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so missingId names the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and the old views are
        // not kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the arguments on first creation, or when this instance has no incident; a kept
        // instance with saved state keeps its unsaved edits.
        if (savedInstanceState == null || incident == null) {
            incident = arguments?.getParcelable<IncidentDetails>("incident")
        }

        // Logged each time the view is built, including after the view is recreated.
        viewModel.trackReportIncidentView(step.getLabel())

        binding.apply {
            // Both fields come from one checkedId; clearCheck() calls this with -1, so the else
            // branches set both to null. CUSTOM keeps the earlier selectedDate, because the real
            // day comes from the picker.
            radioReportDate.setOnCheckedChangeListener { _, checkedId ->
                incident?.also { details ->
                    details.dateSelectionOption =
                        when (checkedId) {
                            radioReportDateToday.id -> DateSelectionOption.TODAY
                            radioReportDateYesterday.id -> DateSelectionOption.YESTERDAY
                            radioReportDateSelect.id -> DateSelectionOption.CUSTOM
                            else -> null
                        }
                    details.selectedDate =
                        when (checkedId) {
                            radioReportDateToday.id -> LocalDate.now()
                            radioReportDateYesterday.id -> LocalDate.now().minusDays(1)
                            radioReportDateSelect.id -> details.selectedDate
                            else -> null
                        }
                }
            }

            // A click listener, unlike the check listener, fires again when the radio is already
            // checked, so the picker can be reopened.
            radioReportDateSelect.setOnClickListener {
                selectDate()
            }

            buttonReportDateSelectionContinue.setOnClickListener {
                saveDate(this@ReportDateSelectionFragment)
            }

            // Restores the radios from the incident, for example when the view is rebuilt.
            showSelectedDate()
        }
    }

    /**
     * Nothing is needed when this step is entered.
     */
    override fun onStepEntered() {
    }

    private fun selectDate() {
        // Only days from twelve months ago up to the end of today can be picked
        val startDate = LocalDate.now().minusMonths(12).atStartOfDay(ZoneOffset.UTC)
            .toInstant().toEpochMilli()
        // Midnight UTC at the start of tomorrow; the validator excludes endDate, so today is the
        // last day that can be picked. endDate minus the start of today is 86,400,000 ms.
        val endDate = LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC)
            .toInstant().toEpochMilli()

        // setStart and setEnd bound the months the picker shows; the validator greys out single
        // days outside the range.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(startDate)
                    .setEnd(endDate)
                    .setValidator(DateRangeValidator(startDate, endDate))
                    .build()
            )
            .build()

        // The selection is the picked day at midnight UTC in milliseconds; converting it in UTC
        // gives the same calendar day whatever the device's time zone.
        picker.addOnPositiveButtonClickListener { selection ->
            incident?.also { incidentDetails ->
                incidentDetails.dateSelectionOption = DateSelectionOption.CUSTOM
                incidentDetails.selectedDate =
                    Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
            }
        }
        picker.addOnNegativeButtonClickListener {
            // Cancelling clears the choice only when no incidentDate is stored yet.
            resetSelection()
        }
        picker.addOnDismissListener {
            // Runs when the dialog closes, so the radios and the custom label are redrawn from the
            // stored choice.
            showSelectedDate()
        }
        picker.show(childFragmentManager, null)
    }

    private fun resetSelection() {
        if (incident?.incidentDate == null) {
            incident?.dateSelectionOption = null
            incident?.selectedDate = null
            // clearCheck() also calls the check listener with -1, which sets both fields to null
            // again.
            binding.radioReportDate.clearCheck()
        } else {
            // An incident date already exists, so the stored choice is shown again instead of
            // being cleared.
            showSelectedDate()
        }
    }

    private fun showSelectedDate() {
        val selectedOption = incident?.dateSelectionOption
        binding.apply {
            // With no option stored, every radio is left as it is. Setting isChecked runs the
            // check listener, so TODAY and YESTERDAY take LocalDate.now() again.
            selectedOption?.let {
                when (selectedOption) {
                    DateSelectionOption.TODAY -> radioReportDateToday.isChecked = true
                    DateSelectionOption.YESTERDAY -> radioReportDateYesterday.isChecked = true
                    DateSelectionOption.CUSTOM -> {
                        radioReportDateSelect.isChecked = true
                        // The label changes only when a date is stored; otherwise it keeps its
                        // layout text.
                        incident?.selectedDate?.let { date ->
                            radioReportDateSelect.text = dateFormatter.format(date)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Saves the chosen date; on success it is tracked and the wizard moves on, otherwise an error is shown
        private fun saveDate(fragment: ReportDateSelectionFragment) {
            // Runs on the UI thread; a false result leaves the wizard on this step.
            val onSuccessfulUpdate: (Boolean) -> Unit = { result ->
                if (result) {
                    // Reads the view model's incident as it is when the result arrives, not the
                    // local copy.
                    val savedIncident = fragment.viewModel.incident
                    fragment.analytics.trackEvent(
                        AnalyticsEvent.SELECTED_LORVILIX_DATE,
                        mutableMapOf(
                            "incident_id" to savedIncident.incidentId,
                            "incident_date" to savedIncident.selectedDate?.toString(),
                            "incident_date_selection" to (when (savedIncident.dateSelectionOption) {
                                DateSelectionOption.TODAY -> "today"
                                DateSelectionOption.YESTERDAY -> "yesterday"
                                DateSelectionOption.CUSTOM -> "choose"
                                // With no option stored, this key is sent with a null value.
                                null -> null
                            })
                        )
                    )
                    fragment.viewModel.emitCurrentStep()
                } else {
                    DialogHelper.showErrorDialog(fragment.childFragmentManager)
                }
            }

            // The save finishes on the IO dispatcher, so the result is posted to the UI thread; if
            // the fragment has no activity by then, the result is dropped.
            val thisLocationCallback = { result: Boolean ->
                fragment.activity?.runOnUiThread { onSuccessfulUpdate(result) }
            }

            // With no local incident, nothing is saved and nothing happens on screen.
            fragment.incident?.also { details ->
                fragment.viewModel.run {
                    // Only the four date and time fields come from the local copy; all other
                    // fields keep the view model's values.
                    val updatedIncident = incident.copy(
                        incidentDate = details.incidentDate,
                        selectedDate = details.selectedDate,
                        incidentTime = details.incidentTime,
                        dateSelectionOption = details.dateSelectionOption
                    )
                    updateIncident(updatedIncident)

                    // Launched in viewModelScope, so the save keeps running if this fragment's
                    // view is destroyed.
                    viewModelScope.launch(dispatcherProvider.io()) {
                        updateIncidentDate(
                            updatedIncident,
                            details,
                            fragment.viewModel,
                            thisLocationCallback
                        )
                    }
                }
            }
        }
    }
}
