/*
 * Hosts the personal details Compose screen inside a fragment. The view is a ComposeView wrapped
 * in ZegoTheme; the edit callback is built from this fragment, and back navigation goes through
 * the navigator using the fragment's nav controller.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint
import personaldetails.EditDetailsNavigationLambda

/**
 * 个人信息页面Fragment
 *
 */
@AndroidEntryPoint
class PersonalDetailsFragment : Hilt_PersonalDetailsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme {
                    PersonalDetailsScreen(
                        onEditPersonalDetailsClick = EditDetailsNavigationLambda(this@PersonalDetailsFragment),
                        navigateUp = { navigator.goBack(findNavController()) },
                    )
                }
            }
        }
}
