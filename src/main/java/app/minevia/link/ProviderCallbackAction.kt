/*
 * Binds one provider to a selection callback as a no-argument action.
 */
package app.minevia.link

import com.cymenex.zego.domain.workprovider.WorkProvider

class ProviderCallbackAction(
    private val onSelected: (WorkProvider) -> Unit,
    private val provider: WorkProvider,
) : () -> Unit {
    override fun invoke() = onSelected(provider)
}
