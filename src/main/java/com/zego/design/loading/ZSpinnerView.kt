/*
 * A Lottie view that loads a bundled loading animation, sets it to loop endlessly from the start
 * and plays it as soon as any of its three constructors runs. It starts playback again whenever it
 * is attached to a window.
 */
package com.zego.design.loading

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zego.design.commons.R

class ZSpinnerView : LottieAnimationView {
    constructor(context: Context) : super(context) {
        setAnimation(R.raw.loading_z)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAnimation(R.raw.loading_z)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAnimation(R.raw.loading_z)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout editor preview, so only running apps animate on attach.
        if (!isInEditMode) {
            playAnimation()
        }
    }
}
