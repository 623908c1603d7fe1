/*
 * Turns each StringSpecification variant into displayable text against a Context, reading
 * resources for resource-backed variants and returning plain strings otherwise.
 */
@file:JvmName("StringSpecificationUtilKt")

package com.cymenex.zego.coreui.util

import android.content.Context
import com.cymenex.zego.coreui.component.StringSpecification
import androidx.core.text.HtmlCompat
import com.cymenex.zego.coreui.component.TintedString
import com.cymenex.zego.coreui.component.ValidString

/**
 * Null specs and null Text values become empty; TintedString drops every start and end tag;
 * ValidString resolves its inner value recursively; plural resources pass quantity both to pick
 * the form and as the format argument, so quantity 3 fills in 3.
 */
fun Context.resolve(specification: StringSpecification): CharSequence {
    return when (specification) {
        is StringSpecification.Text -> specification.value ?: ""
        is StringSpecification.Null -> ""
        is TintedString -> specification.value.replace(specification.startTag, "").replace(specification.endTag, "")
        is ValidString -> resolve(specification.value)
        is StringSpecification.HtmlFormattedResource ->
            HtmlCompat.fromHtml(getString(specification.value, *specification.args), 0)
        is StringSpecification.Resource ->
            getString(specification.value, *specification.args)
        is StringSpecification.PluralResource ->
            resources.getQuantityString(
                specification.value,
                specification.quantity,
                specification.quantity
            )
    }
}
