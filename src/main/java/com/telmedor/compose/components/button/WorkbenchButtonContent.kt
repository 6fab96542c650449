package com.telmedor.compose.components.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.telmedor.compose.R
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.spacedBy

/**
 * Basic [WorkbenchButton] content, a row of Text resource, and leading (left side) or trailing (right side)
 * icons, when needed.
 *
 * The icon alignment refers to text direction; the leading icon will align with the leading edge
 * as automatically determined by the system language.
 *
 * The [modifier] will be applied to a parent Row, which allows for centering & spacing in complex combinations.
 *
 * Icon size grows with font scale changes.
 */
@Composable
public fun WorkbenchButtonContent(
    text: StringData,
    accessoryIcon: ButtonAccessoryIcon?,
    modifier: Modifier = Modifier,
    underline: Boolean = false,
) {
    val fontScale = LocalDensity.current.fontScale
    // Scaling by font scale keeps the icon in proportion to the text. For example, a 16dp resource
    // at font scale 1.5 draws at 24dp.
    val iconSize = dimensionResource(R.dimen.workbench_button_icon_size) * fontScale
    val spacedType = Typeface.size100

    Row(
        modifier = modifier,
        horizontalArrangement = spacedBy(SpacingToken.Base.S200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The color is read once so both icons take the content color the enclosing button
        // provides for its enabled or disabled state.
        val localContentColor = LocalContentColor.current

        // Leading icon, placed before the text.
        if (accessoryIcon is ButtonAccessoryIcon.Leading) {
            // The icon is decorative because the text beside it already gives the label.
            Icon(
                painter = painterResource(accessoryIcon.icon.id),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = localContentColor,
            )
        }
        // A single line with ellipsis keeps the button height fixed; long labels are truncated.
        Text(
            text = text.asString(),
            maxLines = 1,
            style =
                spacedType.copy(
                    fontWeight = FontWeight.Medium,
                    textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None,
                ),
            overflow = TextOverflow.Ellipsis,
        )
        // Any accessoryIcon that is neither Leading nor Trailing shows the text alone.
        if (accessoryIcon is ButtonAccessoryIcon.Trailing) {
            Icon(
                painter = painterResource(accessoryIcon.icon.id),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = localContentColor,
            )
        }
    }
}
