package com.telmedor.profile.view.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

/**
 * A circular button for launching global Profile navigation.
 *
 * @param enabled Whether the widget is able to open the Profile.
 * @param tint The tint of the widget icon.
 * @param backgroundColor The widget background color.
 * @param widgetSize The widget size - the widget will be square with [widgetSize] width and height.
 * @param iconSize The profile icon size - the icon will be square with [iconSize] width and height.
 * @param onClick A callback to be invoked when this action button is clicked.
 *
 */
@Composable
fun ProfileWidget(
    enabled: Boolean = true,
    tint: Color = neutral0,
    backgroundColor: Color = brand800,
    widgetSize: Dp = dimensionResource(R.dimen.profile_widget_size),
    iconSize: Dp = dimensionResource(R.dimen.profile_widget_icon_size),
    onClick: () -> Unit
) {
    // Padding comes before size, so the widget takes widgetSize plus xSmallPadding on every side,
    // and the shadow and the circle cover only the inner widgetSize square.
    val modifier = Modifier
        .padding(xSmallPadding())
        .size(widgetSize)
    // Only cast a shadow when there is a visible background and the widget is enabled
    val elevation = when {
        // The list check uses equality, so only these two exact values drop the shadow. A disabled
        // widget also gets 0.dp.
        backgroundColor !in listOf(Color.Transparent, Color.Unspecified) && enabled -> {
            dimensionResource(R.dimen.elevation_100)
        }
        else -> 0.dp
    }
    // Tinting the ambient and spot shadow colors with backgroundColor gives the shadow the
    // button's hue rather than the default black.
    IconButton(
        onClick = onClick,
        modifier = modifier.shadow(
            elevation = elevation,
            shape = CircleShape,
            ambientColor = backgroundColor,
            spotColor = backgroundColor
        ),
        enabled = enabled,
        colors = IconButtonColors(
            containerColor = backgroundColor,
            contentColor = tint,
            disabledContainerColor = backgroundColor.copy(alpha = ContentAlpha.disabled),
            disabledContentColor = tint.copy(alpha = ContentAlpha.disabled)
        )
    ) {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_icon),
            contentDescription = stringResource(id = R.string.profile_widget_description),
            tint = when {
                // An explicit tint overrides the content color that IconButton passes down, so
                // disabledContentColor would not reach the icon. The disabled alpha has to be
                // applied here as well.
                enabled -> tint
                else -> tint.copy(alpha = ContentAlpha.disabled)
            }
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProfileWidgetDefaultPreview() {
    ProfileWidget(onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProfileWidgetDisabledPreview() {
    // Shows the faded colors and no shadow.
    ProfileWidget(enabled = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProfileWidgetSaltPreview() {
    ProfileWidget(
        tint = brand800,
        backgroundColor = neutral300,
        onClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProfileWidgetTransparentPreview() {
    // Color.Unspecified takes the else branch, so this preview shows the widget without a shadow.
    ProfileWidget(
        tint = brand800,
        backgroundColor = Color.Unspecified,
        onClick = {}
    )
}
