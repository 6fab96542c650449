package com.telmedor.compose.foundations

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.telmedor.compose.theme.centraFamily

/**
 * Typography ramp for the Workbench design system.
 *
 * Levels (smallest → largest):
 * ```
 * size50   caption      12sp
 * size75   label        14sp
 * size100  body         16sp
 * size200  subheading   18sp  (header weight)
 * size300  heading      20sp  (header weight)
 * size400  title        24sp  (header weight)
 * size500  display      28sp  (header weight)
 * ```
 *
 * Each level is a plain `TextStyle`; use `style = Typeface.size100` directly. Each level owns
 * exactly one font size and one line height. Sizes outside the ramp go through
 * [TypefaceToken.Custom].
 */
public object Typeface : WorkbenchTypeRamp {
    // Font family shared by every level.
    private val FONT_FAMILY: FontFamily = centraFamily

    /** Weight applied to any level at or above size200. */
    private val HEADER_DEFAULT_WEIGHT = FontWeight.Medium

    /** Weight applied to any level below size200. */
    private val BODY_DEFAULT_WEIGHT = FontWeight.Normal

    // region Level declarations
    private enum class Level( // ktlint-disable enum-entry-name-case
        val fontSize: TextUnit,
    ) {
        SIZE_50(
            // caption
            fontSize = 12.sp,
        ),
        SIZE_75(
            // label
            fontSize = 14.sp,
        ),
        SIZE_100(
            // body
            fontSize = 16.sp,
        ),
        SIZE_200(
            // subheading
            fontSize = 18.sp,
        ),
        SIZE_300(
            // heading
            fontSize = 20.sp,
        ),
        SIZE_400(
            // title
            fontSize = 24.sp,
        ),
        SIZE_500(
            // display
            fontSize = 28.sp,
        ),
        ;

        /**
         * Builds a new TextStyle on each call. The size properties below call it once each, so
         * every level is built once, with font padding on.
         */
        operator fun invoke(includeFontPadding: Boolean = true) = TextStyle(
            fontSize = fontSize,
            fontWeight =
                when (this) {
                    // Weight switches at SIZE_200, the same 16sp/18sp cut that buildCustomStyle
                    // makes above 16sp. These whens have no else, so a new level must be added to
                    // each of them.
                    SIZE_50, SIZE_75, SIZE_100 -> BODY_DEFAULT_WEIGHT
                    SIZE_200, SIZE_300, SIZE_400, SIZE_500 -> HEADER_DEFAULT_WEIGHT
                },
            fontFamily = FONT_FAMILY,
            letterSpacing =
                when (this) {
                    // Same tiers as buildCustomStyle: 2% up to 16sp, 1% up to 22sp, none above.
                    // Custom at these sizes gets equal spacing.
                    SIZE_50 -> 0.24.sp // ~2% of 12sp
                    SIZE_75 -> 0.28.sp // ~2% of 14sp
                    SIZE_100 -> 0.32.sp // ~2% of 16sp
                    SIZE_200 -> 0.18.sp // ~1% of 18sp
                    SIZE_300 -> 0.20.sp // ~1% of 20sp
                    SIZE_400 -> 0.sp
                    SIZE_500 -> 0.sp
                },
            lineHeight =
                when (this) {
                    SIZE_50 -> 16.sp // 1.33, Caption: low line height
                    SIZE_75 -> 20.sp // 1.43, Compact: tight, near single-spaced
                    SIZE_100 -> 24.sp // 1.50, Body: easy reading rhythm
                    SIZE_200 -> 24.sp // 1.33, Subheading: more direct heading style
                    SIZE_300 -> 28.sp // 1.40, Heading: more emphasis than subheading
                    SIZE_400 -> 32.sp // 1.33, Title: Noticeable but still tight
                    // The 1.4x-to-nearest-4sp rule in buildCustomStyle gives 40sp for 28sp (39.2 →
                    // 40). This level and Custom(28.sp) differ only in line height; the other
                    // levels match that rule.
                    SIZE_500 -> 36.sp // 1.29, Display: loose and larger
                },
            platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding),
        )
    }
    // endregion

    // region TypeRamp properties

    override val size50: TextStyle = Level.SIZE_50()
    override val size75: TextStyle = Level.SIZE_75()
    override val size100: TextStyle = Level.SIZE_100()
    override val size200: TextStyle = Level.SIZE_200()
    override val size300: TextStyle = Level.SIZE_300()
    override val size400: TextStyle = Level.SIZE_400()
    override val size500: TextStyle = Level.SIZE_500()

// endregion
}
