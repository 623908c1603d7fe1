/*
 * Shows one image attachment full screen. It uses the animated view for GIFs and the still image
 * view for any other image. newInstance packs the asset and listener into the arguments bundle,
 * and onCreate reads them back into the two lateinit fields. onCreateView then binds the asset to
 * the item layout, and onViewCreated reveals the matching view and gives it the listener, so the
 * fragment has to be built through newInstance.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBinding
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog.ImageListener
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView

/**
 * A fragment to display an image.
 */
internal class ImageFragment : Fragment() {

    /**
     * Set only from the arguments in onCreate; if the bundle lacked a matching value, the first
     * read throws because the field is lateinit.
     */
    private lateinit var listener: ImageListener
    private lateinit var asset: ImageAsset

    companion object {
        /**
         * Returns a new instance of this fragment for the given [attachment] and [listener].
         */
        fun newInstance(attachment: ImageAsset, listener: ImageListener): ImageFragment =
            ImageFragment().apply {
                // bundleOf stores the listener as a Parcelable, so onCreate can read it back with
                // getParcelable under the same key after the fragment is recreated.
                arguments = bundleOf("listener" to listener).apply {
                    putParcelable("attachment", attachment)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            when {
                // The typed getParcelable overload exists only from API 33; older versions use the
                // untyped call, and the safe cast leaves the field unset instead of throwing when
                // the stored value has another type.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    getParcelable("listener", ImageListener::class.java)
                else -> getParcelable<Parcelable>("listener") as? ImageListener
            }?.let { listener = it }
        }
        arguments?.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    getParcelable("attachment", ImageAsset::class.java)
                else -> getParcelable<Parcelable>("attachment") as? ImageAsset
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the view that matches the asset type is made visible and given the listener; the !!
        // throws if the layout lacks that id.
        if (asset.isGif) {
            view.findViewById<GifView>(R.id.gif_view)!!.apply {
                visibility = View.VISIBLE
                setListener(listener)
            }
        } else {
            view.findViewById<ImageView>(R.id.expanded_image)!!.apply {
                visibility = View.VISIBLE
                setListener(listener)
            }
        }
    }

}
