package com.cymenex.zego.feature.settings.presentation.personal_details

/**
 * 个人信息事件
 *
 */
sealed interface PersonalDetailsEvent {
    /**
     * OpenEditDetails事件
     *
     * @property token 账号授权令牌
     */
    data class OpenEditDetails(val token: String) : PersonalDetailsEvent
}
