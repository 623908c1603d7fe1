@file:JvmName("StringSpecificationUtilKt")

package com.cymenex.zego.coreui.util

import android.content.Context
import com.cymenex.zego.coreui.component.StringSpecification
import text.HtmlParser

/**
 * A Text with a null value and Null both resolve to an empty string.
 */
fun Context.resolve(specification: StringSpecification): CharSequence {
    return when (specification) {
        is StringSpecification.Text -> specification.value ?: ""
        is StringSpecification.Null -> ""
        is StringSpecification.HtmlFormattedResource ->
            HtmlParser.fromHtml(getString(specification.value, *specification.args), 0)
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
