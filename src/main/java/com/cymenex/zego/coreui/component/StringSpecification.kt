/*
 * Describes display text without resolving it, so state can carry literal text, string or plural
 * resource ids, or an empty value, and can be parcelled. The composable resolve turns a
 * specification into a String during composition and unwraps wrappers recursively, while
 * textOrNull builds one from a raw string.
 */
package com.cymenex.zego.coreui.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat

/**
 * The when in resolve has no else branch, so each new subclass needs its own branch there.
 */
sealed class StringSpecification : Parcelable {
    @Parcelize
    class HtmlFormattedResource(
        @androidx.annotation.StringRes val value: Int,
        vararg val args: @RawValue Any?
    ) : StringSpecification() {
        // Compares the arguments by content rather than by array reference
        override fun equals(other: Any?): Boolean {
            val resource = other as? HtmlFormattedResource ?: return false
            return value == resource.value && args.contentEquals(resource.args)
        }

        override fun hashCode(): Int = args.contentHashCode() + value * 31

        override fun toString(): String =
            "HtmlFormattedResource(value=" + value + ", args=" + args.contentToString() + ")"
    }

    @Parcelize
    class Resource(
        @androidx.annotation.StringRes val value: Int,
        vararg val args: @RawValue Any?
    ) : StringSpecification() {
        // Compares the arguments by content rather than by array reference
        override fun equals(other: Any?): Boolean {
            val resource = other as? Resource ?: return false
            return value == resource.value && args.contentEquals(resource.args)
        }

        override fun hashCode(): Int = args.contentHashCode() + value * 31

        override fun toString(): String =
            "Resource(value=" + value + ", args=" + args.contentToString() + ")"
    }

    @Parcelize
    class PluralResource(
        @androidx.annotation.PluralsRes val value: Int,
        val quantity: Int,
    ) : StringSpecification() {
        override fun equals(other: Any?): Boolean {
            val resource = other as? PluralResource ?: return false
            return value == resource.value && quantity == resource.quantity
        }

        /**
         * Agrees with equals; for example, value 5 and quantity 3 give 3 + 5 * 31 = 158.
         */
        override fun hashCode(): Int = quantity.hashCode() + value * 31

        override fun toString(): String =
            "PluralResource(value=" + value + ", quantity=" + quantity + ")"
    }

    /**
     * The value may be null, and resolve then returns an empty string.
     */
    @Parcelize
    data class Text(val value: String?) : StringSpecification()

    @Parcelize
    object Null : StringSpecification()
}

/**
 * Text whose parts between [startTag] and [endTag] are tinted; as plain text the tags are dropped.
 */
@Parcelize
data class TintedString(val value: String, val startTag: String, val endTag: String) : StringSpecification()

/**
 * A specification that passed validation; it reads as the one it wraps.
 */
@Parcelize
data class ValidString(val value: StringSpecification) : StringSpecification()

@Composable
fun resolve(specification: StringSpecification): String {
    /**
     * TintedString removes every tag, so "a<b>c</b>" with tags <b> and </b> gives "ac".
     * PluralResource passes quantity both to pick the plural form and as the only format argument,
     * so "%d items" with 3 gives "3 items". The HTML branch formats first, then parses the markup
     * and keeps the plain text.
     */
    return when (specification) {
        is StringSpecification.Text -> specification.value.orEmpty()
        is StringSpecification.Null -> ""
        is TintedString -> specification.value.replace(specification.startTag, "").replace(specification.endTag, "")
        is ValidString -> resolve(specification.value)
        is StringSpecification.Resource -> stringResource(specification.value, *(specification.args as Array<out Any>))
        is StringSpecification.PluralResource -> pluralStringResource(specification.value, specification.quantity, specification.quantity)
        is StringSpecification.HtmlFormattedResource -> HtmlCompat.fromHtml(
            stringResource(
                id = specification.value,
                formatArgs = *(specification.args as Array<out Any>),
            ),
            0
        ).toString()
    }
}

/**
 * JvmName keeps this extension from clashing with the top-level resolve, because both would
 * compile to the same static method signature.
 */
@Composable
@JvmName("resolveSpecification")
fun StringSpecification.resolve(): String = resolve(this)

/**
 * Whitespace-only input such as "  " also becomes Null, so it resolves to an empty string instead
 * of spaces.
 */
fun textOrNull(value: String?): StringSpecification {
    return when {
        value.isNullOrBlank() -> StringSpecification.Null
        else -> StringSpecification.Text(value)
    }
}
