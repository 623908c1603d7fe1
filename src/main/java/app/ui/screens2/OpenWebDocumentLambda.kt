package app.ui.screens2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.documents.presentation.ui.ViewDocumentsFragment
import com.cymenex.zego.navigation2.FullScreenWebViewDest

// Opens the given document in the full-screen web view from the fragment
class OpenWebDocumentLambda(
    private val fragment: ViewDocumentsFragment,
) : Function1<String, Unit> {
    /**
     * title becomes the Documents destination argument. The fragment must have a NavController,
     * since findNavController throws otherwise.
     */
    override fun invoke(title: String) {
        with(fragment) {
            navigator.goToDestination(findNavController(), FullScreenWebViewDest.Documents(title))
        }
    }
}
