/*
 * Packs many unrelated one-argument callbacks into one function object. The integer kind chosen at
 * construction selects a branch, and invoke casts the stored target and the call's argument to the
 * types that branch needs. The branches cover clipped drawing, starting screens and intents,
 * forwarding events to view models, writing HTTP details onto Sentry objects, cancelling channels,
 * completing a future, releasing a semaphore and filling serialization descriptors. A mismatch
 * between kind and target shows up only when the handler is invoked, as a ClassCastException. The
 * file-level suppressions and opt-ins let the code reach library members that are internal or
 * experimental.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.ui.callbacks2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.documents.presentation.ui.ViewDocumentsFragment
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment
import com.cymenex.zego.feature.help.HelpAction
import com.cymenex.zego.feature.help.HelpViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.DocumentClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewAction
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel
import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewAction
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel
import com.cymenex.zego.infrastructure.intents.openFileChooser
import io.sentry.ISpan
import io.sentry.SpanStatus
import io.sentry.protocol.Request
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.sync.SemaphoreImpl
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.Response
import java.io.File
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * kind and target are fixed at construction, so one instance always runs the same branch; target
 * must have the runtime type that branch casts to.
 */
internal class ActionHandler(private val kind: Int, private val target: Any) : (Any?) -> Any {

	/**
	 * Takes the same two values in swapped order; both constructors build identical instances.
	 */
	constructor(target: Any, kind: Int) : this(kind, target)

	/**
	 * Returns a String for kinds 26 and 28 and Unit for every other kind. Kinds 1, 6, 7, 11 and 23
	 * ignore arg entirely.
	 */
	override operator fun invoke(arg: Any?): Any {
		when (kind) {
			0 -> {
				// Draws the content clipped to the intersection of the current clip and the target
				// path, so nothing outside the path is painted.
				val scope = arg as ContentDrawScope
				val clipPath = target as Path

				scope.clipPath(clipPath, ClipOp.Intersect) {
					scope.drawContent()
				}
			}

			1 -> (target as ChallengesViewModel).refreshPermissions()
			2 -> {
				val fragment = target as ViewDocumentsFragment
				// requireContext throws if the fragment is not attached, so this only works while
				// the fragment is on screen.
				fragment.startActivity(openFileChooser(fragment.requireContext(), arg as File))
			}
			3 -> {
				val fragment = target as JalvoTecFragment
				val intent = Intent(fragment.requireContext(), ObvoVanActivity::class.java)
				// The UUID is sent as its string form, so the extra arrives as a String, not a
				// UUID.
				intent.putExtra("selected_work_provider_id", (arg as UUID).toString())
				fragment.startActivity(intent)
			}
			4 -> (target as HelpViewModel).emitAction(arg as HelpAction)
			5 -> {
				// Uri.fromParts encodes the number, so a raw string such as "0123 456" needs no
				// escaping by the caller. ACTION_DIAL only opens the dialer with the number filled
				// in; it does not place the call.
				val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", arg as String, null))
				(target as MtaVehicleActivity).startActivity(intent)
			}
			6 -> (target as PermissionViewModel).enableButtonOnResume()
			7 -> (target as PoliciesViewModel).refreshPolicies()
			// Wraps the document in DocumentClick before emitting, unlike kinds 4, 10 and 16,
			// which emit arg as given.
			8 -> (target as PolicyDocumentsViewModel).emitAction(DocumentClick(arg as PolicyDocument))

			9 -> (target as ReauthenticationFragment).handleEvent(arg as ReauthenticationEvent)

			10 -> (target as ScoreInfoViewModel).emitAction(arg as ScoreInfoViewAction)
			11 -> (target as PersonalDetailsViewModel).refreshPersonalDetails()

			12 -> {
				val intent = arg as Intent
				val activity = target as SignInActivity
				// A failed launch, such as one where no app handles the intent, is logged instead
				// of crashing. The catch covers any Exception, not only ActivityNotFoundException.
				try {
					activity.startActivity(intent)
				} catch (e: Exception) {
					activity.logger.error("SignInActivity", "Error opening external url", e)
				}
			}

			13 -> {
				val url = arg as String
				val activity = target as GetQuoteActivity
				try {
					// Uri.parse does not validate its input, so a bad url is not rejected here; if
					// it makes startActivity throw, the error is logged below.
					activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
				} catch (e: Exception) {
					activity.logger.error("GetQuoteActivity", "Error opening external url", e)
				}
			}
			14 -> (target as RequestMagicLinkViewModel).handleHitEmail(arg as String)
			15 -> {
				val activity = target as StartupActivity
				activity.navigator.startSignInScreen(
					activity,
					Bundle().apply { putParcelable("sign_in_error", arg as SignInErrorModel?) }
				)
				// 0 means no enter animation, and the outgoing screen fades out. It only affects a
				// transition started just before it, which is why it comes after the navigator
				// call.
				activity.overridePendingTransition(0, android.R.anim.fade_out)
			}
			16 -> (target as TooltipViewModel).emitAction(arg as TooltipViewAction)
			17 -> (target as MineViaDashboardViewModel).onWorkProviderClicked(arg as WorkProvider)

			18 -> {
				val span = arg as ISpan
				val response = target as Response
				// Records the status code twice: as span data, and mapped to a span status, so 404
				// becomes NOT_FOUND.
				span.setData("http.response.status_code", response.code)
				span.setStatus(SpanStatus.fromHttpStatusCode(response.code))
			}

			// Kinds 19 and 20 set bodySize from arg, which must be a boxed Long; an Int argument
			// fails the cast.
			19 -> (target as Request).bodySize = arg as Long

			20 -> (target as io.sentry.protocol.Response).bodySize = arg as Long

			21 -> {
				val cause = arg as Throwable?
				// Cancel every channel, collecting failures so that all of them get cancelled
				var exception: Throwable? = null
				for (channel in target as Array<ReceiveChannel<*>>) {
					try {
						channel.cancelConsumed(cause)
					} catch (e: Throwable) {
						// The first failure becomes the thrown exception and later ones are
						// attached to it as suppressed. If channels 2 and 4 fail, the caller gets
						// channel 2's error carrying channel 4's.
						if (exception == null) {
							exception = e
						} else {
							exception.addSuppressed(e)
						}
					}
				}
				if (exception != null) throw exception
			}
			22 -> {
				val cause = arg as Throwable?
				val future = target as CompletableFuture<Unit>
				// A null cause completes the future normally with Unit, and any other cause
				// completes it exceptionally. If the future is already done, either call leaves it
				// unchanged.
				if (cause == null) {
					future.complete(Unit)
				} else {
					future.completeExceptionally(cause)
				}
			}
			23 -> (target as SemaphoreImpl).release()
			24 -> {
				val builder = arg as ClassSerialDescriptorBuilder
				// Copies the fallback serializer's descriptor annotations if there is a fallback;
				// otherwise the builder gets an empty list.
				val annotations = (target as ContextualSerializer<*>).fallbackSerializer?.descriptor?.annotations
				builder.annotations = annotations ?: emptyList()
			}
			25 -> {
				val builder = arg as ClassSerialDescriptorBuilder
				// Adds one element per subclass, named by its serial name and described by that
				// subclass serializer's descriptor, in the map's iteration order.
				for ((name, serializer) in (target as SealedClassSerializer<*>).serialName2Serializer) {
					builder.element(name, serializer.descriptor)
				}
			}
			26 -> {
				val index = arg as Int
				val descriptor = target as SerialDescriptorImpl
				// Formats element index as "name: serialName". For example, an element id with an
				// Int descriptor gives "id: kotlin.Int".
				return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
			}
			// Copies the object serializer's stored annotations onto the builder as they are.
			27 -> (arg as ClassSerialDescriptorBuilder).annotations = (target as ObjectSerializer<*>)._annotations
			28 -> {
				val index = arg as Int
				val descriptor = target as PluginGeneratedSerialDescriptor
				// Uses the same "name: serialName" format as kind 26, read through the
				// plugin-generated descriptor's getters.
				return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
			}
			else -> {
				// Every kind outside 0–28, negative ones included, lands here. It declares first,
				// second and third, in that order, from the triple's three component serializers.
				val builder = arg as ClassSerialDescriptorBuilder
				val serializer = target as TripleSerializer<*, *, *>
				builder.element("first", serializer.aSerializer.descriptor)
				builder.element("second", serializer.bSerializer.descriptor)
				builder.element("third", serializer.cSerializer.descriptor)
			}
		}
		// Every branch that does not return a String falls through to here, so callers get Unit.
		return Unit
	}
}
