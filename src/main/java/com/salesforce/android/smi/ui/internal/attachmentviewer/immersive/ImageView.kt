/*
 * Displays a bitmap that can be pinch-zoomed between 1x and 5x, panned while zoomed, double-tapped
 * to switch between fit and full zoom, and tapped to toggle immersive mode. Every touch goes
 * through onTouchEvent, which feeds two scale detectors and a gesture detector whose callbacks are
 * this view's overrides, then pans the shared imageMatrix. zoomTo and fitImage also change that
 * matrix along with the scale, offset and scroll-range fields. Measuring fits the bitmap, so
 * setImageBitmap must record the bitmap size first. During a pinch or while zoomed, pager and PDF
 * interaction are switched off through the listeners.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.attachmentviewer.PdfFragment
import kotlin.math.abs
import kotlin.math.roundToInt

internal class ImageView(context: Context, attr: AttributeSet?) : ImmersiveView(context, attr) {

    private var imageListener: AttachmentViewerDialog.ImageListener? = null
    private var pdfListener: PdfFragment.PdfListener? = null

    /**
     * These are the margins that center the fitted image in the view. fitImage sets them, and they
     * shrink the scroll ranges.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * This is how far the matrix translation may go negative on each axis; panning and zoom-out
     * keep the translation within [-scrollRange, 0].
     */
    private var scrollRangeX = 0f
    private var scrollRangeY = 0f
    /**
     * This is the fitted image size at scale 1, which zoom and pan multiply by scale.
     */
    private var imageWidth = 0f
    private var imageHeight = 0f
    private var bitmapWidth = 0f
    private var bitmapHeight = 0f

    private val imageMatrix = Matrix()
    private var mode = Mode.NONE
    private val lastPoint = PointF()
    private val downPoint = PointF()
    private val minScale = 1.0f
    private val maxScale = 5.0f
    private val zoomEpsilon = 0.1
    /**
     * Scratch array reused by Matrix.getValues to read the current translation.
     */
    private val matrixValues = FloatArray(9)
    /**
     * This is the zoom relative to the fitted size. zoomTo keeps it within [minScale, maxScale]
     * and fitImage resets it to 1.
     */
    private var scale = minScale

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, this)
    /**
     * This is a second scale detector. Its listener only switches pager and PDF interaction, while
     * scaleDetector does the zooming.
     */
    var scaleGestureDetector: ScaleGestureDetector? = null

    init {
        isClickable = true
        gestureDetector.setOnDoubleTapListener(this)
        imageMatrix.setTranslate(1f, 1f)
        setImageMatrix(imageMatrix)
        // The view applies imageMatrix only when the scale type is MATRIX.
        scaleType = android.widget.ImageView.ScaleType.MATRIX
        scaleGestureDetector = ScaleGestureDetector(
            context,
            CustomOnScaleGestureListener()
        )
    }

    enum class Mode {
        NONE, DRAG, ZOOM, CLICK
    }

    // Scales the bitmap to fit the view, centers it and resets the zoom state.
    private fun fitImage() {
        // The smaller ratio makes the whole bitmap fit. A 500x500 bitmap in a 1000x2000 view gives
        // min(2, 4) = 2, so the image is 1000x1000 with offsetY 500 and offsetX 0.
        val fitScale = (viewWidth / bitmapWidth).coerceAtMost(viewHeight / bitmapHeight)
        imageMatrix.setScale(fitScale, fitScale)
        setImageMatrix(imageMatrix)
        scale = 1f
        val scaledImageHeight = bitmapHeight * fitScale
        val scaledImageWidth = bitmapWidth * fitScale
        val heightRemainder = viewHeight - scaledImageHeight
        val widthRemainder = viewWidth - scaledImageWidth
        offsetY = heightRemainder / 2
        offsetX = widthRemainder / 2
        imageMatrix.postTranslate(offsetX, offsetY)
        imageWidth = viewWidth - (2 * offsetX)
        imageHeight = viewHeight - (2 * offsetY)
        // This uses the same formula as zoomTo. In the example above scrollRangeX is 1000 - 1000 -
        // 0 = 0 at scale 1, and it would be 2000 - 1000 - 0 = 1000 at scale 2.
        scrollRangeX = (viewWidth * scale) - viewWidth - 2 * offsetX * scale
        scrollRangeY = (viewHeight * scale) - viewHeight - 2 * offsetY * scale
        setImageMatrix(imageMatrix)
    }

    /**
     * The 0.1 margin means a scale up to 1.1 counts as not zoomed, so a slight leftover pinch
     * still allows swipe-to-dismiss and pager interaction.
     */
    private fun isZoomed() = scale > minScale + zoomEpsilon

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous scale event, not the total, which is
            // why zoomTo multiplies it into scale.
            val scaleFactor = detector.scaleFactor
            zoomTo(scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    }

    // Applies the scale factor within [minScale, maxScale] and keeps the image inside its scroll bounds when zooming out.
    private fun zoomTo(scaleFactor: Float, focusX: Float, focusY: Float) {
        // zoomTo only changes imageMatrix. Both callers run inside onTouchEvent, whose final
        // setImageMatrix call makes the change visible.
        var scaleFactor = scaleFactor
        var origScale = scale
        scale *= scaleFactor
        // Clamping recomputes the factor so the matrix gets only the remaining step. At scale 4, a
        // factor of 1.5 would give 6, so scale becomes 5 and the factor becomes 5 / 4 = 1.25.
        if (scale > maxScale) {
            scale = maxScale
            scaleFactor = maxScale / origScale
        } else if (scale < minScale) {
            scale = minScale
            scaleFactor = minScale / origScale
        }
        scrollRangeX = viewWidth * scale - viewWidth - 2 * offsetX * scale
        scrollRangeY = viewHeight * scale - viewHeight - 2 * offsetY * scale
        val scaledImageWidth = imageWidth * scale
        val scaledImageHeight = imageHeight * scale
        val m = matrixValues
        // While the scaled image still fits the view on either axis, it scales around the view
        // center. Once it is larger on both axes, it scales around the pinch focus.
        if (scaledImageWidth <= viewWidth || scaledImageHeight <= viewHeight) {
            imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2)
            // Translation is corrected only when shrinking, because zooming out can expose space
            // beyond the image edges.
            if (scaleFactor < 1) {
                imageMatrix.getValues(m)
                val x = m[Matrix.MTRANS_X]
                val y = m[Matrix.MTRANS_Y]
                if (scaleFactor < 1) {
                    // Only one axis is corrected here. If the image is still narrower than the
                    // view, the vertical translation is pulled back into range; otherwise the
                    // horizontal one is.
                    if ((imageWidth * scale).roundToInt() < viewWidth) {
                        if (y < -scrollRangeY) {
                            imageMatrix.postTranslate(0f, -(y + scrollRangeY))
                        } else if (y > 0) {
                            imageMatrix.postTranslate(0f, -y)
                        }
                    } else {
                        if (x < -scrollRangeX) {
                            imageMatrix.postTranslate(-(x + scrollRangeX), 0f)
                        } else if (x > 0) {
                            imageMatrix.postTranslate(-x, 0f)
                        }
                    }
                }
            }
        } else {
            imageMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            imageMatrix.getValues(m)
            val x = m[Matrix.MTRANS_X]
            val y = m[Matrix.MTRANS_Y]
            // On zoom-out, each axis is pulled back into [-scrollRange, 0]; for example, x = -1200
            // with scrollRangeX 1000 moves right by 200.
            if (scaleFactor < 1) {
                if (x < -scrollRangeX) {
                    imageMatrix.postTranslate(-(x + scrollRangeX), 0f)
                } else if (x > 0) {
                    imageMatrix.postTranslate(-x, 0f)
                }
                if (y < -scrollRangeY) {
                    imageMatrix.postTranslate(0f, -(y + scrollRangeY))
                } else if (y > 0) {
                    imageMatrix.postTranslate(0f, -y)
                }
            }
        }
    }

    /**
     * Enables or disables swiping between attachments and PDF interaction together; any listener
     * that was never set is skipped.
     */
    private fun toggleViewerListeners(areEnabled: Boolean) {
        imageListener?.toggleViewPagerInteraction(areEnabled)
        pdfListener?.togglePdfInteraction(areEnabled)
    }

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
        // Swipe-to-dismiss is ignored while zoomed, so a leftward drag then only pans.
        if (!isZoomed() && distanceX > distanceY + DISMISS_BUFFER) {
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

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A single tap re-enables pager and PDF interaction before toggling immersive mode.
        toggleViewerListeners(true)
        pdfListener?.togglePdfInteraction(true)
        imageListener?.toggleImmersiveMode()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // isZoomed is read before the zoom changes. When zoomed, the image fits back and
        // interaction is re-enabled; otherwise it zooms toward the tap point with interaction
        // disabled.
        toggleViewerListeners(isZoomed())
        pdfListener?.togglePdfInteraction(isZoomed())
        if (isZoomed()) {
            fitImage()
        } else {
            // Passed as a factor from scale 1, maxScale gives exactly 5, the cap. From a scale
            // between 1 and 1.1 the result is clamped to 5.
            zoomTo(maxScale, e.x, e.y)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var dx: Float
        var dy: Float
        // The detectors run first, so x and y below already include any zoom they applied during
        // this event.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        val matrix = imageMatrix
        val values = matrixValues
        matrix.getValues(values)
        var x = values[Matrix.MTRANS_X]
        var y = values[Matrix.MTRANS_Y]
        val curr = PointF(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(event.x, event.y)
                downPoint.set(lastPoint)
                mode = Mode.DRAG
            }
            MotionEvent.ACTION_MOVE -> {
                // && binds tighter than ||, so this pans in ZOOM mode at any scale, or in DRAG
                // mode only while scale is above 1.
                if (mode == Mode.ZOOM || mode == Mode.DRAG && scale > minScale) {
                    dx = curr.x - lastPoint.x
                    dy = curr.y - lastPoint.y
                    val scaleWidth = (imageWidth * scale).roundToInt().toFloat()
                    val scaleHeight = (imageHeight * scale).roundToInt().toFloat()
                    // Only pan along an axis where the scaled image exceeds the view, clamped to the scroll range.
                    if (scaleWidth < viewWidth) {
                        dx = 0f
                        // With y = -100, scrollRangeY 1000 and dy = 150, y + dy = 50 > 0, so dy
                        // becomes 100 and the top edge stops at 0.
                        if (y + dy > 0) {
                            dy = -y
                        } else if (y + dy < -scrollRangeY) {
                            dy = -(y + scrollRangeY)
                        }
                    } else if (scaleHeight < viewHeight) {
                        dy = 0f
                        if (x + dx > 0) {
                            dx = -x
                        } else if (x + dx < -scrollRangeX) {
                            dx = -(x + scrollRangeX)
                        }
                    } else {
                        if (x + dx > 0) {
                            dx = -x
                        } else if (x + dx < -scrollRangeX) {
                            dx = -(x + scrollRangeX)
                        }
                        if (y + dy > 0) {
                            dy = -y
                        } else if (y + dy < -scrollRangeY) {
                            dy = -(y + scrollRangeY)
                        }
                    }
                    imageMatrix.postTranslate(dx, dy)
                    lastPoint.set(curr.x, curr.y)
                }
            }
            MotionEvent.ACTION_UP -> {
                mode = Mode.NONE
                val xDiff = abs(curr.x - downPoint.x).toInt()
                val yDiff = abs(curr.y - downPoint.y).toInt()
                // Mode.CLICK.ordinal is 3, so a release within 3 pixels of the down point on both
                // axes counts as a click.
                if (xDiff < Mode.CLICK.ordinal && yDiff < Mode.CLICK.ordinal) {
                    performClick()
                }
            }
            MotionEvent.ACTION_POINTER_UP -> mode = Mode.NONE
            // A second finger switches to ZOOM, so moves keep panning during a pinch even at scale
            // 1.
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastPoint.set(event.x, event.y)
                downPoint.set(lastPoint)
                mode = Mode.ZOOM
            }
        }
        // Hands the updated matrix to the view and requests a redraw, making this event's pan and
        // zoom changes visible.
        setImageMatrix(imageMatrix)
        invalidate()
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure pass records the view size and refits the image, resetting any zoom.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
        fitImage()
    }

    override fun performClick(): Boolean {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        return super.performClick()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // fitImage uses these sizes. A bitmap set after measurement is not refitted until the next
        // measure pass.
        bitmapWidth = bm.width.toFloat()
        bitmapHeight = bm.height.toFloat()
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        imageListener = listener
    }

    fun setPdfListener(listener: PdfFragment.PdfListener) {
        pdfListener = listener
    }

    /**
     * Attached to scaleGestureDetector. onScale returns true without zooming so the detector keeps
     * tracking the pinch, while begin and end switch viewer interaction.
     */
    inner class CustomOnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            toggleViewerListeners(false)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // Pager and PDF interaction come back only if the pinch ended at a scale of 1.1 or
            // less.
            toggleViewerListeners(!isZoomed())
        }
    }
}
