/*
 * Supplies a ViewPager2 with one item per PDF page, rendering pages through a PdfRenderer on the
 * given descriptor and caching them in a PdfBitmapPool sized to the screen density. Each bind
 * shows the page bitmap, moves the pool window to that page and attaches both listeners. clear
 * releases the renderer and cache.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog.ImageListener
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView

internal class PdfAdapter(
    pdfParcelDescriptor: ParcelFileDescriptor,
    context: Context,
    val attachmentListener: ImageListener,
    val pdfListener: PdfFragment.PdfListener
) : RecyclerView.Adapter<PdfAdapter.PdfPageViewHolder>() {

    /**
     * Created eagerly, so an unreadable or invalid file makes the adapter constructor throw, which
     * PdfFragment catches to show its placeholder.
     */
    private val pdfRenderer = PdfRenderer(pdfParcelDescriptor)
    private val bitmapPool = PdfBitmapPool(pdfRenderer, context.resources.displayMetrics.densityDpi)

    inner class PdfPageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(pagePosition: Int) {
            view.findViewById<ImageView>(R.id.expanded_pdf)!!.apply {
                // The page is fetched before loadMore runs, so neighbouring pages are rendered
                // only after the current one is on screen.
                setImageBitmap(bitmapPool.getPage(pagePosition))
                visibility = View.VISIBLE
                bitmapPool.loadMore(pagePosition)
                setListener(attachmentListener)
                setPdfListener(pdfListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        return PdfPageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.smi_attachment_item_pdf, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) = holder.bind(position)

    /**
     * An empty document gives zero items, so the pager shows nothing.
     */
    override fun getItemCount(): Int = pdfRenderer.pageCount

    /**
     * The adapter is unusable afterwards, because the renderer it reads pages from is closed.
     */
    fun clear() {
        pdfRenderer.close()
        bitmapPool.bitmaps.clear()
    }
}
