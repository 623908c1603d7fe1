/*
 * Supplies fixed default values through a zero-argument function chosen by an integer kind. The
 * companion holds one shared instance per kind from 0 to 29. Callers get Any? back and must cast
 * it to the type their kind yields, and several kinds return the same value, such as null, Unit or
 * true.
 */
package app.compose.callbacks

import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.p0_2
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.TypographyKt
import androidx.compose.material.lightColors
import androidx.compose.ui.unit.Dp
import app.compose.ui.UiDefaults

/**
 * Kind is fixed at construction, and any value outside 0–28, including negatives, yields a new
 * Typography.
 */
class DefaultValueProvider(
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 5, 16, 23, 27 and the else branch call a constructor on every invoke, so repeated
        // calls do not hand back one shared object for those kinds.
        return when (kind) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> p0_2.a
            5 -> OverscrollConfiguration()
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            // Kinds 14 and 15 return false and true, kind 17 returns Int 0 and kind 22 returns
            // Float 1.0.
            14 -> false
            15 -> true
            16 -> t0_2(0, 0, 0, 0)
            17 -> 0
            18 -> null
            19 -> null
            20 -> TextSelectionColorsKt.b
            21 -> lightColors()
            22 -> 1.0f
            23 -> Dp(0f)
            24 -> UiDefaults.DEFAULT
            25 -> true
            26 -> null
            27 -> Shapes()
            28 -> TypographyKt.a
            else -> Typography()
        }
    }

    /**
     * One preallocated instance per kind lets callers share providers instead of allocating them.
     * nullProvider through nullProvider6 cover every null kind (0–3, 18, 19, 26), and
     * unitProvider2 through unitProvider9 cover kinds 6–13.
     */
    companion object {
        val nullProvider: DefaultValueProvider = DefaultValueProvider(0)
        val nullProvider1: DefaultValueProvider = DefaultValueProvider(1)
        val nullProvider2: DefaultValueProvider = DefaultValueProvider(2)
        val nullProvider3: DefaultValueProvider = DefaultValueProvider(3)
        val foundationDefaultProvider: DefaultValueProvider = DefaultValueProvider(4)
        val overscrollConfigProvider: DefaultValueProvider = DefaultValueProvider(5)
        val unitProvider2: DefaultValueProvider = DefaultValueProvider(6)
        val unitProvider3: DefaultValueProvider = DefaultValueProvider(7)
        val unitProvider4: DefaultValueProvider = DefaultValueProvider(8)
        val unitProvider5: DefaultValueProvider = DefaultValueProvider(9)
        val unitProvider6: DefaultValueProvider = DefaultValueProvider(10)
        val unitProvider7: DefaultValueProvider = DefaultValueProvider(11)
        val unitProvider8: DefaultValueProvider = DefaultValueProvider(12)
        val unitProvider9: DefaultValueProvider = DefaultValueProvider(13)
        val booleanFalseProvider: DefaultValueProvider = DefaultValueProvider(14)
        val booleanTrueProvider: DefaultValueProvider = DefaultValueProvider(15)
        val insetsProvider: DefaultValueProvider = DefaultValueProvider(16)
        val zeroIntProvider: DefaultValueProvider = DefaultValueProvider(17)
        val nullProvider4: DefaultValueProvider = DefaultValueProvider(18)
        val nullProvider5: DefaultValueProvider = DefaultValueProvider(19)
        val colorsProvider: DefaultValueProvider = DefaultValueProvider(20)
        val lightColorsProvider: DefaultValueProvider = DefaultValueProvider(21)
        val floatOneProvider: DefaultValueProvider = DefaultValueProvider(22)
        val dpProvider: DefaultValueProvider = DefaultValueProvider(23)
        val uiDefaultsProvider: DefaultValueProvider = DefaultValueProvider(24)
        /**
         * booleanProvider (kind 25) returns true, the same value as booleanTrueProvider (kind 15).
         */
        val booleanProvider: DefaultValueProvider = DefaultValueProvider(25)
        val nullProvider6: DefaultValueProvider = DefaultValueProvider(26)
        val shapesProvider: DefaultValueProvider = DefaultValueProvider(27)
        val typographyProvider: DefaultValueProvider = DefaultValueProvider(28)
        /**
         * Kind 29 has no explicit branch and reaches the else case, so this provider returns a new
         * Typography on each call.
         */
        val typographyDefaultsProvider: DefaultValueProvider = DefaultValueProvider(29)
    }
}
