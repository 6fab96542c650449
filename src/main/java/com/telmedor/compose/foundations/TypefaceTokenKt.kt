@file:JvmName("TypefaceTokenKt")

package com.telmedor.compose.foundations

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.telmedor.compose.theme.centraFamily
import kotlin.math.roundToInt

private const val LINE_HEIGHT_MULTIPLIER = 1.4f
private const val LINE_HEIGHT_ROUNDING_FACTOR = 4f
private const val SMALL_TIER_MAX_SP = 16f
private const val MEDIUM_TIER_MAX_SP = 22f
private const val SMALL_TIER_LETTER_SPACING_PERCENT = 0.02
private const val MEDIUM_TIER_LETTER_SPACING_PERCENT = 0.01

/**
 * Builds a [TextStyle] from an arbitrary [fontSize], deriving line-height and letter-spacing
 * algorithmically.
 *
 * Algorithm:
 * - **Line height** = `(fontSize * 1.4)` rounded to the nearest 4sp (12sp → 16sp, 14sp → 20sp,
 *   16sp → 24sp, 18sp → 24sp, 20sp → 28sp, 24sp → 32sp, 28sp → 40sp).
 * - **Letter spacing** = ~2% for ≤16sp, ~1% for >16–22sp, 0 for >22sp.
 * - **Font weight** = Normal for ≤16sp, Medium above 16sp.
 *
 * Pure function — safe outside `@Composable`. Reached only via [TypefaceToken.Custom].
 *
 * @throws IllegalArgumentException if [fontSize] is not in sp.
 */
internal fun buildCustomStyle(fontSize: TextUnit): TextStyle {
    // Em or Unspecified sizes fail here with IllegalArgumentException.
    require(fontSize.isSp) { "Custom fontSize must be in sp, got $fontSize" }
    val sp = fontSize.value

    // Rounds to a multiple of 4sp, with halves rounding up. For example, 22sp → 30.8 / 4 = 7.7 → 8
    // → 32sp, and 10sp → 14 / 4 = 3.5 → 4 → 16sp.
    val lineHeight = ((sp * LINE_HEIGHT_MULTIPLIER) / LINE_HEIGHT_ROUNDING_FACTOR).roundToInt() *
        LINE_HEIGHT_ROUNDING_FACTOR.toInt()

    // Tier bounds are inclusive: 16sp gets 2% (0.32sp), 22sp gets 1% (0.22sp), and 22.5sp gets 0.
    val letterSpacing = when {
        sp <= SMALL_TIER_MAX_SP -> (sp * SMALL_TIER_LETTER_SPACING_PERCENT).toFloat().sp
        sp <= MEDIUM_TIER_MAX_SP -> (sp * MEDIUM_TIER_LETTER_SPACING_PERCENT).toFloat().sp
        else -> 0.sp
    }

    // The weight cut uses the same 16sp bound as the small spacing tier, so 16sp is Normal and
    // 17sp is Medium.
    val weight = if (sp <= SMALL_TIER_MAX_SP) FontWeight.Normal else FontWeight.Medium

    return TextStyle(
        fontSize = fontSize,
        fontWeight = weight,
        fontFamily = centraFamily,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )
}
