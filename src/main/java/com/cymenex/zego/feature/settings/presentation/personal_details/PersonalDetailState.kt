package com.cymenex.zego.feature.settings.presentation.personal_details

import com.cymenex.zego.feature.settings.domain.model.PersonalDetails

/**
 * 个人信息状态
 *
 * @param personalDetails 用户个人信息
 */
data class PersonalDetailState(
    val personalDetails: PersonalDetails
)
