package com.telmedor.compose.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.LocalWorkbenchContainerHorizontalPadding
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.fillWidthIgnoringPadding
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand300
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.padding

/**
 * A Material3 themed horizontal divider that can visually extend beyond its parent's padding.
 * Supports only [WorkbenchTheme] theme.
 *
 * Sample usages:
 * ```
 * // Standard divider with default thickness and color:
 * WorkbenchHorizontalDivider()
 *
 * // Divider that bleeds on both sides to achieve edge-to-edge look:
 * WorkbenchHorizontalDivider(bleed = HorizontalDividerBleed.Both)
 * ```
 *
 * **Note:** This component reads [LocalWorkbenchContainerHorizontalPadding] from the
 * composition to access the parent's horizontal padding.
 *
 * @param bleed Defines which sides, if any, should bleed beyond the current parent horizontal
 *   paddings.
 * @param color Color of the divider line.
 * @param thickness Thickness (width) of the divider line.
 * @param modifier Modifier to apply to the divider layout.
 */
@Composable
fun WorkbenchHorizontalDivider(
  modifier: Modifier = Modifier,
  bleed: HorizontalDividerBleed = HorizontalDividerBleed.None,
  thickness: Dp = 1.dp,
  color: Color = WorkbenchTheme.colors.outlineVariant,
) {
  // Leading maps only to bleedLeft and Trailing only to bleedRight, Both sets both flags and None
  // sets neither, so the divider stays within the parent's padding unless a side is chosen.
  HorizontalDivider(
    modifier =
      modifier.fillWidthIgnoringPadding(
        leading = bleed is HorizontalDividerBleed.Leading || bleed is HorizontalDividerBleed.Both,
        trailing = bleed is HorizontalDividerBleed.Trailing || bleed is HorizontalDividerBleed.Both,
      ),
    thickness = thickness,
    color = color,
  )
}

// region WorkbenchHorizontalDivider Preview

@Composable
private fun WorkbenchHorizontalDivider_BleedOptions_Preview() {
  val padding = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING

  WorkbenchTheme(false) {
    // The value provided here must match the padding applied to the Column below, because the
    // divider extends by the provided amount, not by the padding actually applied.
    CompositionLocalProvider(LocalWorkbenchContainerHorizontalPadding provides padding.value) {
      // Modifier order matters: brand300 is drawn before the padding, so it fills the padded edge,
      // while neutral0 comes after and covers only the inner box. A bleeding divider therefore
      // shows against brand300.
      Column(
        modifier =
          Modifier.width(200.dp)
            .background(brand300) // Outer background to show bleed against
            .padding(padding) // Simulates parent's padding
            .background(neutral0) // Content box background
      ) {
        BleedSample("None", HorizontalDividerBleed.None)
        BleedSample("Leading", HorizontalDividerBleed.Leading)
        BleedSample("Trailing", HorizontalDividerBleed.Trailing)
        BleedSample("Both", HorizontalDividerBleed.Both)
      }
    }
  }
}

@Composable
private fun BleedSample(label: String, bleed: HorizontalDividerBleed) {
  WorkbenchText(
    text = StringData.RawValue("bleed = $label"),
    typefaceToken = TypefaceToken.Caption,
    modifier = Modifier.padding(top = SpacingToken.Base.S200),
    textAlign = TextAlign.Center,
  )
  // The black line is visible against both the neutral0 and brand300 backgrounds.
  WorkbenchHorizontalDivider(
    modifier = Modifier.padding(top = SpacingToken.Base.S200),
    bleed = bleed,
    color = Color.Black,
  )
}

// endregion
