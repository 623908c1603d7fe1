/*
 * Navigation callback that opens a full-screen web view for editing personal details at the URL it
 * is given.
 */
package personaldetails

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsFragment
import com.cymenex.zego.navigation2.FullScreenWebViewDest

internal class EditDetailsNavigationLambda(
    private val fragment: PersonalDetailsFragment,
) : (String) -> Unit {
    override fun invoke(domainWebUrl: String) {
        // findNavController throws if the fragment is not inside a NavHost.
        fragment.navigator.goToDestination(
            fragment.findNavController(),
            FullScreenWebViewDest.EditPersonalDetails(domainWebUrl),
        )
    }
}
