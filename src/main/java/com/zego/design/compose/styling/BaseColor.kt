/*
 * Holds the fixed colour palette as Compose colours written 0xAARRGGBB, where the top byte is
 * opacity. A few entries alias others, so they follow their source.
 */
package com.zego.design.compose.styling

import androidx.compose.ui.graphics.Color

object BaseColor {

    // Neutrals
    val black = Color(0xFF27252D)
    val blackTransparent40 = Color(0x6627252D)
    val white = Color(0xFFFFFFFF)
    /**
     * Opacity comes from the top byte: 0xCC is 204/255 (80%), 0x66 is 40%, and 0x4D (77) is about
     * 30%.
     */
    val whiteTransparent80 = Color(0xCCFFFFFF)
    val whiteTransparent40 = Color(0x66FFFFFF)
    val whiteTransparent30 = Color(0x4DFFFFFF)
    val grey70 = Color(0xFF68676C)
    val grey60 = Color(0xFF929195)
    val grey50 = Color(0xFFD4D3D5)
    val grey40 = Color(0xFFE5E5E5)
    val grey30 = Color(0xFFEEEEEE)
    val grey20 = Color(0xFFF5F5F5)
    val grey10 = Color(0xFFFBFBFB)

    // Greens
    val green50 = Color(0xFF1EB964)
    val green40 = Color(0xFF22D070)
    val green30 = Color(0xFF46E18C)
    val green20 = Color(0xFFA2EFC5)
    val green10 = Color(0xFFDAF9E8)

    // Navys
    val navy30 = Color(0xFF09002D)
    val navy20 = Color(0xFF767288)
    val navy10 = Color(0xFFB9B7C0)
    val navyTransparent80 = Color(0xCC09002D)

    // Purple
    val purple30 = Color(0xFF371987)
    val purple20 = Color(0xFF735EAB)
    val purple10 = Color(0xFFF0F0FC)

    // Purple Neutral
    val purpleLink = Color(0xFFF1D6FF)
    val purpleNeutral30 = Color(0xFF372E5A)

    // Pink
    val pink30 = Color(0xFFB932FF)
    val pink20 = Color(0xFFDB98FF)
    val pink10 = Color(0xFFF1D6FF)

    // Red
    val red30 = Color(0xFFD52626)
    val red20 = Color(0xFFE99292)
    val red10 = Color(0xFFF7D4D4)
    /**
     * This uses the Int red, green, blue, alpha constructor, where alpha runs 0 to 255. So 5 gives
     * about 2% opacity over red30's RGB.
     */
    val red5 = Color(213, 38, 38, 5)

    // Orange
    val orange30 = Color(0xFFE79519)
    val orange20 = Color(0xFFF2C98B)
    val orange10 = Color(0xFFFAEAD1)

    // Vertical stack: the tint laid over the base colour, and its dark-theme shade
    val stackTint = Color(0x1409002D)
    val stackShade = Color(0x33000000)

    // Accent and quiet colours a stack card may take
    val highlight = purple20
    val neutral = grey30
}
