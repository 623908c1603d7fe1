/*
 * Shows a top app bar with an empty title and a back arrow that calls onBackClick, on the theme's
 * app bar background colour.
 */
package vehicleinfo

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme

@Composable
fun VehicleInfoTopBar(
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The icon has a null content description, so accessibility services get no label
                // from it.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        backgroundColor = ZegoTheme.colors.appBarBackground,
    )
}
