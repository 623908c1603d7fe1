/*
 * Captures the arguments of one PbsItem call and replays them when Compose invokes it.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import com.cymenex.zego.feature.pricebeforesense.PbsItem

class PriceBeforeSenseScreenLambda(
    private val title: Int?,
    private val index: Int,
    private val primaryStyle: TextStyle,
    private val description: Int?,
    private val secondaryStyle: String,
    private val delta: TextStyle,
    private val hasAction: Int?,
    private val backgroundColor: Int,
    private val itemId: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. PbsItem instead receives backgroundColor, with its
     * lowest bit set, as its changed flags, and itemId follows as the last argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PbsItem(
            title, index, primaryStyle, description,
            secondaryStyle, delta, hasAction,
            composer,
            updateChangedFlags(backgroundColor or 1),
            itemId,
        )
    }
}
