/*
 * One titled section of the documents list, built per add-on coverage type.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class PolicyDocumentsGroup(
    val title: StringSpecification,
    val documents: List<PolicyDocument>,
)
