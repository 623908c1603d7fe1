/*
 * Hosts the help UI in a Compose view and chooses between the native help screen and the help
 * centre web view when the content is composed. Back and chat navigation go through the fragment's
 * nav controller.
 */
package com.cymenex.zego.feature.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cymenex.zego.chat.ChatSystem
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.webview.WebViewDetailScreen
import com.cymenex.zego.infrastructure.session.UserProvider
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

  @Inject
  lateinit var featureFlag: FeatureFlag

  @Inject
  lateinit var userProvider: UserProvider

  // Native help is only offered to GB users while support chat is not disabled
  private val nativeHelpSupported: Boolean
    get() = userProvider.country == "GB" && featureFlag.supportChat != ChatSystem.Disabled

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree's lifecycle owner. For a fragment that
      // is its view lifecycle, so the composition is torn down with the view rather than with the
      // fragment.
      setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
      )
      setContent {
        ZegoTheme {
          // A plain getter, so it is read again on each composition of this block and changes to
          // it are not observed. For example, country GB with any chat system other than Disabled
          // shows HelpScreen, while GB with Disabled, or any other country, shows the web view.
          if (nativeHelpSupported) {
            HelpScreen(
                onChat = {
                  findNavController().navigate(HelpFragmentDirections.navigateToWebviewDetails())
                },
                onBack = { findNavController().popBackStack() },
            )
          } else {
            // Without native help the help centre's web page is shown instead.
            WebViewDetailScreen(onBack = { findNavController().popBackStack() })
          }
        }
      }
    }
  }
}
