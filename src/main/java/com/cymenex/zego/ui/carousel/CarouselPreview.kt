package com.cymenex.zego.ui.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.referral.ui.ReferralBanner

@Composable
fun CarouselPreview() {
    // Two identical banners make a two-item carousel; index 0 marks the first dot active.
    Carousel(
        modifier = Modifier.fillMaxWidth(),
        items = listOf({ ReferralBanner() }, { ReferralBanner() }),
        dotActiveIndex = 0
    )
}
