/*
 * Shows the onboarding get-started screen. It inflates a layout, checks that every required view
 * exists, and keeps a binding to the root and the get-started button. The binding is set in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it is only touched while
 * the view exists. onCreate registers a back callback. When more than one destination is on the
 * back stack, the callback pops. Otherwise it rebuilds a task stack, either for the parent graph
 * or for the deep link the activity was started with, and finishes the activity.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import a4.BundleUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import ix.BaseOnboardingFragment
import j4.DeepLinkBuilder
import j4.DeepLinkRequest
import j4.DestinationGraph
import j4.NavigationController
import vk.ClickListener
import wg.DialogHelper
import wt.GetStartedBinding

class GetStartedFragment : BaseOnboardingFragment() {
    private var binding: GetStartedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigates up; when only one destination is left, relaunches the task stack of the deep link or parent graph
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val navController = DialogHelper.findNavController(this@GetStartedFragment)
            // With a single destination left, popping would leave nothing, so up navigation is
            // done by relaunching a task stack instead.
            if (navController.destinationCount() == 1) {
                val extras = navController.activity?.intent?.extras
                // A null array means the activity was not started with deep link ids, so the up
                // target is found by walking the graph.
                val deepLinkIds = extras?.getIntArray("android-support-nav:controller:deepLinkIds")
                if (deepLinkIds == null) {
                    // Walks up from the current destination, with destinationId tracking the child
                    // just left. The first ancestor whose start destination differs from that
                    // child becomes the target. Example: current A is the start of G1, and G1 sits
                    // in G2, whose start is B; G1 is skipped and G2 is chosen. If no ancestor
                    // qualifies, the back press does nothing.
                    val current = navController.currentDestination()!!
                    var destinationId = current.id
                    var parent = current.parent
                    while (parent != null) {
                        if (parent.startDestinationId != destinationId) {
                            val args = Bundle()
                            val hostActivity = navController.activity
                            // The original intent and its matched arguments are passed only when
                            // the intent carries data, so the relaunched destination still
                            // receives the deep link.
                            if (hostActivity != null && hostActivity.intent != null &&
                                navController.activity!!.intent.data != null
                            ) {
                                args.putParcelable(
                                    "android-support-nav:controller:deepLinkIntent",
                                    navController.activity!!.intent
                                )
                                val match = navController.graph!!.matchDeepLink(
                                    DeepLinkRequest(navController.activity!!.intent)
                                )
                                if (match != null) {
                                    // withDefaultArgs merges the matched destination's default
                                    // arguments with the values taken from the link.
                                    args.putAll(match.destination.withDefaultArgs(match.matchingArgs))
                                }
                            }
                            val builder = DeepLinkBuilder(navController)
                            builder.setDestination(parent.id)
                            builder.args = args
                            builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", args)
                            // Starts the rebuilt stack, then finishes this activity.
                            builder.createTaskStackBuilder().startActivities()
                            navController.activity?.finish()
                            break
                        }
                        destinationId = parent.id
                        parent = parent.parent
                    }
                } else if (navController.deepLinkHandled) {
                    val intent = navController.activity!!.intent
                    val intentExtras = intent.extras!!
                    val ids = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!.toMutableList()
                    val argsList = intentExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                    // Drops the last id and its args so that the lists stay index-aligned for the
                    // loop below. Example: ids [1, 2, 3] give targetId 3 and leave [1, 2].
                    var targetId = ids.removeLast()
                    if (argsList != null) {
                        argsList.removeLast()
                    }
                    // A deep link with one id leaves nothing to go back to, so nothing happens.
                    if (ids.isNotEmpty()) {
                        val destination = NavigationController.findDestination(navController.requireGraph(), targetId)
                        // When the removed id is a graph, the comparison uses its start
                        // destination.
                        if (destination is DestinationGraph) {
                            targetId = DestinationGraph.findStartDestination(destination).id
                        }
                        val current = navController.currentDestination()
                        // The stack is rebuilt only when the screen shown is the deep link's final
                        // destination; otherwise the press does nothing.
                        if (current != null && targetId == current.id) {
                            val builder = DeepLinkBuilder(navController)
                            val args = BundleUtils.bundleOf("android-support-nav:controller:deepLinkIntent" to intent)
                            val deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                            if (deepLinkExtras != null) {
                                args.putAll(deepLinkExtras)
                            }
                            builder.args = args
                            builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", args)
                            // Each remaining id is added with the args at the same index, and
                            // destinations are checked after each addition when the builder has a
                            // graph.
                            ids.forEachIndexed { index, id ->
                                builder.destinations.add(DeepLinkBuilder.Entry(id, argsList?.get(index)))
                                if (builder.graph != null) {
                                    builder.verifyAllDestinations()
                                }
                            }
                            builder.createTaskStackBuilder().startActivities()
                            navController.activity?.finish()
                        }
                    }
                }
            } else {
                // With more than one destination left, this is an ordinary pop.
                navController.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_get_started, container, false)

        // Throws with the resource name of the first absent id, so the failure names the missing
        // view.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every view of the layout must be present; the first missing one is reported
        p0_2.k(view, R.id.backgroundPermissionCheck) as ImageView? ?: missing(R.id.backgroundPermissionCheck)
        p0_2.k(view, R.id.backgroundPermissionTitle) as Text? ?: missing(R.id.backgroundPermissionTitle)
        p0_2.k(view, R.id.buttonGPS) as ImageView? ?: missing(R.id.buttonGPS)
        // Only the get-started button is kept; the other views are checked and then discarded.
        val buttonGetStarted = p0_2.k(view, R.id.buttonGetStarted) as Button? ?: missing(R.id.buttonGetStarted)
        p0_2.k(view, R.id.buttonMotion) as ImageView? ?: missing(R.id.buttonMotion)
        p0_2.k(view, R.id.guide_end) as Guideline? ?: missing(R.id.guide_end)
        p0_2.k(view, R.id.guide_start) as Guideline? ?: missing(R.id.guide_start)
        p0_2.k(view, R.id.textViewExplanation) as Text? ?: missing(R.id.textViewExplanation)
        p0_2.k(view, R.id.textViewGPS) as Text? ?: missing(R.id.textViewGPS)
        p0_2.k(view, R.id.textViewHeader) as Text? ?: missing(R.id.textViewHeader)
        p0_2.k(view, R.id.textViewMotion) as Text? ?: missing(R.id.textViewMotion)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        binding = GetStartedBinding(layout, buttonGetStarted)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView sets it before onViewCreated runs.
        binding!!.buttonGetStarted.setOnClickListener(ClickListener(this, 1))
    }
}
