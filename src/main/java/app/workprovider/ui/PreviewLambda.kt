/*
 * Serves as a two-argument function whose behaviour is fixed by the index given at construction.
 * For index 0 through 14, invoke treats the first argument as a Composer and renders one preview
 * composable through it. For any other index it treats the arguments as SharedPreferences and a
 * key and returns the stored integer. modelChanged plays a different role in each branch: flags
 * for the render, default value for the lookup.
 */
package app.workprovider.ui

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cymenex.zego.feature.workprovider.ui.CheckBoxPreview
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreenPreview
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderScreenPreview
import com.cymenex.zego.feature.minevia.ui.EmptyMineViaPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderErrorLabel
import com.cymenex.zego.feature.minevia.ui.WorkProviderErrorLabelDarkPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderErrorLabelPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderLinkedLabel
import com.cymenex.zego.feature.minevia.ui.WorkProviderLinkedLabelDarkPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderLinkedLabelPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderPendingLabel
import com.cymenex.zego.feature.minevia.ui.WorkProviderPendingLabelDarkPreview
import com.cymenex.zego.feature.minevia.ui.WorkProviderPendingLabelPreview
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardContentPreview
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardEmptyContentPreview
import kotlin.jvm.internal.Lambda

class PreviewLambda(val modelChanged: Int, val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Held as a composable lambda so that invoke can call it with an explicit Composer and flags.
     */
    private val preview: @Composable () -> Unit = { renderPreview() }

    @Composable
    private fun renderPreview() {
        // Has no else branch, so an index outside 0 to 14 would draw nothing; invoke only routes
        // those indices here.
        when (index) {
            14 -> MineViaDashboardEmptyContentPreview()
            13 -> MineViaDashboardContentPreview()
            3 -> EmptyMineViaPreview()
            12 -> WorkProviderPendingLabelPreview()
            11 -> WorkProviderPendingLabelDarkPreview()
            10 -> WorkProviderPendingLabel()
            9 -> WorkProviderLinkedLabelPreview()
            8 -> WorkProviderLinkedLabelDarkPreview()
            7 -> WorkProviderLinkedLabel()
            6 -> WorkProviderErrorLabelPreview()
            5 -> WorkProviderErrorLabelDarkPreview()
            4 -> WorkProviderErrorLabel()
            2 -> LinkWorkProviderScreenPreview()
            1 -> WorkProviderDetailsScreenPreview()
            0 -> CheckBoxPreview()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                // A composable lambda is compiled to a (Composer, Int) function
                @Suppress("UNCHECKED_CAST")
                val render = preview as (Composer, Int) -> Unit
                // Setting the lowest bit of the flags passes, for example, modelChanged 4 on as 5,
                // while 5 stays 5.
                render(p1 as Composer, modelChanged or 1)
                return Unit
            }
        }
        // Returns modelChanged when the key is absent, so with index 20 and modelChanged 0 a
        // missing key yields 0.
        return (p1 as SharedPreferences).getInt(p2 as String?, modelChanged)
    }
}
