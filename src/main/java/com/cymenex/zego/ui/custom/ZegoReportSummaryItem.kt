/*
 * Custom ConstraintLayout showing one title/value row of a report summary, with an edit button.
 * The constructor inflates the layout into itself, checks five children, builds the binding and
 * applies title, value and editable from XML attributes when present. Tapping edit forwards
 * reportStep to listener, and only when both are set. Callers can change the row later through the
 * three setters.
 */
package com.cymenex.zego.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.viewbinding.ViewBindings
import com.zego.design.text.Text
import com.cymenex.zego.R
import com.cymenex.zego.ui.report.ReportStep
import wt.ZegoReportSummaryItemBinding

@SuppressLint("Recycle")
class ZegoReportSummaryItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ZegoReportSummaryItemBinding
    /**
     * Read when the edit button is clicked, so it can be assigned at any time after construction.
     */
    var listener: ZegoReportSummaryItemListener? = null
    /**
     * A null step makes edit taps do nothing.
     */
    var reportStep: ReportStep? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zego_report_summary_item, this, false)
        addView(view)
        // Each required child is looked up in turn; the first missing one is reported
        binding = run {
            var missingId = R.id.buttonReportSummaryItemEdit
            val editButton = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonReportSummaryItemEdit)
            if (editButton != null) {
                missingId = R.id.layoutReportStatusValue
                // The status value layout is only checked for presence and is not stored in the
                // binding.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layoutReportStatusValue) != null) {
                    missingId = R.id.summary_item_top_space
                    val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.summary_item_top_space)
                    if (topSpace != null) {
                        missingId = R.id.textReportSummaryItemTitle
                        val titleText = ViewBindings.findChildViewById<Text>(view, R.id.textReportSummaryItemTitle)
                        if (titleText != null) {
                            missingId = R.id.textReportSummaryItemValue
                            val valueText =
                                    ViewBindings.findChildViewById<Text>(view, R.id.textReportSummaryItemValue)
                            if (valueText != null) {
                                return@run ZegoReportSummaryItemBinding(
                                        view as ConstraintLayout,
                                        editButton,
                                        topSpace,
                                        titleText,
                                        valueText
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Attributes exist only when the view is inflated from XML; in code-created views the row
        // keeps whatever the layout defines.
        if (attrs != null) {
            val styledAttrs =
                    context.obtainStyledAttributes(attrs, R.styleable.ZegoReportSummaryItem, 0, 0)
            val title = styledAttrs.getString(1)
            val value = styledAttrs.getString(2)
            // Indices 0 to 2 address entries of the ZegoReportSummaryItem styleable array;
            // editable defaults to true when the attribute is missing.
            val editable = styledAttrs.getBoolean(0, true)
            setTitleAndValue(title, value)
            setEditable(editable)
        }

        binding.buttonReportSummaryItemEdit.setOnClickListener {
            reportStep?.let { listener?.onReportStepSelected(it) }
        }
    }

    fun setTitleAndValue(title: String?, value: String?) {
        binding.textReportSummaryItemTitle.text = title
        binding.textReportSummaryItemValue.text = value
        // A null or empty title hides the title view; this method sets no other visibility, so it
        // never makes the title visible.
        if(title.isNullOrEmpty()) {
            binding.textReportSummaryItemTitle.visibility = View.GONE
        }
    }

    fun setEditable(editable: Boolean) {
        // Passing false hides the edit button and removes its space from the layout; true shows
        // it.
        binding.buttonReportSummaryItemEdit.isGone = !editable
    }

    /**
     * Changes only the value text, leaving the title and its visibility as they are.
     */
    fun setValue(value: String) {
        binding.textReportSummaryItemValue.text = value
    }
}
