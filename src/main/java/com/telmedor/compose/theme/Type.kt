/*
 * Sets up the app's text styling: a Centra font family with two weights, one shared
 * GustoTypographyImpl instance, a mapping from Material 2 to Material 3 typography, and small
 * TextStyle helpers that each return a copy with one attribute changed. Composables get typography
 * either from the current MaterialTheme or from the shared instance's androidTypography.
 * withFallback merges a nullable style with a default style. Private previews render sample text
 * in each named style of WorkmateTypography.
 */
package com.telmedor.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.R

/**
 * Only the Medium and Normal weights have font files, so any other weight requested through the
 * helpers below is left to Compose's font matching.
 */
val CentraFamily = FontFamily(
    Font(R.font.centra_medium, weight = FontWeight.Medium),
    Font(R.font.centra_book, weight = FontWeight.Normal)
)

/**
 * This top-level value is created once and shared by every caller, including
 * WorkmateAndroidTypography and the previews.
 */
val WorkmateTypography = GustoTypographyImpl()

// Maps the Material 2 typography styles onto the matching Material 3 slots.
fun androidx.compose.material.Typography.asTypography3(): androidx.compose.material3.Typography =
    androidx.compose.material3.Typography(
        displayLarge = h1,
        displayMedium = h2,
        displaySmall = h3,
        headlineLarge = h4,
        headlineMedium = h5,
        headlineSmall = h6,
        titleLarge = subtitle1,
        titleMedium = subtitle2,
        bodyLarge = body1,
        bodyMedium = body2,
        labelLarge = button,
        labelMedium = caption,
        labelSmall = overline
    )


/**
 * This reads the Material 2 typography of the nearest enclosing MaterialTheme, so it only works
 * during composition.
 */
@Composable
fun MaterialTypography() = MaterialTheme.typography

/**
 * The result comes from the shared instance, not from the current MaterialTheme, so a theme
 * override of typography does not change it.
 */
@Composable
fun WorkmateAndroidTypography(): androidx.compose.material.Typography {
    return WorkmateTypography.androidTypography
}


/**
 * TextStyle.copy returns a new style and leaves the receiver unchanged, so these helpers can be
 * chained without side effects.
 */
fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)

/** The same copy in call form: withColor(style, color). */
@JvmName("withColorOf")
fun withColor(style: TextStyle, color: Color): TextStyle = style.withColor(color)

/**
 * This gives the same result as Bold() below.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

fun TextStyle.italic(): TextStyle = copy(fontStyle = FontStyle.Italic)

fun TextStyle.underlined(): TextStyle = copy(textDecoration = TextDecoration.Underline)

/**
 * Each of these helpers replaces only fontWeight. For example, Bold() on a Medium (500) style
 * gives weight 700 and keeps its size and color.
 */
fun TextStyle.Thin(): TextStyle = copy(fontWeight = FontWeight.Thin)
fun TextStyle.Light(): TextStyle = copy(fontWeight = FontWeight.Light)
fun TextStyle.Normal(): TextStyle = copy(fontWeight = FontWeight.Normal)
fun TextStyle.Medium(): TextStyle = copy(fontWeight = FontWeight.Medium)
fun TextStyle.Bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
fun TextStyle.ExtraBold(): TextStyle = copy(fontWeight = FontWeight.ExtraBold)


/**
 * Example: with a null receiver the result is the fallback itself. With a receiver whose color is
 * Unspecified, the result is the receiver recolored with fallback.color. With a receiver that is
 * already red, the result is a red copy of the receiver.
 */
@Composable
infix fun TextStyle?.withFallback(
    fallback: TextStyle,
): TextStyle {
    // An unspecified or missing color falls back to the fallback style's color.
    val color = this?.color?.takeIf { it != Color.Unspecified } ?: fallback.color
    // Only the color is taken from the fallback. Other unspecified fields of a non-null receiver,
    // such as fontSize, are not filled in from it.
    return (this ?: fallback).withColor(color = color)
}

/**
 * Each preview shows the same sample text and changes only the style, so the named styles can be
 * compared side by side in the IDE.
 */
@Preview
@Composable
private fun Typography_Preview_Title_Large() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.titleLarge
    )
}

@Preview
@Composable
private fun Typography_Preview_Title() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.title
    )
}

@Preview
@Composable
private fun Typography_Preview_Headline() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.headline
    )
}

@Preview
@Composable
private fun Typography_Preview_Subhead() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.subhead
    )
}

@Preview
@Composable
private fun Typography_Preview_BodyMedium() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.bodyMedium
    )
}

@Preview
@Composable
private fun Typography_Preview_Body() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.body
    )
}

@Preview
@Composable
private fun Typography_Preview_List() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.list
    )
}

@Preview
@Composable
private fun Typography_Preview_SmallMedium() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.smallMedium
    )
}

@Preview
@Composable
private fun Typography_Preview_Small() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.small
    )
}

@Preview
@Composable
private fun Typography_Preview_Footnote() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.footnote
    )
}

@Preview
@Composable
private fun Typography_Preview_Link() {
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.link
    )
}

@Preview
@Composable
private fun Typography_Preview_LinkInline() {
    // This style is looked up on the shared WorkmateTypography instance, as in every preview
    // above.
    GustoText(
        text = "Lorum Ipsum",
        style = WorkmateTypography.linkInline
    )
}
