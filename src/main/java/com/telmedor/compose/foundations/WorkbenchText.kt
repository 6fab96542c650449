/*
 * Draws text in a level of the Workbench type ramp. The StringData and String overloads resolve
 * their alias parameters and convert the text to an AnnotatedString, then call the AnnotatedString
 * overload. That overload picks the level's TextStyle and passes it with the explicit attributes
 * to material3 Text. In the StringData overload the first non-null of text, stringData, data,
 * textData and content is resolved with asString, and if all are null requireNotNull throws
 * IllegalArgumentException.
 */
package com.telmedor.compose.foundations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text in one level of the Workbench type ramp ([TypefaceToken], Body when none is given). Any
 * attribute passed here overrides the level's own; an unspecified color takes the content color.
 *
 * Callers name the text stringData, data, textData or content, the level typefaceToken, type,
 * token, typography, style or font, and the weight weight; each alias feeds the same value as the
 * first-named parameter.
 */
@Composable
fun WorkbenchText(
    text: StringData? = null,
    typeface: TypefaceToken? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    textDecoration: TextDecoration? = null,
    stringData: StringData? = null,
    data: StringData? = null,
    textData: StringData? = null,
    content: StringData? = null,
    typefaceToken: TypefaceToken? = null,
    type: TypefaceToken? = null,
    token: TypefaceToken? = null,
    typography: TypefaceToken? = null,
    style: TypefaceToken? = null,
    font: TypefaceToken? = null,
    weight: FontWeight? = null,
) = WorkbenchText(
    text = AnnotatedString(requireNotNull(text ?: stringData ?: data ?: textData ?: content).asString()),
    typeface = typeface ?: typefaceToken ?: type ?: token ?: typography ?: style ?: font,
    modifier = modifier,
    color = color,
    fontWeight = fontWeight ?: weight,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    softWrap = softWrap,
    textDecoration = textDecoration,
)

/**
 * Takes its level from typeface, typefaceToken, token or style, in that order, and textAlign over
 * textAlignment. This overload has no weight alias, so fontWeight is passed on as given.
 */
@Composable
fun WorkbenchText(
    text: String,
    typeface: TypefaceToken? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    textDecoration: TextDecoration? = null,
    typefaceToken: TypefaceToken? = null,
    token: TypefaceToken? = null,
    style: TypefaceToken? = null,
    textAlignment: TextAlign? = null,
) = WorkbenchText(
    text = AnnotatedString(text),
    typeface = typeface ?: typefaceToken ?: token ?: style,
    modifier = modifier,
    color = color,
    fontWeight = fontWeight,
    textAlign = textAlign ?: textAlignment,
    maxLines = maxLines,
    overflow = overflow,
    softWrap = softWrap,
    textDecoration = textDecoration,
)

/**
 * Only this overload takes fontStyle, letterSpacing, lineHeight and onTextLayout. The other two
 * always leave them unset and resolve their aliases into typeface, so they leave token null.
 */
@Composable
fun WorkbenchText(
    text: AnnotatedString,
    typeface: TypefaceToken? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    textDecoration: TextDecoration? = null,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    token: TypefaceToken? = null,
) {
    // typeface wins over token; with both null the Body level's style is used.
    val levelStyle = (typeface ?: token ?: TypefaceToken.Body).style
    // Attributes passed here take precedence over the level style, and a null onTextLayout is
    // replaced by a lambda that does nothing.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout ?: {},
        style = levelStyle,
    )
}
