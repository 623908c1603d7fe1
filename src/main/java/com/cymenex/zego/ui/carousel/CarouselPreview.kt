package com.cymenex.zego.ui.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.referral.ui.ReferralBanner

@Composable
fun CarouselPreview() {
    // Two identical banners make a two-card carousel, opened on the first card.
    Carousel(
        modifier = Modifier.fillMaxWidth(),
        cards = listOf({ ReferralBanner() }, { ReferralBanner() }),
        currentCardIndex = 0
    )
}
