/*
 * Draws the vehicle-information screen as one vertical column: a title, a divider, the vehicle
 * details filling the leftover height, an incorrect-info element, then a secondary change-vehicle
 * button and a primary continue button. The class only holds the vehicle state and three
 * callbacks. invoke takes the padding supplied by its caller and wires each callback straight to
 * the element that fires it, so the caller decides what every action does.
 */
package vehicleinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.VehicleDetailsContent
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.IncorrectInfoElement

class VehicleInfoContentLambda(
  val vehicle: MtaQuoteState.Vehicle,
  val onIncorrectInfo: (String) -> Unit,
  val onChangeVehicle: () -> Unit,
  val onContinue: () -> Unit,
) {
  @Composable
  fun invoke(paddingValues: PaddingValues) {
    // The caller's padding is applied first and the theme's content padding inside it, so the two
    // insets add up around every child.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .padding(all = ZegoTheme.spacing.contentPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Companion.CenterHorizontally,
    ) {
      ZegoText(
        text = stringResource(R.string.mta_vehicle_info_title),
        style = ZegoTheme.typography.title,
        modifier = Modifier
          .wrapContentWidth()
          .padding(
            top = ZegoTheme.spacing.titlePadding,
            bottom = ZegoTheme.spacing.titlePadding,
          ),
      )
      Divider(color = ZegoTheme.colors.divider)
      // weight(1f) gives the details all the height the other children leave over, which keeps the
      // incorrect-info element and both buttons pinned to the bottom of the column.
      VehicleDetailsContent(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        vehicle = vehicle,
      )
      // The String handed to onIncorrectInfo is produced by IncorrectInfoElement; this class only
      // forwards the callback unchanged.
      IncorrectInfoElement(
        onIncorrectInfo = onIncorrectInfo,
      )
      ZegoButton(
        text = stringResource(R.string.mta_vehicle_info_action_change_vehicle),
        painter = painterResource(R.drawable.ic_edit),
        modifier = Modifier.fillMaxWidth(),
        size = ButtonSize.Large,
        style = ButtonStyle.Secondary,
        onClick = onChangeVehicle,
      )
      // Fixed 16dp gap between the two buttons; the continue button adds its own bottom padding
      // rather than relying on a trailing spacer.
      Spacer(Modifier.height(16.dp))

      ZegoButton(
        text = stringResource(R.string.mta_action_continue),
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = ZegoTheme.spacing.contentPadding),
        size = ButtonSize.Large,
        style = ButtonStyle.Primary,
        onClick = onContinue,
      )
    }
  }
}
