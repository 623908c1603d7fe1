/*
 * Shows an attachment image in the immersive viewer with two gestures: a tap toggles immersive
 * mode and a mainly leftward drag dismisses the viewer, both reported through the listener given
 * to setListener. Touch events go into a GestureDetector whose callbacks are this view's own
 * overrides. Every other gesture callback does nothing and returns false.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog

internal class GifView(context: Context, attr: AttributeSet?) : ImmersiveView(context, attr) {

    private var imageListener: AttachmentViewerDialog.ImageListener? = null
    private val gestureDetector = GestureDetector(context, this)

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // distanceX is the previous x minus the current x, so it is positive for a leftward drag;
        // for example distanceX 100 and distanceY 10 give 100 > 10 + 75, which dismisses.
        if (distanceX > distanceY + DISMISS_BUFFER) {
            imageListener?.dismissView()
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This runs for every touch event, moves included, so each event sends the accessibility
        // event from performClick.
        performClick()
        if (event != null) {
            gestureDetector.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        return super.performClick()
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        imageListener?.toggleImmersiveMode()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        imageListener = listener
    }

    init {
        isClickable = true
        gestureDetector.setOnDoubleTapListener(this)
    }
}
