/*
 * Prepares bitmaps for image previews. It converts drawables, renders a PDF page, and scales an
 * image so it fits the view's max width and half the screen height. It can also clip an image to a
 * rounded rectangle with chosen bottom corners left square. resizeImageForPreview chains the fit
 * scaling into createRoundedBitmap, picks the square corners from the UIImageItemType, and sets
 * the result on the view. scaleBitmap does only the fit scaling and returns the bitmap.
 */
package com.salesforce.android.smi.ui.internal.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.util.DisplayMetrics
import android.widget.ImageView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType

internal object ImageUtils {

    /**
     * Pixel format for PDF page bitmaps, with 8 bits for each channel including alpha.
     */
    private val defaultConfig = Bitmap.Config.ARGB_8888

    /**
     * Draws an opaque mask shape on a transparent bitmap, then draws the image through the mask,
     * so only the pixels inside the shape stay visible.
     */
    fun createRoundedBitmap(
        image: Bitmap,
        radius: Float,
        bottomLeftSquare: Boolean,
        bottomRightSquare: Boolean
    ): Bitmap {
        val width = image.width.toFloat()
        val height = image.height.toFloat()

        val output = Bitmap.createBitmap(
            width.toInt(),
            height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        // Clearing to fully transparent leaves every pixel outside the mask empty after the SRC_IN
        // draw.
        canvas.drawARGB(0, 0, 0, 0)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Draw the rounded rectangle
        val rfb = RectF(0f, 0f, width, height)
        // The paint's default opaque color never shows in the output, because it only marks where
        // the image may appear.
        canvas.drawRoundRect(rfb, radius, radius, paint)

        if (bottomLeftSquare) {
            // Filling the bottom-left quadrant covers that rounded corner so it ends up square,
            // for example the rect (0,50)-(100,100) on a 200x100 image.
            canvas.drawRect(0f, height / 2, width / 2, height, paint)
        }

        if (bottomRightSquare) {
            canvas.drawRect(width / 2, height / 2, width, height, paint)
        }

        //Set the SRC_IN to do the cropping
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        //Draw the bitmap
        canvas.drawBitmap(image, null, rfb, paint)

        return output
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is returned rather than a copy, so the caller shares it
            // with the drawable.
            return drawable.bitmap
        }

        // The drawable must report a positive intrinsic width and height, since createBitmap needs
        // both above zero.
        val image = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(image)
        // Setting the bounds to the whole canvas makes the drawable fill the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return image
    }

    fun loadPdfPage(
        pdfRenderer: PdfRenderer,
        densityDpi: Int,
        pageIndex: Int = 0
    ): Bitmap {
        // PdfRenderer allows only one open page at a time, so this page must be closed before the
        // renderer opens another.
        val page = pdfRenderer.openPage(pageIndex)

        val scaleForDpi = 0.4f
        // Page size is in PDF points (1/72 inch). The integer division comes before the 0.4 scale:
        // a 612-point width at 440 dpi gives 269280 / 72 = 3740, and 3740 × 0.4 gives 1496 pixels.
        val width = (page.width * densityDpi / 72 * scaleForDpi).toInt()
        val height = (page.height * densityDpi / 72 * scaleForDpi).toInt()

        val image = Bitmap.createBitmap(width, height, defaultConfig)
        val canvas = Canvas(image).apply {
            // A white fill gives the page an opaque background, because rendering draws only the
            // page content.
            drawColor(Color.WHITE)
            drawBitmap(image, 0f, 0f, null)
        }

        // A null clip and a null transform render the whole page scaled to fill the bitmap.
        page.render(image, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()

        return image
    }

    fun resizeImageForPreview(
        view: ImageView,
        bitmap: Bitmap,
        type: UIImageItemType
    ) {
        val metrics: DisplayMetrics = view.context.resources.displayMetrics

        var width = view.maxWidth.toFloat()
        var height = metrics.heightPixels * .5f // Max height should be around half the screen.
        val radius = view.context.resources
            .getDimensionPixelSize(R.dimen.smi_bubble_border_radius)
            .toFloat()

        // Fit rule: widthRatio is the height at full max width. With maxWidth 800 and max height
        // 1000, a 400x300 image gives 600 < 1000 and becomes 800x600. A 300x900 image gives 2400,
        // so the height stays 1000 and the width becomes 333.
        val ratio = (bitmap.width.toFloat() / bitmap.height.toFloat())
        val widthRatio = width / ratio
        val heightRatio = ratio * height

        if (widthRatio < height) {
            height = widthRatio
        } else {
            width = heightRatio
        }

        // The filter flag smooths the result when the image is scaled up or down.
        val newBitmap = Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
        if (newBitmap != null) {
            // InputImageItem keeps all corners rounded, InboundAttachment squares the bottom-left,
            // OutboundAttachment squares the bottom-right, and RichLink squares both. Other types
            // get no rounding.
            when (type) {
                UIImageItemType.InputImageItem -> {
                    view.setImageBitmap(createRoundedBitmap(newBitmap, radius, bottomLeftSquare = false, bottomRightSquare = false))
                }

                UIImageItemType.InboundAttachment -> {
                    view.setImageBitmap(createRoundedBitmap(newBitmap, radius, bottomLeftSquare = true, bottomRightSquare = false))
                }

                UIImageItemType.OutboundAttachment -> {
                    view.setImageBitmap(createRoundedBitmap(newBitmap, radius, bottomLeftSquare = false, bottomRightSquare = true))
                }

                UIImageItemType.RichLink -> {
                    view.setImageBitmap(createRoundedBitmap(newBitmap, radius, bottomLeftSquare = true, bottomRightSquare = true))
                }

                else -> {
                    view.setImageBitmap(newBitmap)
                }
            }
        }
    }

    fun scaleBitmap(image: Bitmap, view: ImageView): Bitmap? {
        val metrics: DisplayMetrics = view.context.resources.displayMetrics

        var width = view.maxWidth.toFloat()
        var height = metrics.heightPixels * .5f // Max height should be around half the screen.

        val ratio = (image.width.toFloat() / image.height.toFloat())
        val widthRatio = width / ratio
        val heightRatio = ratio * height

        if (widthRatio < height) {
            height = widthRatio
        } else {
            width = heightRatio
        }

        // Uses the same fit rule as resizeImageForPreview but without corner rounding.
        return Bitmap.createScaledBitmap(image, width.toInt(), height.toInt(), true)
    }
}
