/*
 * Click handler that passes a setting item's action to a selection callback.
 */
package app.settings2

import com.cymenex.zego.feature.settings.presentation.SettingButtonItem
import com.cymenex.zego.feature.settings.presentation.SettingItem
import com.cymenex.zego.feature.settings.presentation.SettingListItem

private class SettingItemClickAction(private val onItemSelected: (Any?) -> Unit, private val item: SettingItem, private val mode: Int) : () -> Unit {
	override fun invoke() {
		// Mode 0 casts the item to a list row and any other mode casts it to a button, so an item
		// of the other type throws ClassCastException.
		return when (mode) {
			0 -> onItemSelected((item as SettingListItem).action)
			else -> onItemSelected((item as SettingButtonItem).action)
		}
	}
}
