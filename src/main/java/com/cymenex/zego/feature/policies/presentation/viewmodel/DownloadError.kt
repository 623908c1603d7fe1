/*
 * PolicyDocumentsEvent subtype that carries a StringSpecification describing a failed download.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class DownloadError(val error: StringSpecification) : PolicyDocumentsEvent()
