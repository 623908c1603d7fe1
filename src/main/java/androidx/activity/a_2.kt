/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind given at construction,
 * against a target object that is cast to whatever type that kind expects. Kinds 0 to 28 each have
 * their own branch, and every other value falls through to the final branch. An instance keeps
 * only target and kind, so each run() repeats the same single action, and running it twice depends
 * on the guard each branch has. A kind that does not match the target's real type fails with
 * ClassCastException only when run() is called, not at construction.
 */
package androidx.activity

import android.location.Location
import android.media.ImageReader
import android.os.HandlerThread
import android.view.MotionEvent
import android.view.Surface
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.g0_2
import androidx.camera.core.g1_2
import androidx.camera.core.i1_2
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.collection.ArraySet
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.platform.hasPaneTitle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Preconditions
import camera.CameraConstants
import camera.CameraState
import camera.CameraStateCallback
import camera.CaptureSessionBase
import camera.ProcessingSession
import camera.ReopenTask
import camera.SessionStateCallback
import camera.SynchronizedSession
import extension.ExtensionSessionHolder
import location.ScoreInsightsActionSeven
import service.ServiceBinding
import textinput.TextInputCommand
import java.util.LinkedHashSet

/**
 * target is stored untyped and only cast inside run(), so pairing a kind with the wrong target
 * compiles and constructs fine but throws once the runnable executes.
 */
class a_2(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            
            1 -> {
                // Runs the pending e at most once, because it is cleared right after; a later run
                // finds e null and does nothing.
                with(target as k_2) {
                    e?.run()
                    e = null
                }
            }
            
            2 -> ComponentDialog.a(target as ComponentDialog)
            
            3 -> {
                with(target as FullyDrawnReporter) {
                    // Under lock c, e is always cleared, but b and fullyDrawnReported run only
                    // when d is 0 and f is false; for example d == 1 clears e and reports nothing.
                    synchronized(c) {
                        e = false
                        if (d == 0 && !f) {
                            b.invoke()
                            fullyDrawnReported()
                        }
                    }
                }
            }
            
            4 -> (target as CameraCaptureCallback).onCaptureCancelled()
            
            5 -> {
                with(target as ReopenTask) {
                    // A cancelled task does nothing; otherwise checkState throws
                    // IllegalStateException unless the camera is still REOPENING, and
                    // shouldForceOpen decides between forceOpen and a normal openCamera.
                    if (!cancelled) {
                        Preconditions.checkState(
                            (stateCallback as CameraStateCallback).camera.state === CameraState.REOPENING,
                            null
                        )
                        if ((stateCallback as CameraStateCallback).shouldForceOpen()) {
                            (stateCallback as CameraStateCallback).camera.forceOpen(true)
                        } else {
                            (stateCallback as CameraStateCallback).camera.openCamera(true)
                        }
                    }
                }
            }
            
            6 -> (target as androidx.camera.camera2.internal.b_2).h.c()
            
            7 -> {
                val defaultValue = CameraConstants.defaultValue
                // Each element is cast to CaptureSessionBase before notifySession is called on it,
                // so a callback of another type in the set throws.
                for (it in target as LinkedHashSet<SessionStateCallback>) {
                    with(it as CaptureSessionBase) {
                        notifySession(it)
                    }
                }
            }
            
            // Passes the whole surfaces collection of the session to
            // DeferrableSurfaces.decrementAll in one call.
            8 -> DeferrableSurfaces.decrementAll((target as ProcessingSession).surfaces)
            
            // pendingSurfaces is reached through the class rather than an instance, so the removal
            // affects the shared collection.
            9 -> ProcessingSession.pendingSurfaces.remove(target as DeferrableSurface)
            
            10 -> with(target as CaptureSessionBase) { notifyFinished(this) }
            
            11 -> SynchronizedSession.finishClose(target as SynchronizedSession)
            
            12 -> ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((target as androidx.camera.camera2.internal.compat.d_2).b)
            
            13 -> {
                with(target as g0_2) {
                    // Under lock y, A is cleared, and z is taken out and nulled so that only this
                    // run passes it to e; if z was already null, nothing is passed.
                    val imageToClose: ImageProxy?
                    synchronized (y) {
                        A = null
                        if (z != null) {
                            imageToClose = z
                            z = null
                        } else {
                            imageToClose = null
                        }
                        if (imageToClose != null) {
                            e(imageToClose)
                        }
                    }
                }
            }
            
            14 -> (target as i1_2).a()
            
            15 -> {
                with(target as ImageCapture.OnImageCapturedCallback) {
                    val errorCode = ImageCapture.ERROR_UNKNOWN
                    // The failure goes to the callback as ImageCaptureException with error code 0
                    // and the message "Request is canceled".
                    onError(ImageCaptureException(0, "Request is canceled", null))
                }
            }
            
            16 -> {
                with(target as HandlerThread) {
                    // quitSafely lets messages already due on the thread's looper run before the
                    // looper stops.
                    quitSafely()
                }
            }
            
            17 -> {
                with(target as g1_2) {
                    // Flag m, checked and set under lock l, makes the close of n, the release of o
                    // and the close of s happen once; later runs skip all three.
                    synchronized(l) {
                        if (!m) {
                            n.close()
                            o.release()
                            s.close()
                            m = true
                        }
                    }
                }
            }
            
            // Calls cancel(true) on the request's d.
            18 -> (target as SurfaceRequest).d.cancel(true)
            
            19 -> (target as Surface).release()
            
            20 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            
            21 -> (target as ImageReader).close()
            
            22 -> {
                with(target as ExtensionSessionHolder) {
                    // Calls b() on any pending extension, then clears it, so a repeat run does
                    // nothing.
                    if (pendingExtension != null) {
                        pendingExtension!!.b()
                        pendingExtension = null
                    }
                }
            }
            
            23 -> RippleHostView.a(target as RippleHostView)
            
            24 -> {
                with(target as AndroidComposeView) {
                    // r0 is cleared first, then the stored event l0 must be a hover exit to be
                    // passed to m; any other action throws IllegalStateException.
                    r0 = false
                    val event = l0
                    if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                        m(event)
                    } else {
                        throw IllegalStateException(
                            "The ACTION_HOVER_EXIT event was not cleared.".toString()
                        )
                    }
                }
            }
            
            25 -> {
                with(target as AndroidComposeViewAccessibilityDelegateCompat) {
                    val clippedSemanticsNodesSnapshot: ArraySet<Int>
                    // Layout is brought up to date before the semantics tree is read, so the diffs
                    // below compare against current bounds.
                    d.measureAndLayout()
                    t(d.semanticsOwner.unmergedRootSemanticsNode, H)
                    sendContentCaptureSemanticsStructureChangeEvents(
                        d.semanticsOwner.unmergedRootSemanticsNode, H
                    )
                    sendSemanticsPropertyChangeEvents(currentSemanticsNodes)
                    val oldTextSelectionChangingId: ArraySet<Int> = A
                    clippedSemanticsNodesSnapshot = ArraySet<Int>(0)
                    // Each id in A whose current node has no pane title, or that is missing from
                    // currentSemanticsNodes, is collected and reported with type 32 and the text
                    // kept in its old G snapshot; ids that still have a pane title are skipped.
                    val oldTextSelectionChangeIterator = oldTextSelectionChangingId.iterator()
                    while (oldTextSelectionChangeIterator.hasNext()) {
                        val id: Int = oldTextSelectionChangeIterator.next()
                        if (currentSemanticsNodes.get(id)?.let { hasPaneTitle(it.a) } == true) {
                            continue
                        }
                        clippedSemanticsNodesSnapshot.add(id)
                        val newNode: AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy? = G.get(id)
                        val oldText: String? =
                            if (newNode != null && newNode.b != null) {
                                newNode.b.getOrNull(SemanticsProperties.d)
                            } else null
                        x(id, 32, oldText)
                    }
                    // Dropping the collected ids leaves A holding only ids whose nodes still carry
                    // a pane title.
                    oldTextSelectionChangingId.removeAll(clippedSemanticsNodesSnapshot)
                    // G is rebuilt below from currentSemanticsNodes, so snapshots of nodes that no
                    // longer exist are discarded.
                    G.clear()
                    currentSemanticsNodes.forEach { (key: Int, value: SemanticsNodeWithAdjustedBounds) ->
                        if (hasPaneTitle(value.a) && oldTextSelectionChangingId.add(key)) {
                            x(
                                key,
                                16,
                                value.a.d
                                    .get(SemanticsProperties.d) as String?
                            )
                        }
                        G[key] =
                            AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                                value.a, currentSemanticsNodes
                            )
                    }
                    H =
                        AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                            d.semanticsOwner.unmergedRootSemanticsNode,
                            currentSemanticsNodes
                        )
                    I = false
                }
            }
            
            26 -> {
                with(target as TextInputServiceAndroid) {
                    m = null
                    // When the view is not focused, queued commands are dropped without any effect
                    // on input or keyboard.
                    if (a.isFocused) {
                        var baseInputConnection: Boolean? = null
                        var listenToImeAction: Boolean? = null
                        val commands = l
                        val size: Int = commands.f
                        if (size > 0) {
                            val content = commands.d
                            var i = 0
                            do {
                                // Commands are folded in order: StartInput or StopInput sets both
                                // results, and Show/HideKeyboard changes the keyboard result only
                                // if input is not stopped; [StartInput, HideKeyboard] gives
                                // restart true and shown false, while [StopInput, ShowKeyboard]
                                // leaves both false.
                                when (val command = content[i] as TextInputCommand) {
                                    TextInputCommand.StartInput -> {
                                        baseInputConnection = true
                                        listenToImeAction = true
                                    }
                                    TextInputCommand.StopInput -> {
                                        baseInputConnection = false
                                        listenToImeAction = false
                                    }
                                    TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> {
                                        if (baseInputConnection != false) {
                                            listenToImeAction = command == TextInputCommand.ShowKeyboard
                                        }
                                    }
                                    else -> {}
                                }
                                i++
                            } while (i < size)
                        }
                        commands.clear()
                        // When input started, the restart comes before the keyboard change; when
                        // it stopped, the keyboard is hidden first and the restart comes after.
                        if (baseInputConnection == true) {
                            b.restartInput()
                        }
                        val shown = listenToImeAction
                        if (shown != null) {
                            val imm = b
                            if (shown) imm.showSoftInput() else imm.hideSoftInput()
                        }
                        if (baseInputConnection == false) {
                            b.restartInput()
                        }
                    } else {
                        l.clear()
                    }
                }
            }
            
            27 -> {
                with(target as Carousel) {
                    // G sets the duration, and the transition goes to state y when F is below s
                    // and to z otherwise.
                    t.setTransitionDuration(G)
                    if (F < s) {
                        t.transitionToState(y, G)
                    } else {
                        t.transitionToState(z, G)
                    }
                }
            }
            
            28 -> {
                with(target as ServiceBinding) {
                    // Unbinding without a bind throws; the flag is cleared before unbindService,
                    // so a second call throws even if the first unbind call failed.
                    if (!bound) {
                        throw IllegalStateException("bindService must be called before unbind")
                    }
                    bound = false
                    context.unbindService(this)
                }
            }
            
            else -> {
                // For any kind not listed, the pending request is cleared first and then
                // onLocationChanged is called with a null location.
                with(target as ScoreInsightsActionSeven) {
                    pendingRequest = null
                }
                (target as ScoreInsightsActionSeven).onLocationChanged(null as Location?)
            }
        }
    }
}
