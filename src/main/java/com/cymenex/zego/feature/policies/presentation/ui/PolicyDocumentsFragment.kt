/*
 * Hosts the policy documents screen as a Compose view whose content is built by
 * PolicyDocumentsContent, which receives this fragment and the ComposeView. handleEvent reacts to
 * two view model event types: OpenDocument lets the user pick an external app to view a local file
 * through a content URI, and DownloadError shows a brief error toast.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.policies.details.PolicyDocumentsContent
import com.cymenex.zego.R
import com.cymenex.zego.feature.policies.presentation.viewmodel.DownloadError
import com.cymenex.zego.feature.policies.presentation.viewmodel.OpenDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyDocumentsFragment : Hilt_PolicyDocumentsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    internal val viewModel: PolicyDocumentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // view detachment, so the UI is released when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PolicyDocumentsContent(this@PolicyDocumentsFragment, this, 1).render()
            }
        }
    }

    /**
     * Method to handle viewmodel-ui interaction
     */
    internal fun handleEvent(event: PolicyDocumentsEvent) {
        when (event) {
            is OpenDocument -> {
                val file = event.file

                // The extension comes from the path, for example "pdf" for a file ending in
                // ".pdf", and is mapped to a MIME type; if there is no match, the type is null and
                // the intent carries no type.
                val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // getUriForFile throws IllegalArgumentException if the file is not under a
                    // path configured for this provider authority.
                    setDataAndType(
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.cymenex.zego.provider",
                            file
                        ),
                        mimetype
                    )
                    // Without this grant the chosen app could not read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(intent, "Choose File"))
            }
            is DownloadError -> {
                // A short toast with the retry error message is the only feedback for a failed
                // download.
                Toast.makeText(
                    requireContext(),
                    R.string.error_message_snackbar_retry,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
