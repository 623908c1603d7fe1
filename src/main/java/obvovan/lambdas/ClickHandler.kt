/*
 * Function object that forwards a click to the view model, with kind choosing which handler runs.
 */
package obvovan.lambdas

import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel

internal class ClickHandler(private val model: ObvoVanViewModel, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 goes to onObvoVanClicked.
        when (kind) {
            0 -> model.onRemoveSuccessAckClicked()
            1 -> model.onRemoveErrorAckClicked()
            else -> model.onObvoVanClicked()
        }
    }
}
