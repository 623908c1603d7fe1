/*
 * Custom ConstraintLayout that inflates the incident layout as a child of itself and verifies that
 * its date-time and title texts exist before building a binding. setIncidentView stores the
 * incident and writes a fixed title string plus the incident's date and time into the two texts.
 */
package com.cymenex.zego.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zego.design.text.Text
import com.cymenex.zego.R
import lz.IncidentDetails
import wt.ZegoIncidentViewBinding

class ZegoIncidentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning this directly does not update the texts; only setIncidentView refreshes the UI.
     */
    var incident: IncidentDetails? = null

    private val binding: ZegoIncidentViewBinding

    init {
        // Inflated with attachToRoot false and then added, so the layout root sits nested inside
        // this view.
        val view = LayoutInflater.from(context).inflate(R.layout.zego_incident_view, this, false)
        addView(view)
        // Each required child is looked up in turn; the first missing one is reported
        binding = run {
            var missingId = R.id.textZegoIncidentDateTime
            val dateTimeText = ViewBindings.findChildViewById<Text>(view, R.id.textZegoIncidentDateTime)
            if (dateTimeText != null) {
                missingId = R.id.textZegoIncidentTitle
                val titleText = ViewBindings.findChildViewById<Text>(view, R.id.textZegoIncidentTitle)
                if (titleText != null) {
                    return@run ZegoIncidentViewBinding(view as ConstraintLayout, dateTimeText, titleText)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    //Updates the UI when the incident is changed
    @SuppressLint("SetTextI18n")
    fun setIncidentView(newIncident: IncidentDetails?) {
        incident = newIncident

        binding.textZegoIncidentTitle.text = context.getString(R.string.last_incident_submitted)
        // A null incident, or a null date or time, is printed as the text "null", e.g. "null null"
        // when no incident is given.
        binding.textZegoIncidentDateTime.text = "${incident?.date} ${incident?.time}"
    }
}
