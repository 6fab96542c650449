/*
 * Defines the app's fixed color palette as top-level Compose colors, plus a conversion to
 * Android's packed Int color form. Each value is built from a 32-bit ARGB literal, so the first
 * byte is alpha. The named ramps use numeric steps that run from near-white at the low end to dark
 * shades at the high end. The toIntColor extension hands these values to android.graphics APIs
 * that take an Int color.
 */
package com.telmedor.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Salmon and the two Parsnip tints stand outside the numbered ramps. Like every constant here
 * except HairlineDivider, they carry a 0xFF alpha byte and are fully opaque.
 */
val Salmon: Color = Color(0xFFE6C4B0)
/**
 * The alpha byte here is 0x4D, which is 77 of 255, or about 30%. This makes it a translucent black
 * whose visible shade depends on what is drawn beneath it.
 */
val HairlineDivider: Color = Color(0x4D000000)

val Parsnip100: Color = Color(0xFFFBFAFA)
val Parsnip200: Color = Color(0xFFF8F5F2)

/**
 * Neutral0 is pure white, and each higher step is a darker grey, down to Neutral1900.
 */
val Neutral0: Color = Color(0xFFFFFFFF)
val Neutral100: Color = Color(0xFFFAFAFA)
val Neutral150: Color = Color(0xFFF6F6F6)
val Neutral200: Color = Color(0xFFF3F3F3)
val Neutral300: Color = Color(0xFFE5E5E5)
val Neutral400: Color = Color(0xFFD6D6D6)
val Neutral500: Color = Color(0xFFC8C8C8)
val Neutral600: Color = Color(0xFFBABABA)
val Neutral700: Color = Color(0xFFABABAB)
val Neutral800: Color = Color(0xFF9F9F9F)
val Neutral900: Color = Color(0xFF929292)
val Neutral1000: Color = Color(0xFF858585)
val Neutral1100: Color = Color(0xFF787878)
val Neutral1200: Color = Color(0xFF6B6B6B)
val Neutral1300: Color = Color(0xFF5F5F5F)
val Neutral1400: Color = Color(0xFF535353)
val Neutral1500: Color = Color(0xFF474746)
val Neutral1600: Color = Color(0xFF3C3C3C)
val Neutral1700: Color = Color(0xFF313131)
val Neutral1800: Color = Color(0xFF262626)
val Neutral1900: Color = Color(0xFF1C1C1C)

/**
 * The chromatic ramps below all use the same step names: 100, 150, 200, then every hundred up to
 * 1200, with the lightest values at the low end. In each ramp the 1200 step is a dark, muted shade
 * rather than the most saturated one. Compare Brand1100 with Brand1200, or Reserved1100 with
 * Reserved1200.
 */
val Brand100: Color = Color(0xFFF9FDFC)
val Brand150: Color = Color(0xFFF0FCFB)
val Brand200: Color = Color(0xFFE5F4F3)
val Brand300: Color = Color(0xFFCCE8E7)
val Brand400: Color = Color(0xFF7EC5C4)
val Brand500: Color = Color(0xFF4CACAC)
val Brand600: Color = Color(0xFF3D9F9E)
val Brand700: Color = Color(0xFF2C9191)
val Brand800: Color = Color(0xFF0A8080)
val Brand900: Color = Color(0xFF007777)
val Brand1000: Color = Color(0xFF005C5C)
val Brand1100: Color = Color(0xFF003737)
val Brand1200: Color = Color(0xFF182928)

val Reserved100: Color = Color(0xFFFFFAF8)
val Reserved150: Color = Color(0xFFFFF4F1)
val Reserved200: Color = Color(0xFFFFEDEA)
val Reserved300: Color = Color(0xFFFFDAD4)
val Reserved400: Color = Color(0xFFFFA090)
val Reserved500: Color = Color(0xFFFF725D)
val Reserved600: Color = Color(0xFFF45D48)
val Reserved700: Color = Color(0xFFE4523E)
val Reserved800: Color = Color(0xFFD34533)
val Reserved900: Color = Color(0xFFC23928)
val Reserved1000: Color = Color(0xFF9F2013)
val Reserved1100: Color = Color(0xFF680200)
val Reserved1200: Color = Color(0xFF34211D)

val Intelligence100: Color = Color(0xFFFEFBFF)
val Intelligence150: Color = Color(0xFFF9F5FE)
val Intelligence200: Color = Color(0xFFF4EEFD)
val Intelligence300: Color = Color(0xFFE6DFF9)
val Intelligence400: Color = Color(0xFFBDAEFF)
val Intelligence500: Color = Color(0xFFA28DFF)
val Intelligence600: Color = Color(0xFF957EF9)
val Intelligence700: Color = Color(0xFF8871EB)
val Intelligence800: Color = Color(0xFF7B63DD)
val Intelligence900: Color = Color(0xFF6E56CF)
val Intelligence1000: Color = Color(0xFF563CB5)
val Intelligence1100: Color = Color(0xFF320A93)
val Intelligence1200: Color = Color(0xFF272431)

val Info100: Color = Color(0xFFFDFCFF)
val Info150: Color = Color(0xFFF4F7FF)
val Info200: Color = Color(0xFFEBF1FF)
val Info300: Color = Color(0xFFD4E3FF)
val Info400: Color = Color(0xFF8ABBFF)
val Info500: Color = Color(0xFF56A0F9)
val Info600: Color = Color(0xFF4793EA)
val Info700: Color = Color(0xFF3686DC)
val Info800: Color = Color(0xFF2279CE)
val Info900: Color = Color(0xFF006CC1)
val Info1000: Color = Color(0xFF005397)
val Info1100: Color = Color(0xFF00315D)
val Info1200: Color = Color(0xFF1E2633)

val Success100: Color = Color(0xFFF8FDF7)
val Success150: Color = Color(0xFFECFAEE)
val Success200: Color = Color(0xFFE0F6E5)
val Success300: Color = Color(0xFFBCEECE)
val Success400: Color = Color(0xFF5FCD91)
val Success500: Color = Color(0xFF40B178)
val Success600: Color = Color(0xFF30A46C)
val Success700: Color = Color(0xFF1B9660)
val Success800: Color = Color(0xFF008954)
val Success900: Color = Color(0xFF007A4B)
val Success1000: Color = Color(0xFF005F39)
val Success1100: Color = Color(0xFF003920)
val Success1200: Color = Color(0xFF1C2920)

val Warning100: Color = Color(0xFFFFFBF7)
val Warning150: Color = Color(0xFFFEF5EC)
val Warning200: Color = Color(0xFFFFF2DF)
val Warning300: Color = Color(0xFFFFDEA1)
val Warning400: Color = Color(0xFFEBAF00)
val Warning500: Color = Color(0xFFC99500)
val Warning600: Color = Color(0xFFB98900)
val Warning700: Color = Color(0xFFA97D00)
val Warning800: Color = Color(0xFF997000)
val Warning900: Color = Color(0xFF896500)
val Warning1000: Color = Color(0xFF6B4E00)
val Warning1100: Color = Color(0xFF402D00)
val Warning1200: Color = Color(0xFF2D2416)

val Error100: Color = Color(0xFFFFFBFB)
val Error150: Color = Color(0xFFFFF4F3)
val Error200: Color = Color(0xFFFFEDEB)
val Error300: Color = Color(0xFFFFDAD7)
val Error400: Color = Color(0xFFFF9F99)
val Error500: Color = Color(0xFFFF716C)
val Error600: Color = Color(0xFFFA5958)
val Error700: Color = Color(0xFFE84D4C)
val Error800: Color = Color(0xFFD74041)
val Error900: Color = Color(0xFFC53336)
val Error1000: Color = Color(0xFFA31821)
val Error1100: Color = Color(0xFF68000C)
val Error1200: Color = Color(0xFF34211F)
/**
 * Compose Color exposes its channels as floats in 0..1. The float overload of
 * android.graphics.Color.argb packs them into one Int in ARGB order. For example, Neutral0 has all
 * four channels at 1.0, giving 0xFFFFFFFF, which reads as -1 as a signed Int. The channels are
 * read in the color's own color space. The constants above use the default sRGB space, so they map
 * directly.
 */
fun Color.toIntColor(): Int = android.graphics.Color.argb(alpha, red, green, blue)
