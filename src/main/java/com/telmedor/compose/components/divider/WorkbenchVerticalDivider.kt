package com.telmedor.compose.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.LocalWorkbenchContainerVerticalPadding
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.fillHeightIgnoringPadding
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand300
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.padding

/**
 * The `WorkbenchVerticalDivider` component is a [VerticalDivider] wraps with custom color tokens and bleed feature.
 *
 * Use a `WorkbenchVerticalDivider` to visually separate two or more children in a [Row]. By default the divider uses the [WorkbenchTheme] outline variant color.
 *
 * A `WorkbenchVerticalDivider` supports parameterisation of its [color], [thickness], [bleed].
 *
 * @param modifier The [Modifier] that will be applied to the divider.
 * @param bleed Specifies whether the divider should visually exceed container's padding. See [VerticalDividerBleed].
 * @param color Color token for divider. See [WorkbenchTheme] color tokens for all available tokens for this component.
 */
@Composable
fun WorkbenchVerticalDivider(
    modifier: Modifier = Modifier,
    bleed: VerticalDividerBleed = VerticalDividerBleed.None,
    thickness: Dp = 1.dp,
    color: Color = WorkbenchTheme.colors.outlineVariant,
) {
    // Both sets both flags and None sets neither, so only Top, Bottom and Both let the divider
    // extend past the container's vertical padding.
    VerticalDivider(
        modifier = modifier.fillHeightIgnoringPadding(
            top = bleed is VerticalDividerBleed.Top || bleed is VerticalDividerBleed.Both,
            bottom = bleed is VerticalDividerBleed.Bottom || bleed is VerticalDividerBleed.Both,
        ),
        thickness = thickness,
        color = color,
    )
}

@Composable
private fun WorkbenchVerticalDivider_BleedOptions_Preview() {
    val verticalPadding = SpacingToken.Base.S500
    WorkbenchTheme(isBrandRefreshActive = false) {
        // The same token feeds this local and the Row's padding below, so the padding the divider
        // bleeds over matches the padding the Row actually applies.
        CompositionLocalProvider(
            LocalWorkbenchContainerVerticalPadding provides verticalPadding.value,
        ) {
            // Modifier order matters here: brand300 is drawn before the padding and neutral0 after
            // it, so the padding band shows in the brand colour and any bleed into it is visible.
            Row(
                modifier = Modifier
                    .height(100.dp)
                    .background(brand300)
                    .padding(verticalPadding)
                    .background(neutral0),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                BleedSample(
                    label = "None",
                    bleed = VerticalDividerBleed.None,
                )

                BleedSample(
                    label = "Top",
                    bleed = VerticalDividerBleed.Top,
                )

                BleedSample(
                    label = "Bottom",
                    bleed = VerticalDividerBleed.Bottom,
                )

                BleedSample(
                    label = "Both",
                    bleed = VerticalDividerBleed.Both,
                )
            }
        }
    }
}

@Composable
private fun BleedSample(
    label: String,
    bleed: VerticalDividerBleed,
) {
    WorkbenchText(
        text = StringData.RawValue(label),
        typeface = TypefaceToken.Caption,
        modifier = Modifier.padding(SpacingToken.Base.S200),
        textAlign = TextAlign.Start,
    )
    // The explicit colour overrides the default outline token so every bleed variant reads clearly
    // against the neutral0 background.
    WorkbenchVerticalDivider(
        modifier = Modifier.padding(SpacingToken.Base.S200),
        bleed = bleed,
        color = Color.Black,
    )
}
