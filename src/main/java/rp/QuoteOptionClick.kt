/*
 * Turns an integer option into a call to one of four GetQuoteViewModel click handlers each time it
 * is invoked.
 */
package rp

import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel

private class QuoteOptionClick(
    private val viewModel: GetQuoteViewModel,
    private val option: Int,
) : () -> Unit {
    override fun invoke() {
        // 0, 1 and 2 map to private hire, scooter and delivery. Any other value, including 3 or a
        // negative, reaches the van courier handler.
        when (option) {
            0 -> viewModel.onPrivateHireClicked()
            1 -> viewModel.onScooterClicked()
            2 -> viewModel.onDeliveryClicked()
            else -> viewModel.onVanCourierClicked()
        }
    }
}
