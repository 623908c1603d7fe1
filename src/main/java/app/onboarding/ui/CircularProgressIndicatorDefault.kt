/*
 * A public composable that takes only step, stepCount and modifier and passes them unchanged to
 * progressStatus.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.onboarding.presentation.ui.progressStatus

@Composable
fun CircularProgressIndicatorDefault(step: Int, stepCount: Int, modifier: Modifier) =
    progressStatus(
        step, stepCount, modifier
    )
