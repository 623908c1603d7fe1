package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.cymenex.zego.feature.policies.presentation.ui.RenewalBanner
import com.cymenex.zego.feature.minevia.ui.EmptyMineVia

/**
 * The constructor chosen fixes kind, so an instance always draws the same block. Kind 0 is the
 * banner and kind 1 is the empty work providers block.
 */
class RenewalBannerOrEmptyLambda : (Composer, Int) -> Unit {

    private var kind: Int = 0
    private lateinit var onClick: () -> Unit
    private var count: Int = 0

    // Kind 0 shows the renewal banner, kind 1 the empty work providers block
    constructor(days: Int, onClick: () -> Unit) {
        kind = 0
        this.onClick = onClick
        this.count = days
    }

    /**
     * count stays 0 here because only kind 0 reads it.
     */
    constructor(onClick: () -> Unit) {
        kind = 1
        this.onClick = onClick
    }

    @Composable
    private fun renderContent() {

        // kind is only ever set to 0 or 1, so no other branch is reached.
        when (kind) {
            0 -> {
                RenewalBanner(
                    days = count,
                    onClick = onClick
                )
            }

            1 -> {
                EmptyMineVia(onClick = onClick)
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent() }
        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
