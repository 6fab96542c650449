/*
 * Named colour constants in Compose's 0xAARRGGBB form, kept as one object per theme. A name does
 * not mean the same colour in both: blue80 is 0xFF1B96FF here and 0xFF0B5CAB in the dark palette,
 * which is this palette's blue20.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/** The colours the default light tokens are picked from. */
object DefaultLightTokenPalette {
    val white0 = Color(0xFFFFFFFF)
    val white10 = Color(0xFFFCFCFC)
    val white20 = Color(0xFFF7F7F7)
    val white30 = Color(0xFFEEEEEE)
    val white40 = Color(0xFFE5E5E5)
    val grey20 = Color(0xFFD8D8D8)
    val grey30 = Color(0xFF747474)
    /**
     * Alpha byte 0x99 instead of 0xFF, so unlike the others in this palette this grey is
     * translucent.
     */
    val grey50 = Color(0x99747474)
    val grey80 = Color(0xFF181818)
    val blue10 = Color(0xFFEAF4FF)
    val blue20 = Color(0xFF0B5CAB)
    val blue50 = Color(0xFF014486)
    val blue80 = Color(0xFF1B96FF)
    val red50 = Color(0xFFBA0517)
    val yellow30 = Color(0xFFFFE38A)
    val yellow50 = Color(0xFFA86403)
    val green50 = Color(0xFF2E844A)
    val black100 = Color(0xFF000000)
}

/** The colours the default dark tokens are picked from. */
object DefaultDarkTokenPalette {
    val white0 = Color(0xFFFFFFFF)
    val white10 = Color(0xFFF3F3F3)
    val grey10 = Color(0xFFE5E5E5)
    val grey20 = Color(0xFFC9C9C9)
    val grey30 = Color(0xFFAEAEAE)
    val grey40 = Color(0xFF939393)
    /**
     * Alpha byte 0x99 instead of 0xFF, so unlike the others in this palette this grey is
     * translucent.
     */
    val grey50 = Color(0x99939393)
    val grey55 = Color(0xFF5C5C5C)
    val grey60 = Color(0xFF444444)
    val grey70 = Color(0xFF2E2E2E)
    val grey80 = Color(0xFF242424)
    val blue10 = Color(0xFFD8E6FE)
    val blue30 = Color(0xFF78B0FD)
    val blue80 = Color(0xFF0B5CAB)
    val black85 = Color(0xFF1A1A1A)
    val black95 = Color(0xFF0D0D0D)
    val black100 = Color(0xFF000000)
    val red50 = Color(0xFFFE5C4C)
    val yellow30 = Color(0xFFF9E3B6)
    val yellow50 = Color(0xFFFCC003)
    val green50 = Color(0xFF45C65A)
}
