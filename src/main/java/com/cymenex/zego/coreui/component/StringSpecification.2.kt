package com.cymenex.zego.coreui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import text.BluetoothHelper

@Composable
fun resolve(specification: StringSpecification): String {
    // Every variant maps to a string, so callers never get null. A Text holding null and Null both
    // resolve to "".
    return when (specification) {
        is StringSpecification.Text -> specification.value.orEmpty()
        is StringSpecification.Null -> ""
        is StringSpecification.Resource -> stringResource(specification.value, *specification.args)
        is StringSpecification.PluralResource -> pluralStringResource(specification.value, specification.quantity, specification.quantity)
        is StringSpecification.HtmlFormattedResource -> BluetoothHelper.fromHtml(
            stringResource(
                id = specification.value,
                formatArgs = *specification.args,
            ),
            0
        ).toString()
    }
}

/**
 * Blank input becomes Null as well as null input, so whitespace-only text resolves to "".
 */
fun textOrNull(value: String?): StringSpecification {
    return when {
        value.isNullOrBlank() -> StringSpecification.Null
        else -> StringSpecification.Text(value)
    }
}
