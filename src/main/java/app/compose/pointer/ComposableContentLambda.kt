/*
 * Renders one of five composables from a single Function2<Composer, Int, Unit>, picked by kind.
 * subject and content are cast to whatever the chosen branch needs. The selection-handle,
 * permission-item and continuous-cover branches forward their arguments directly, after setting
 * bit 0 of flags and passing it through updateChangedFlags. The navigation bar and rail branches
 * build label content: they skip when allowed, provide the item's text colour as the content
 * colour, and pass the label typography and the caller's content to StyledContentLambda.
 */
package app.compose.pointer

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.material3.tokens.NavigationRailTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.g_2
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.compose.ui.StyledContentLambda
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.dashboard.ui.DashboardPermissionsBannerKt
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsScreenKt

internal class ComposableContentLambda(
    private val subject: Any?,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val flags: Int,
    private val content: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * This constructor holds the same fields, but content comes before enabled and kind must be
     * given explicitly.
     */
    constructor(
        subject: Any?,
        selected: Boolean,
        content: Any?,
        enabled: Boolean,
        flags: Int,
        kind: Int
    ) : this(subject, selected, enabled, flags, content, kind)

    /**
     * Here message becomes subject, onClick becomes content, and kind is fixed to
     * KIND_CONTINUOUS_COVER, so rendering always takes the else branch.
     */
    constructor(
        selected: Boolean,
        enabled: Boolean,
        message: StringSpecification,
        onClick: Function1<*, *>,
        flags: Int
    ) : this(message, selected, enabled, flags, onClick, KIND_CONTINUOUS_COVER)

    override fun invoke(composer: Composer, item: Int) {
        renderContent(composer, item)
    }

    /**
     * Any kind outside 0 to 3 falls into the else branch. A subject or content that doesn't match
     * its branch's cast throws ClassCastException.
     */
    fun renderContent(composer: Composer, item: Int) {
        when (kind) {
            KIND_SELECTION_HANDLE -> AndroidSelectionHandles_androidKt.DefaultSelectionHandle(
                subject as Modifier,
                selected,
                content as ResolvedTextDirection,
                enabled,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )

            KIND_NAVIGATION_BAR -> {
                // Masking with 0xb keeps bits 0, 1 and 3 of item. It skips only when bit 1 alone
                // is set and the composer is skipping. For example, item 2 gives 2 and may skip,
                // while item 3 gives 3 and always composes.
                if ((item and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1644987592,
                            item,
                            -1,
                            "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous> (NavigationBar.kt:180)"
                        )
                    }
                    val labelSmall = TypographyKt.fromToken(
                        MaterialTheme.getTypography(composer, 6),
                        NavigationBarTokens.A
                    )
                    // The colour call's mask is assembled from three 3-bit fields of flags. Bits
                    // 4–6 go to bits 1–3, bits 16–18 go to bits 4–6, and bits 25–27 go to bits
                    // 7–9. For example, flags 16 (bit 4) gives 16 shr 3 and 14 = 2.
                    val value = (subject as NavigationBarItemColors).textColor(
                        selected,
                        enabled,
                        composer,
                        flags shr 3 and 14 or (flags shr 12 and 112) or (flags shr 18 and 896)
                    ).value
                    // The resolved colour is bound to ContentColorKt.a for the wrapped content
                    // only.
                    CompositionLocalKt.CompositionLocalProvider(
                        arrayOf(g_2.d(value.value, ContentColorKt.a)),
                        ComposableLambdaKt.composableLambda(
                            composer,
                            2061683080,
                            true,
                            StyledContentLambda(labelSmall, content as Function2<Composer, Int, Unit>, flags, 2)
                        ),
                        composer,
                        56
                    )
                    // The check is repeated here so that the end is traced only when tracing is in
                    // progress, matching the start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            KIND_NAVIGATION_RAIL -> {
                if ((item and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -105269599,
                            item,
                            -1,
                            "androidx.compose.material3.NavigationRailItem.<anonymous>.<anonymous> (NavigationRail.kt:181)"
                        )
                    }
                    val labelMediumEmphasized = TypographyKt.fromToken(
                        MaterialTheme.getTypography(composer, 6),
                        NavigationRailTokens.z
                    )
                    // This mask differs from the bar branch: bits 1–3 stay in place, bits 13–15
                    // move to bits 4–6, and bits 22–24 move to bits 7–9.
                    val textColorValue = (subject as NavigationRailItemColors).textColor(
                        selected,
                        enabled,
                        composer,
                        flags and 14 or (flags shr 9 and 112) or (flags shr 15 and 896)
                    ).value
                    CompositionLocalKt.CompositionLocalProvider(
                        arrayOf(g_2.d(textColorValue.value, ContentColorKt.a)),
                        ComposableLambdaKt.composableLambda(
                            composer,
                            -288191647,
                            true,
                            StyledContentLambda(
                                labelMediumEmphasized,
                                content as Function2<Composer, Int, Unit>,
                                flags,
                                3
                            )
                        ),
                        composer,
                        56
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            // This branch is the same as the selection-handle branch, except that subject must be
            // a String and content a Function3.
            KIND_PERMISSION_ITEM -> DashboardPermissionsBannerKt.PermissionItem(
                subject as String,
                selected,
                content as Function3<*, *, *, *>,
                enabled,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )

            else -> PolicyDetailsScreenKt.ContinuousCover(
                selected,
                enabled,
                subject as StringSpecification,
                content as Function1<*, *>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * These values are matched only in renderContent, and the five-argument constructor sets the
     * last one.
     */
    companion object {
        private const val KIND_SELECTION_HANDLE = 0
        private const val KIND_NAVIGATION_BAR = 1
        private const val KIND_NAVIGATION_RAIL = 2
        private const val KIND_PERMISSION_ITEM = 3
        private const val KIND_CONTINUOUS_COVER = 4
    }
}
