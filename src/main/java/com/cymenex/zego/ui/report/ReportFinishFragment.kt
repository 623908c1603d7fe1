/*
 * Shows a finish screen whose button calls onCloseIncident on the ReportWizardViewModel shared
 * with the host activity. onCreateView inflates the layout, checks that five required children are
 * present and keeps a binding over the root and the finish button. onViewCreated wires the click,
 * and onDestroyView drops the binding, so the binding is usable only between those two calls.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReportFinishBinding

@AndroidEntryPoint(Fragment::class)
class ReportFinishFragment : Hilt_ReportFinishFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; clearing it stops the
     * fragment from holding a destroyed view hierarchy.
     */
    private var binding: ReportFinishBinding? = null
    /**
     * activityViewModels hands every fragment of the host activity the same instance, so the close
     * call reaches the wizard's shared state.
     */
    private val viewModel: ReportWizardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_report_finish, container, false)
        // Every required child must be present, otherwise the id of the missing one is reported
        var missingId = R.id.TextReportFinishTitle
        if (p0_2.k<Text>(view, R.id.TextReportFinishTitle) != null) {
            missingId = R.id.TextReportViewTimeSelectionSubtitle
            if (p0_2.k<Text>(view, R.id.TextReportViewTimeSelectionSubtitle) != null) {
                missingId = R.id.buttonReportFinish
                val button = p0_2.k<Button>(view, R.id.buttonReportFinish)
                if (button != null) {
                    missingId = R.id.imageReportFinish
                    if (p0_2.k<ImageView>(view, R.id.imageReportFinish) != null) {
                        missingId = R.id.reportViewScrollView
                        if (p0_2.k<ScrollView>(view, R.id.reportViewScrollView) != null) {
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root throws ClassCastException instead of the missing-id error.
                            val layout = view as ConstraintLayout
                            binding = ReportFinishBinding(layout, button)
                            return layout
                        }
                    }
                }
            }
        }
        // missingId holds the id set just before the failing check, e.g. if the title passes but
        // the subtitle fails it names TextReportViewTimeSelectionSubtitle.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having set the binding, which it always does before
        // returning a view.
        binding!!.buttonReportFinish.setOnClickListener { viewModel.onCloseIncident() }
    }

    companion object
}
