/*
 * Shows a PDF attachment as swipeable pages and falls back to a broken image placeholder when the
 * file cannot be opened. newInstance and onCreate pass the asset and listener through the
 * arguments bundle, as in ImageFragment, and onCreateView binds the asset to the shared item
 * layout. onViewCreated sets up the ViewPager2, opens the file read only and attaches a PdfAdapter
 * whose page listener can turn swiping on and off. onDestroy closes the descriptor and the
 * adapter's renderer.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import attachment.PageSlideTransformer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog.ImageListener
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImmersiveView

/**
 * A fragment to display a PDF.
 */
internal class PdfFragment : Fragment() {

    private lateinit var listener: ImageListener
    private lateinit var asset: PdfAsset
    /**
     * Assigned in onViewCreated before the adapter exists, so the page listener can always reach
     * it.
     */
    lateinit var viewPager: ViewPager2
    /**
     * Kept so onDestroy can close it; stays null when the asset has no file or opening it failed.
     */
    var parcelFileDescriptor: ParcelFileDescriptor? = null
    var pdfAdapter: PdfAdapter? = null

    /**
     * Implemented below to switch the pager's user input, so a page view can stop or allow swiping
     * between pages.
     */
    interface PdfListener : Parcelable {
        fun togglePdfInteraction(enableUserInput: Boolean)
    }

    companion object {
        /**
         * Returns a new instance of this fragment for the given [attachment].
         */
        fun newInstance(attachment: PdfAsset, listener: ImageListener): PdfFragment =
            PdfFragment().apply {
                arguments = bundleOf("listener" to listener).apply {
                    putParcelable("attachment", attachment)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    getParcelable("listener", ImageListener::class.java)
                else -> getParcelable<Parcelable>("listener") as? ImageListener
            }?.let { listener = it }
        }

        arguments?.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    getParcelable("attachment", PdfAsset::class.java)
                else -> getParcelable<Parcelable>("attachment") as? PdfAsset
            }?.let { asset = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SmiAttachmentViewerItemBinding.inflate(inflater, container, false).apply {
            fileAsset = asset
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    /**
     * Both calls are null safe, so a fragment whose file never opened is still destroyed without
     * error.
     */
    override fun onDestroy() {
        super.onDestroy()
        parcelFileDescriptor?.close()
        pdfAdapter?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById<ViewPager2>(R.id.pdf_viewpager)!!

        viewPager.apply {
            clipToPadding = false
            clipChildren = false
            // Pages up to three away from the current one stay bound, and every bind calls
            // loadMore, so the pool window follows whichever page was bound last.
            offscreenPageLimit = 3
            setPageTransformer(PageSlideTransformer())
        }

        // With no local file, nothing is opened and the pager gets neither an adapter nor the
        // placeholder.
        asset.file?.let { file ->
            try {
                viewPager.visibility = View.VISIBLE
                // Opening the descriptor, constructing the PdfRenderer and rendering the first
                // pool pages all happen inside this try, so a missing or corrupt file lands in the
                // catch.
                parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                parcelFileDescriptor?.let {
                    pdfAdapter = PdfAdapter(it, requireContext(), listener, object : PdfFragment.PdfListener {
                        override fun togglePdfInteraction(enableUserInput: Boolean) {
                            viewPager.isUserInputEnabled = enableUserInput
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                        }
                    })
                }
                viewPager.adapter = pdfAdapter
            } catch (e: Exception) {
                // Opening the file failed: show the broken image placeholder instead of the pager
                // and delete the file.
                val imageView = view.findViewById<ImmersiveView>(R.id.expanded_image)!!
                // The pager is hidden only when the placeholder drawable converts to a bitmap, but
                // the file is deleted in either case.
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.smi_icon_broken_image_placeholder
                )?.toBitmap()?.let { iconBitmap ->
                    imageView.visibility = View.VISIBLE
                    viewPager.visibility = View.GONE

                    imageView.setImageBitmap(iconBitmap)
                }
                file.delete()
            }
        }
    }
}
