/*
 * Actions the personal details screen sends to its view model.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

/**
 * 个人信息操作
 *
 */
sealed interface PersonalDetailsAction {
    object EditPersonalDetails : PersonalDetailsAction
}
