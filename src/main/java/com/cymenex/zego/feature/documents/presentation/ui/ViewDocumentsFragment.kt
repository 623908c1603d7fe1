/*
 * Hosts the documents screen in a fragment by returning a ComposeView that draws DocumentsScreen
 * inside ZegoTheme. The view model takes the user's actions. The fragment supplies the platform
 * side effects: it starts the intent that openFileChooser builds from the value DocumentsScreen
 * passes, opens web documents through OpenWebDocumentLambda, and passes toolbarListener.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel
import app.ui.screens2.OpenWebDocumentLambda
import com.cymenex.zego.infrastructure.intents.openFileChooser
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewDocumentsFragment : Hilt_ViewDocumentsFragment() {
    private val viewModel: ViewDocumentsViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle ends, not the fragment's
        // own lifecycle, so a recreated view starts a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ZegoTheme {
                DocumentsScreen(
                    viewModel,
                    { startActivity(openFileChooser(requireContext(), it)) },
                    OpenWebDocumentLambda(this@ViewDocumentsFragment),
                    toolbarListener,
                )
            }
        }
    }
}
