/*
 * Caches rendered PDF page bitmaps by page index, keeping a window of POOL_SIZE pages centred on
 * the last bound page. The constructor fills the first pages, getPage serves from the cache or
 * renders on demand, and loadMore moves the window by evicting pages that left it and rendering
 * those that entered.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import com.salesforce.android.smi.ui.internal.util.ImageUtils

internal class PdfBitmapPool(private val pdfRenderer: PdfRenderer, private val densityDpi: Int) {

    val bitmaps = SparseArray<Bitmap>()
    var currentIndex = 0

    companion object {
        /**
         * With 5 the window reaches two pages either side of its centre, since 5 / 2 is 2 in
         * integer division.
         */
        const val POOL_SIZE = 5
    }

    init {
        // A 3 page PDF caches pages 0 to 2; a longer one caches pages 0 to 4.
        val limit =  if (pdfRenderer.pageCount < POOL_SIZE) {
            pdfRenderer.pageCount
        } else {
            POOL_SIZE
        }
        for (i in 0 until limit) {
            bitmaps.append(i, ImageUtils.loadPdfPage(pdfRenderer, densityDpi, i))
        }
    }

    fun getPage(index: Int): Bitmap {
        // A miss renders the page without storing it.
        return bitmaps[index] ?: ImageUtils.loadPdfPage(pdfRenderer, densityDpi, index)
    }

    fun loadMore(newLimitIndex: Int) {
        // Drop cached pages outside the window around the new page, then preload its neighbours.
        val keepRange = (newLimitIndex - POOL_SIZE / 2..newLimitIndex + POOL_SIZE / 2)
        // Example: moving from page 0 to page 3 gives keep range 1..5 and previous range -2..2, so
        // pages -2, -1 and 0 are evicted. Page 3 is skipped, pages 1 and 2 stay, and pages 4 and 5
        // are rendered if they exist.
        val previousRange = (currentIndex - POOL_SIZE / 2..currentIndex + POOL_SIZE / 2)
        val keepLeftoverRange = previousRange.filter { i -> i !in keepRange }

        keepLeftoverRange.forEach { i -> if (bitmaps[i] != null) bitmaps.remove(i) }

        keepRange.forEach { i ->
            if (i != newLimitIndex &&
                i >= 0 &&
                i < pdfRenderer.pageCount &&
                bitmaps.indexOfKey(i) < 0
            ) {
                bitmaps.append(i, ImageUtils.loadPdfPage(pdfRenderer, densityDpi, i))
            }
        }

        currentIndex = newLimitIndex
    }
}
