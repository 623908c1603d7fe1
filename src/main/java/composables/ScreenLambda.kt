/*
 * Replays one of four composables that each take two strings, so the Compose runtime can rerun it
 * through invoke with the texts and flags stored at construction.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.mta.common.presentation.VehicleInfoElement
import com.cymenex.zego.feature.policies.presentation.ui.StartEndDateSection
import com.cymenex.zego.feature.pricebeforesense.YourMibeLorItem
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsItem

// Restart lambda shared by several two-text composables; screen selects which one is recomposed.
internal class ScreenLambda(
    val firstText: String,
    val secondText: String,
    val changed: Int,
    val screen: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, it: Int) {
        // Values 0, 1 and 2 each pick a fixed composable; any other value, negative ones included,
        // falls through to PersonalDetailsItem.
        when (screen) {
            // Every branch sets bit 0x1 on changed the same way.
            0 -> VehicleInfoElement(firstText, secondText, composer, updateChangedFlags(changed or 0x1))
            1 -> StartEndDateSection(firstText, secondText, composer, updateChangedFlags(changed or 0x1))
            2 -> YourMibeLorItem(firstText, secondText, composer, updateChangedFlags(changed or 0x1))
            else -> PersonalDetailsItem(firstText, secondText, composer, updateChangedFlags(changed or 0x1))
        }
    }
}
