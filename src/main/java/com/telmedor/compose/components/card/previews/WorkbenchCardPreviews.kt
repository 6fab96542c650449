/*
 * Renders WorkbenchCard in its header and footer variants as Compose previews, each marked with
 * UIModePreviews. Every preview wraps its card in PreviewSurface, which applies WorkbenchTheme, a
 * Surface in the theme's surface color and token padding, so all cards sit on the same background.
 * The body is always LoremIpsumBody. Header and footer come from WorkbenchCardHeader and
 * WorkbenchCardFooter: no header, a title label with or without dismiss, custom slots, and a
 * chinstrap footer in each ChinstrapRole. Sample content reads LocalContentColor, and click and
 * dismiss callbacks are empty lambdas.
 */
package com.telmedor.compose.components.card.previews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.card.ChinstrapRole
import com.telmedor.compose.components.card.WorkbenchCard
import com.telmedor.compose.components.card.WorkbenchCardFooter
import com.telmedor.compose.components.card.WorkbenchCardHeader
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy

/**
 * Three sentences are concatenated into one RawValue, which the card body renders as a single
 * paragraph.
 */
private val LoremIpsum =
  StringData.RawValue(
    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
      "Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
      "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.",
  )
/**
 * SampleTitle and ChinstrapLabel are internal rather than private, so other files in the same
 * module can read them; the header and footer labels stay private to this file.
 */
internal val SampleTitle = StringData.RawValue("Card title")
private val CustomHeaderLabel = StringData.RawValue("Custom header content")
private val CustomFooterLabel = StringData.RawValue("Custom footer content")
internal val ChinstrapLabel = StringData.RawValue("Take action")

/**
 * Suppress silences the TestFunctionName inspection for this helper. Theme, surface and padding
 * nest in this order because the Surface reads WorkbenchTheme.colors, so it must sit inside
 * WorkbenchTheme.
 */
@Suppress("TestFunctionName")
@Composable
private fun PreviewSurface(content: @Composable () -> Unit) {
  // The flag passed to WorkbenchTheme is the literal false, and every preview here goes through
  // this wrapper.
  WorkbenchTheme(false) {
    Surface(color = WorkbenchTheme.colors.surface) {
      // S400 padding is applied on all sides, so a fillMaxWidth card fills the surface width minus
      // that inset on each side.
      Box(modifier = Modifier.padding(SpacingToken.Base.S400)) { content() }
    }
  }
}

/**
 * This is the body slot for every preview. Its color is LocalContentColor.current, read at
 * composition, so it matches the content color in effect where the card composes its body.
 */
@Composable
internal fun LoremIpsumBody() {
  WorkbenchText(
    text = LoremIpsum,
    typefaceToken = TypefaceToken.Body,
    color = LocalContentColor.current,
  )
}

/**
 * Custom header sample: a full-width row holding the SPARKLE icon and a Body label, vertically
 * centred and separated by the S200 spacing token.
 */
@Composable
internal fun SampleCustomHeader() {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = spacedBy(SpacingToken.Base.S200),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Icon tint and label color both come from LocalContentColor, so the two always match each
    // other.
    Icon(icon = Icons.SPARKLE, tint = LocalContentColor.current)
    WorkbenchText(
      text = CustomHeaderLabel,
      typefaceToken = TypefaceToken.Body,
      color = LocalContentColor.current,
    )
  }
}

/**
 * Same layout as SampleCustomHeader, but with the CIRCLE_INFO icon and the Caption typeface for
 * the label.
 */
@Composable
internal fun SampleCustomFooter() {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = spacedBy(SpacingToken.Base.S200),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(icon = Icons.CIRCLE_INFO, tint = LocalContentColor.current)
    WorkbenchText(
      text = CustomFooterLabel,
      typefaceToken = TypefaceToken.Caption,
      color = LocalContentColor.current,
    )
  }
}

/**
 * Minimal card: no header or footer, only body text.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_NoHeaderNoFooter_Preview() {
  // Header and footer are omitted, so WorkbenchCard uses its own default values for both.
  PreviewSurface {
    WorkbenchCard(
      body = { LoremIpsumBody() },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_TitleLabelHeader_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_TitleLabelHeader_Dismissable_Preview() {
  // Identical to the title-label preview except that onDismiss is supplied; the empty lambda does
  // nothing when invoked.
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle, onDismiss = {}),
      body = { LoremIpsumBody() },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * A custom header replaces the title label.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_CustomHeader_Preview() {
  // The Custom lambda is a composable slot, so SampleCustomHeader is composed inside the card's
  // header area.
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.Custom { SampleCustomHeader() },
      body = { LoremIpsumBody() },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_CustomFooter_Preview() {
  PreviewSurface {
    // Pairs the title-label header with a custom footer slot, so both header and footer are
    // filled.
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Custom { SampleCustomFooter() },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * The only chinstrap preview with the None role, so its click does nothing.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_ChinstrapFooter_None_Preview() {
  // Here role is named after onClick, while the role previews below name it before; with named
  // arguments the order has no effect.
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(label = ChinstrapLabel, onClick = {}, role = ChinstrapRole.None),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * The Neutral, Brand, Error and Warning previews differ only in the role passed to Chinstrap,
 * since header, body and label are the same in each.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_ChinstrapFooter_Neutral_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(
        label = ChinstrapLabel,
        role = ChinstrapRole.Neutral,
        onClick = {},
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_ChinstrapFooter_Brand_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(
        label = ChinstrapLabel,
        role = ChinstrapRole.Brand,
        onClick = {},
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_ChinstrapFooter_Error_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(
        label = ChinstrapLabel,
        role = ChinstrapRole.Error,
        onClick = {},
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@UIModePreviews
@Composable
private fun WorkbenchCard_ChinstrapFooter_Warning_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(
        label = ChinstrapLabel,
        role = ChinstrapRole.Warning,
        onClick = {},
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Combines the dismissable title header with the Error chinstrap. It is the only preview with both
 * an onDismiss and a footer.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_FullCard_Preview() {
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle, onDismiss = {}),
      body = { LoremIpsumBody() },
      footer = WorkbenchCardFooter.Chinstrap(
        label = ChinstrapLabel,
        role = ChinstrapRole.Error,
        onClick = {},
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * The only preview that sets outlined and elevated; the others use their defaults.
 */
@UIModePreviews
@Composable
private fun WorkbenchCard_Outlined_Flat_Preview() {
  // Sets outlined to true and elevated to false, with the plain title-label header and no footer.
  PreviewSurface {
    WorkbenchCard(
      header = WorkbenchCardHeader.TitleLabel(SampleTitle),
      body = { LoremIpsumBody() },
      outlined = true,
      elevated = false,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
