package app.ownership

import androidx.compose.material.ModalBottomSheetState
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import requestlink.HideBottomSheetAction

// Variant 0 forwards the picked Ownership, any other variant forwards the picked String; both then hide the sheet
internal class OwnerPickedHandler(private val variant:Int,private val sheetState:ModalBottomSheetState,private val onSelect:(Any)->Unit,private val scope:CoroutineScope):(Any)->Unit {
  /**
   * A value of the wrong type for the variant throws ClassCastException before onSelect, so the
   * sheet stays open. Hiding is launched, so invoke returns first.
   */
  override fun invoke(p1:Any) { when(variant) { 0->{ onSelect(p1 as Ownership); scope.launch { sheetState.hide() } }; else->{ onSelect(p1 as String); scope.launch { HideBottomSheetAction(sheetState)() } } } }
}
