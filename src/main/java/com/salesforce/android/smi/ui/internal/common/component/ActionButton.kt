/*
 * Draws an elevated Material 3 button with one text label that fills the available width by
 * default. The overload taking two colors adds properFocusTraversal to the modifier, builds
 * ButtonColors from the theme defaults and hands off to the ButtonColors overload, which does the
 * drawing. Calling the ButtonColors overload directly skips the focus-traversal modifier.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    fillMaxWidth: Boolean = true,
    containerColor: Color,
    contentColor: Color,
    style: TextStyle = MaterialTheme.typography.titleSmall.copy(
        fontWeight = FontWeight.Normal,
    ),
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp8),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(SMIDimens.Padding.dp8),
    onClick: () -> Unit,
) {
    // Copying ButtonDefaults.buttonColors overrides only the enabled container and content colors,
    // so the disabled colors still come from the theme.
    ActionButton(
        modifier = modifier.properFocusTraversal(),
        text = text,
        fillMaxWidth = fillMaxWidth,
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        style = style,
        shape = shape,
        border = border,
        enabled = enabled,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    fillMaxWidth: Boolean = true,
    colors: ButtonColors,
    style: TextStyle = MaterialTheme.typography.titleSmall.copy(
        fontWeight = FontWeight.Normal,
    ),
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp8),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(SMIDimens.Padding.dp8),
    onClick: () -> Unit,
) {
    // No contentPadding is passed here, so ElevatedButton keeps its own default padding and the
    // caller's contentPadding adds to it around the text. For example, the default dp8 gives an
    // extra 8 dp on each side of the label.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier.run {
            // then places fillMaxWidth after the caller's modifiers, so a width the caller sets
            // earlier in the chain still limits the button.
            if (fillMaxWidth) {
                then(Modifier.fillMaxWidth())
            } else {
                this
            }
        },
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
    ) {
        // The padding is applied to the text rather than to the button itself
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            style = style,
        )
    }
}

@Preview
@Composable
private fun ActionButtonPreview() {
    // SMITheme and Surface supply the theme that the default text style and button colors read.
    SMITheme {
        Surface {
            ActionButton(
                text = "Action",
                containerColor = Color.Yellow,
                contentColor = Color.Black,
            ) {}
        }
    }
}
