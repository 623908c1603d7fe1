/*
 * Custom ConstraintLayout acting as the report screen toolbar, built by inflating a layout into
 * itself and checking that seven children exist. Back, close and help taps are forwarded to
 * listener, and nothing happens while it is null. Progress is shown in a percentage container
 * either as text plus a bar below 100 or as a completed image at 100 or above. When inflated from
 * XML, attributes set the initial percentage, progress visibility and back button visibility, in
 * that order.
 */
package com.cymenex.zego.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.zego.design.text.Text
import com.cymenex.zego.R
import wt.ZegoReportToolbarBinding

@SuppressLint("Recycle")
class ZegoReportToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ZegoReportToolbarBinding
    /**
     * Read at click time, so it can be set after construction.
     */
    var listener: ZegoReportToolbarListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zego_report_toolbar, this, false)
        addView(view)
        // Each required child is looked up in turn; the first missing one is reported
        binding = run {
            var missingId = R.id.buttonReportToolbarBack
            val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonReportToolbarBack)
            if (backButton != null) {
                missingId = R.id.buttonReportToolbarClose
                val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonReportToolbarClose)
                if (closeButton != null) {
                    missingId = R.id.buttonReportToolbarHelp
                    val helpButton =
                            ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonReportToolbarHelp)
                    if (helpButton != null) {
                        missingId = R.id.imageReportProgressCompleted
                        val completedImage =
                                ViewBindings.findChildViewById<ImageView>(view, R.id.imageReportProgressCompleted)
                        if (completedImage != null) {
                            missingId = R.id.layoutReportToolbarPercentage
                            val percentageLayout =
                                    ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutReportToolbarPercentage)
                            if (percentageLayout != null) {
                                missingId = R.id.progressBarReportPercentage
                                val progressBar =
                                        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBarReportPercentage)
                                if (progressBar != null) {
                                    missingId = R.id.textReportPercentage
                                    val percentageText =
                                            ViewBindings.findChildViewById<Text>(view, R.id.textReportPercentage)
                                    if (percentageText != null) {
                                        return@run ZegoReportToolbarBinding(
                                                view as ConstraintLayout,
                                                backButton,
                                                closeButton,
                                                helpButton,
                                                completedImage,
                                                percentageLayout,
                                                progressBar,
                                                percentageText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding.buttonReportToolbarBack.setOnClickListener { listener?.onBackClicked() }
        binding.buttonReportToolbarClose.setOnClickListener { listener?.onCloseClicked() }
        binding.buttonReportToolbarHelp.setOnClickListener { listener?.onHelpClicked() }
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ZegoReportToolbar, 0, 0)
            // Percentage defaults to 0, and both visibility flags default to true when their
            // attributes are missing.
            val percentage = styledAttrs.getInteger(1, 0)
            val progressVisible = styledAttrs.getBoolean(2, true)
            val backButtonVisible = styledAttrs.getBoolean(0, true)
            // Must run before setProgressVisible: any non-null percentage shows the container, so
            // the reverse order would undo a false progress-visible attribute.
            setPercentageText(percentage)
            setProgressVisible(progressVisible)
            setBackButtonVisible(backButtonVisible)
        }
    }

    /**
     * Hides the container first, then shows it only when true; the end state matches the argument.
     */
    private fun setProgressVisible(progressVisible: Boolean) {
        binding.layoutReportToolbarPercentage.isGone = true
        if (progressVisible)
            { binding.layoutReportToolbarPercentage.isVisible = true }
    }

    /**
     * Same hide-then-show pattern as setProgressVisible, applied to the back button.
     */
    fun setBackButtonVisible(canGoBack: Boolean) {
        binding.buttonReportToolbarBack.isGone = true
        if (canGoBack)
            { binding.buttonReportToolbarBack.isVisible = true }
    }

    @SuppressLint("SetTextI18n")
    fun setPercentageText(value: Int?) {
        if (value != null) {
            if (value >= 100) {
                binding.textReportPercentage.isGone = true
                binding.progressBarReportPercentage.isGone = true
                binding.imageReportProgressCompleted.isVisible = true
            } else {
                binding.textReportPercentage.isVisible = true
                binding.progressBarReportPercentage.isVisible = true
                binding.imageReportProgressCompleted.isGone = true
                binding.textReportPercentage.text = "$value%"
                binding.progressBarReportPercentage.progress = value
            }
            // Any non-null value shows the container, even if it was hidden before.
            setProgressVisible(true)
        } else { setProgressVisible(false) }
    }
}
