/*
 * Login screen state; holds the raw resource id of the video.
 */
package com.cymenex.zego.feature.signin.login_home

import androidx.annotation.RawRes
import com.cymenex.zego.R

data class LoginViewState(
    @RawRes val videoRes: Int = R.raw.splash_video_loopable,
)
