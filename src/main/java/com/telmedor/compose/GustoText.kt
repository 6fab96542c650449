package com.telmedor.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.customAnnotationStyle
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.italic
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.reserved600
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.warning200
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.withFallback
import com.telmedor.compose.theme.workmateTypography

const val SINGLE_LINE = 1

/**
 * Combines two annotation click handlers so that both are invoked, this one first.
 */
operator fun ((List<AnnotatedString.Range<String>>) -> Unit).plus(
  other: (List<AnnotatedString.Range<String>>) -> Unit,
): (List<AnnotatedString.Range<String>>) -> Unit = {
  this(it)
  other(it)
}

/**
 * Provides a default handler for annotation clicks.
 *
 * TL;DR: If there is an annotation whose style is [StringAnnotationStyle.HREF] or
 * [StringAnnotationStyle.LINK], then opens the first such annotation's
 * [value][AnnotatedString.Range.item].
 *
 * #### Implementation Details:
 * The system's [UriHandler] is used to perform the navigation. No other actions are performed.
 */
@Composable
fun defaultURIClickHandler(): (List<AnnotatedString.Range<String>>) -> Unit {
  // Read during composition, so the returned lambda always uses the UriHandler of the current
  // composition.
  val handler = LocalUriHandler.current

  // UriHandler will never change, so remember our lambda, unless it handler somehow changes.
  return remember(handler) {
    { annotations: List<AnnotatedString.Range<String>> ->
      if (annotations.isNotEmpty()) {
        annotations
          .firstOrNull {
            // Only the first HREF or LINK annotation is opened. Other annotations at the same
            // offset are ignored, and nothing happens when none matches.
            it.customAnnotationStyle() == StringAnnotationStyle.HREF ||
              it.customAnnotationStyle() == StringAnnotationStyle.LINK
          }
          ?.let { handler.openUri(it.item) }
      }
    }
  }
}

/**
 * A Composable function that displays [Text] and performs special operations for
 * "Gusto Text" on top of a default [Text] Composable.
 *
 * This overload accepts a string resource (ID) instead of an already loaded string.
 *
 * @param resId the string resource to be displayed
 * @param style [TextStyle] to apply to the string formatting
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated. If it is not specified, as
 * many lines as necessary will be displayed.
 * @param textDecoration override the default [TextDecoration]
 * @param textAlign override the default [TextAlign]
 * @param onAnnotationClick A block that will be applied when an annotation is clicked. Provides
 * the [List] of annotations and clients can delegate the data to the proper tap handler. If not
 * defined, annotation clicks are not handled.
 */
@Composable
@Deprecated(
  "GustoText is a legacy wrapper around Material 2 typography. " +
    "Use WorkbenchText with a TypefaceToken instead. " +
    "A migration skill will follow.",
  level = DeprecationLevel.WARNING,
)
/**
 * This overload exposes neither overflow nor onTextLayout, so the defaults apply: Ellipsis and no
 * layout callback.
 */
fun GustoText(
  modifier: Modifier = Modifier,
  @StringRes resId: Int,
  style: TextStyle? = null,
  maxLines: Int = Int.MAX_VALUE,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign = TextAlign.Start,
  onAnnotationClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
) = GustoText(
  modifier = modifier,
  text = stringResource(id = resId),
  style = style,
  maxLines = maxLines,
  textDecoration = textDecoration,
  textAlign = textAlign,
  onAnnotationClick = onAnnotationClick
)

/**
 * A Composable function that displays [Text] and performs special operations for
 * "Gusto Text" on top of a default [Text] Composable.
 *
 * @param text the formatted text to be displayed
 * @param style [TextStyle] to apply to the string formatting
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow].
 * If it is not specified, as many lines as necessary will be displayed.
 * @param textDecoration override the default [TextDecoration]
 * @param textAlign override the default [TextAlign]
 * @param onAnnotationClick A block that will be applied when an annotation is clicked. Provides 
 * the [List] of annotations and clients can delegate the data to the proper tap handler. If not
 * defined, annotation clicks are not handled.
 */
@Composable
@Deprecated(
  "GustoText is a legacy wrapper around Material 2 typography. " +
    "Use WorkbenchText with a TypefaceToken instead. " +
    "A migration skill will follow.",
  level = DeprecationLevel.WARNING,
)
fun GustoText(
  modifier: Modifier = Modifier,
  text: CharSequence,
  style: TextStyle? = null,
  maxLines: Int = Int.MAX_VALUE,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign = TextAlign.Start,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  onAnnotationClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
) {
  // Filled by onTextLayout. A tap that arrives before the first layout finds null and is ignored.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

  val isAnnotated = text is AnnotatedString
  val tapModifier =
    if (isAnnotated && onAnnotationClick != null) {
      val annotationClick =
        remember(onAnnotationClick, text) {
          { position: Int ->
            val annotations = (text as AnnotatedString).getStringAnnotations(position, position)
            // A tap outside every annotation never reaches the caller's handler.
            if (annotations.isNotEmpty()) {
              onAnnotationClick(annotations)
            }
          }
        }

      // Keyed on annotationClick, which changes with the text or handler, so the tap detector
      // restarts instead of querying an earlier text.
      Modifier.pointerInput(annotationClick) {
        detectTapGestures(
          onTap = { offsetPosition: Offset ->
            layoutResult.value?.let {
              // Maps the tap point to the nearest character offset, so a tap past the end of a
              // line resolves to a character near that end.
              val position: Int = it.getOffsetForPosition(offsetPosition)
              annotationClick(position)
            }
          }
        )
      }
    } else Modifier

  // The caller's modifier comes first and the tap handling is appended after it.
  val combinedModifier = modifier.then(tapModifier)

  // Other CharSequence types are flattened with toString(), so only their characters reach Text
  // and any spans they carry are dropped.
  val annotated: AnnotatedString =
    (text as? AnnotatedString)
      ?: AnnotatedString.Builder()
        .apply {
          append(text.toString())
        }
        .toAnnotatedString()

  // When style is null, the fallback is h6 from MaterialTypography, coloured with the theme's
  // onBackground.
  val resolvedStyle =
    style.withFallback(MaterialTypography().h6.withColor(MaterialTheme.colors.onBackground))
  // Passed separately from resolvedStyle. It comes from the caller's style, or from h6 when style
  // is null.
  val lineHeight = (style ?: MaterialTypography().h6).lineHeight
  val layoutCallback = { it: TextLayoutResult ->
    layoutResult.value = it
    onTextLayout(it)
  }
  // Keying only on onTextLayout is enough, because the other captured value, layoutResult, is
  // itself remembered for the lifetime of this call site. The lambda keeps its identity across
  // recompositions unless the caller passes a new callback.
  val rememberedLayoutCallback = remember(onTextLayout) { layoutCallback }
  Text(
    annotated,
    modifier = combinedModifier,
    textDecoration = textDecoration,
    textAlign = textAlign,
    lineHeight = lineHeight,
    overflow = overflow,
    maxLines = maxLines,
    onTextLayout = rememberedLayoutCallback,
    style = resolvedStyle,
  )
}

@Preview
@Composable
private fun GustoTextPreview() {
  Column(
    modifier = Modifier.background(color = brand100),
    verticalArrangement = Arrangement.spacedBy(space = largePadding()),
  ) {
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.titleLarge.withColor(brand1100),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.title.withColor(brand800),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.headline.withColor(neutral400),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.bodyMedium.withColor(salmon),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.body.withColor(neutral1900),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.subhead.withColor(neutral1400),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.link.withColor(error800),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.linkInline.withColor(warning500),
    )
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.list.withColor(reserved600),
    )
    GustoText(text = stringResource(id = R.string.app_name), style = workmateTypography.small)
    GustoText(
      text = stringResource(id = R.string.app_name),
      style = workmateTypography.footnote.withColor(warning200),
    )
  }
}

@Preview
@Composable
private fun GustoText_Preview_Short() {
  GustoText(text = "Lorem Ipsum", style = workmateTypography.title.bold().withColor(neutral900))
}

@Preview
@Composable
private fun GustoText_Preview_Long() {
  GustoText(
    text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
    style = workmateTypography.body.withColor(brand900),
    textDecoration = TextDecoration.LineThrough
  )
}

@Preview
@Composable
private fun GustoText_Preview_Long_MaxLines() {
  GustoText(
    text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
    style = workmateTypography.list.withColor(salmon),
    maxLines = SINGLE_LINE,
    textDecoration = TextDecoration.Underline
  )
}

@Preview
@Composable
private fun GustoText_Preview_Clickable() {
  GustoText(
    text =
      buildAnnotatedString {
        withStyle(SpanStyle(color = error800)) { append("Lorum") }
        withStyle(SpanStyle(color = brand1100)) { append("Ipsum") }
      },
    style = workmateTypography.link.italic().withColor(neutral900),
    onAnnotationClick = defaultURIClickHandler()
  )
}
