/*
 * Draws circular icon buttons for a top bar on top of Material3 IconButton. The drawable-id
 * overload builds an Icon and hands it to the content-lambda overload, which sets padding, size, a
 * circular shadow and the container and content colors. When disabled, both tint and background
 * are dimmed to ContentAlpha.disabled and the shadow is removed. A preview renders enabled and
 * disabled combinations.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.Brand1000
import com.telmedor.compose.theme.Brand1100
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral900

/**
 * Takes a drawable id; iconSize and contentDescription are used only here. The default sizes and
 * elevation are read from dimension resources during composition.
 */
@Composable
fun AppTopBarButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = Neutral0,
    background: Color = Brand800,
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    widgetSize: Dp = dimensionResource(R.dimen.app_top_bar_button_size),
    iconSize: Dp = dimensionResource(R.dimen.app_top_bar_button_icon_size),
    elevation: Dp = dimensionResource(R.dimen.elevation_100),
    shadowColor: Color = Neutral1200,
    onClick: () -> Unit
) {
    // Passes every shared argument through unchanged, so the icon, its size and its description
    // stay local to this overload.
    AppTopBarButton(
        modifier = modifier,
        enabled = enabled,
        tint = tint,
        background = background,
        widgetSize = widgetSize,
        elevation = elevation,
        shadowColor = shadowColor,
        onClick = onClick
    ) {
        // An explicit tint overrides the content color that IconButton would supply. This Icon
        // must therefore apply the disabled alpha itself, matching disabledContentColor in the
        // delegate.
        Icon(imageVector = ImageVector.vectorResource(icon), contentDescription = contentDescription,
             Modifier.size(iconSize),
             tint = if (enabled) tint else tint.copy(alpha = ContentAlpha.disabled))
    }
}

/**
 * [AppTopBarButton] variant which receives its content as the last composable lambda to give more flexibility
 * in relation to the previous variant.
 */
@Composable
fun AppTopBarButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = Neutral0,
    background: Color = Brand800,
    widgetSize: Dp = dimensionResource(R.dimen.app_top_bar_button_size),
    elevation: Dp = dimensionResource(R.dimen.elevation_100),
    shadowColor: Color = Neutral1200,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, and padding comes before size, so the button takes
    // widgetSize plus xSmallPadding on every side. The shadow is clipped to a circle and uses only
    // the spot color. Elevation drops to 0.dp for a transparent background, which would otherwise
    // show a shadow with no visible button, and for a disabled button.
    IconButton(
        onClick = onClick,
        modifier = modifier.then(
            Modifier.padding(xSmallPadding())
                .size(widgetSize)
                .shadow(
                    elevation = if (background == Color.Transparent || !enabled) 0.dp else elevation,
                    shape = CircleShape,
                    ambientColor = Color.Transparent,
                    spotColor = shadowColor
                )),
        enabled = enabled,
        colors = IconButtonColors(
            containerColor = background,
            contentColor = tint,
            disabledContentColor = tint.copy(alpha = ContentAlpha.disabled),
            disabledContainerColor = background.copy(alpha = ContentAlpha.disabled),
        ),
        content = content
    )
}

/**
 * Renders four variants stacked on a Neutral0 column, spaced by largePadding.
 */
@Preview
@Composable
private fun AppTopBarButtonPreview() {
    Column(
        Modifier
            .background(Neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding())
    ) {
        // Default colors and elevation, with a mediumPadding icon size.
        AppTopBarButton(
            icon = R.drawable.ic_apps,
            onClick = { },
            iconSize = mediumPadding(),
        )
        // Disabled on Neutral900: the container and the icon are dimmed, and there is no shadow.
        AppTopBarButton(
            icon = R.drawable.ic_home,
            onClick = { },
            iconSize = largePadding(),
            enabled = false,
            background = Neutral900,
        )
        // The same background enabled, with a Brand1100 tint and the default shadow.
        AppTopBarButton(
            icon = R.drawable.ic_home,
            onClick = { },
            iconSize = largePadding(),
            enabled = true,
            background = Neutral900,
            tint = Brand1100,
        )
        // Disabled on a Neutral0 background, the same color as the column behind it.
        AppTopBarButton(
            icon = R.drawable.ic_home,
            enabled = false,
            onClick = { },
            iconSize = largePadding(),
            background = Neutral0,
            tint = Brand1000,
        )
    }
}
