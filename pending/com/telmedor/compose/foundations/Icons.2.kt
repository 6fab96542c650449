package com.telmedor.compose.foundations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.splash100

/**
 * The size argument selects a dimension resource, so the drawn size comes from resource values
 * rather than fixed dp.
 */
@Composable
public fun IconRepresentable.Icon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: IconSize = IconSize.Large,
    tint: Color = neutral1900,
) {
    // Icons not marked tintable draw with Color.Unspecified, so their own colors show and the tint
    // argument is ignored.
    Icon(
        painter = painterResource(id = id),
        contentDescription = contentDescription,
        modifier = modifier.size(dimensionResource(size.sizeRes)),
        tint = if (this.tintable) tint else Color.Unspecified
    )
}

@Composable
public fun IconRepresentable.IconButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: IconSize = IconSize.Large,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = neutral1900,
    ),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier goes on the button; size only scales the icon inside it.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    ) {
        // Resolves to the receiver's Icon above. Tint is passed explicitly because that Icon
        // defaults to neutral1900, which would ignore colors and the enabled state.
        Icon(
            contentDescription = contentDescription,
            size = size,
            tint = if (enabled) colors.contentColor else colors.disabledContentColor,
        )
    }
}

@Composable
@Preview
private fun PreviewIconSizes() {
    GustoTheme {
        // Centered vertically so icons of different sizes line up for comparison.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(splash100)
                .padding(16.dp)
        ) {
            Column {
                Text("XL")
                ArrowUp.Icon(
                    size = IconSize.ExtraLarge,
                )
            }

            Column {
                Text("Large")
                ArrowUp.Icon(
                    size = IconSize.Large,
                )
            }

            Column {
                Text("Small")
                ArrowUp.Icon(
                    size = IconSize.Small,
                )
            }

            Column {
                Text("XS")
                ArrowUp.Icon(
                    size = IconSize.ExtraSmall,
                )
            }
        }
    }
}
