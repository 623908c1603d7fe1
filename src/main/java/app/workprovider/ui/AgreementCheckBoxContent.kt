/*
 * Holds the arguments for an agreement checkbox and, when invoked inside a composition, passes
 * them unchanged and in declaration order to AgreementCheckBox, keeping no state beyond these
 * values.
 */
package app.workprovider.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.cymenex.zego.feature.workprovider.ui.AgreementCheckBox

internal class AgreementCheckBoxContent(
    private val labelRes: Int,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onTextClick: (Any?) -> Unit,
) {
    @Composable
    fun invoke() {
        AgreementCheckBox(
            labelRes,
            primaryColor,
            secondaryColor,
            checked,
            onCheckedChange,
            onTextClick,
        )
    }
}
