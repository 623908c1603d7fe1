package app.ownership

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OtherOwnerSelector
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.OwnerSelector

// Variant 0 recomposes OtherOwnerSelector (ownership input screen), any other variant recomposes OwnerSelector (registered keeper input screen)
internal class OwnerSelectorContent(private val variant:Int,private val modifier:Modifier,private val onOwnerSelected:()->Unit,private val selectedOwner:String) {
  /**
   * Any non-zero variant, including negatives, shows OwnerSelector. The same modifier, callback
   * and selected owner go to both selectors without change.
   */
  @Composable fun render() { when(variant) { 0->OtherOwnerSelector(modifier,onOwnerSelected,selectedOwner); else->OwnerSelector(modifier,onOwnerSelected,selectedOwner) } }
}
