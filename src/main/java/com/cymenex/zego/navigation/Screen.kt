/*
 * Base screen: a destination id and a title, defaulting to StringSpecification.Null.
 */
package com.cymenex.zego.navigation

import com.cymenex.zego.coreui.component.StringSpecification

sealed class Screen(
    open val destinationId: Int,
    open val title: StringSpecification = StringSpecification.Null,
)
