/*
 * Runs one of two settings actions chosen by kind: 0 opens the FAQ link from string resources with
 * an ACTION_VIEW intent, and any other value pops the navigation back stack.
 */
package app.settings2

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.cymenex.zego.R
import com.cymenex.zego.feature.settings.presentation.SettingsFragment

class SettingsActionLambda(
  val fragment: SettingsFragment,
  val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(fragment.getString(R.string.faqs_link))
        fragment.startActivity(intent)
      }
      else -> fragment.findNavController().popBackStack()
    }
  }
}
