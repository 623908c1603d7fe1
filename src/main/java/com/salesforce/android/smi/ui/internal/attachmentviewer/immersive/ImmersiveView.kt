/*
 * Sealed image-view base that is itself the gesture and double-tap listener, so subclasses pass
 * themselves to their GestureDetector and share the dismiss threshold.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import androidx.appcompat.widget.AppCompatImageView

internal sealed class ImmersiveView(context: Context, attr: AttributeSet?) :
    AppCompatImageView(context, attr), GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    companion object {
        /**
         * This is the pixel margin by which distanceX must exceed distanceY for onScroll to
         * dismiss the viewer.
         */
        const val DISMISS_BUFFER = 75
    }
}
