/*
 * Defines one concrete type scale: a Material Typography whose eleven styles each fix a weight,
 * size and line height, followed by named styles read from that scale. Most names alias a scale
 * entry directly. The rest come from TextStyle.copy, which returns a new style with the given
 * fields replaced and leaves the scale entry unchanged. The named styles read androidTypography
 * while the object is being built, so they must stay declared below it.
 */
package com.telmedor.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Each instance builds its own scale and named styles, and the named styles are plain properties,
 * not entries of androidTypography.
 */
class GustoTypographyImpl : GustoTypography() {
    /**
     * Material's Typography applies defaultFontFamily to every style that sets no font family, and
     * none here sets one, so all eleven use centraFamily. subtitle1 and subtitle2 are not passed,
     * so they keep Material's defaults, also with centraFamily.
     */
    override val androidTypography = Typography(
        defaultFontFamily = centraFamily,
        // (Title Large) Largest screen titles.
        h1 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 31.sp,
            lineHeight = 38.sp
        ),
        // (Title 1) Main page title
        h2 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 25.sp,
            lineHeight = 31.sp
        ),
        // (Title 2)
        h3 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            lineHeight = 28.sp
        ),
        // (Title 3) Section heading
        h4 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            lineHeight = 25.sp
        ),
        // (Headline)
        h5 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            lineHeight = 22.sp
        ),
        // (Headline Small)
        h6 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            lineHeight = 22.sp
        ),
        // (Body) - the normal copy text
        body1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 21.sp
        ),
        // (Subhead) - 'Sub' headline, slightly smaller than body
        body2 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 19.sp
        ),
        // (Button) - button text
        button = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            lineHeight = 18.sp
        ),
        // (Caption) - 'Small' used for captions and supporting text
        caption = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
        // (Tiny) - smaller than caption
        overline = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 11.sp,
            lineHeight = 13.sp
        )
    )

    // Convenience Styles

    val titleLarge = androidTypography.h1
    /**
     * Aliases hold the same TextStyle instances as the scale entries. For example, title is h2 at
     * 25sp on 31sp lines. h3, h4 and h6 get no alias.
     */
    val title = androidTypography.h2
    val headline = androidTypography.h5
    val subhead = androidTypography.body2
    val body = androidTypography.body1
    /**
     * Keeps body's 16sp size and 21sp line height and changes only the weight.
     */
    val bodyMedium = androidTypography.body1.copy(fontWeight = FontWeight.Medium)
    /**
     * Keeps body's 16sp size but spaces lines at 24sp instead of 21sp.
     */
    val list = androidTypography.body1.copy(lineHeight = 24.sp)
    val small = androidTypography.caption
    val smallMedium = androidTypography.caption.copy(fontWeight = FontWeight.Medium)
    val footnote = androidTypography.overline

    /** Meant to be links by default */
    val link = androidTypography.body1.copy(color = brand800, lineHeight = 20.sp)

    /** Meant to be links by default */
    val linkInline = androidTypography.body1.copy(
        color = brand800,
        textDecoration = TextDecoration.Underline,
        lineHeight = 20.sp
    )
}
