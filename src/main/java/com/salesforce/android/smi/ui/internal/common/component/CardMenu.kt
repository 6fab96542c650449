package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** Whether the items of the enclosing card menu draw their focus background. */
private val LocalLassoEnabled = staticCompositionLocalOf { false }

/**
 * A card of menu items, one under the other. With [isLassoEnabled] the item that has the keyboard
 * focus is drawn in its focus background.
 */
@Composable
fun CardMenu(
    modifier: Modifier = Modifier,
    isLassoEnabled: Boolean = false,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = RoundedCornerShape(SMIDimens.Radius.dp16), colors = colors) {
        CompositionLocalProvider(LocalLassoEnabled provides isLassoEnabled) {
            Column(modifier = Modifier.fillMaxWidth(), content = content)
        }
    }
}

/**
 * One item of a [CardMenu]: its [title] as a full-width button; a [value] shows a check mark when
 * true (a blank of its size when false). Every item but the last has a line under it.
 */
@Composable
fun CardMenuItem(
    title: String,
    onClick: () -> Unit,
    value: Boolean? = null,
    isLast: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    fontStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    buttonColors: ButtonColors = ButtonDefaults.textButtonColors(),
    focusBackgroundColor: Color = MaterialTheme.branding.common.buttonFocusBackground,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val lasso = LocalLassoEnabled.current
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .properFocusTraversal()
            .background(if (lasso && focused) focusBackgroundColor else Color.Transparent),
        shape = RoundedCornerShape(0),
        colors = buttonColors,
        interactionSource = interactionSource,
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = fontStyle, textAlign = textAlign)
        when (value) {
            true -> Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(SMIDimens.Icon.dp20))
            false -> Spacer(Modifier.size(SMIDimens.Icon.dp20))
            null -> Unit
        }
    }
    if (!isLast) HorizontalDivider(thickness = SMIDimens.Stroke.dp1, color = MaterialTheme.branding.chatFeed.chatSeparator)
}

/**
 * An action of a [CardMenu]: its [title] as a full-width button between an optional
 * [leadingIcon] and [trailingIcon]; [showSeparator] draws a line under it.
 */
@Composable
fun CardMenuItem(
    title: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showSeparator: Boolean,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().properFocusTraversal(),
        shape = RoundedCornerShape(0),
    ) {
        leadingIcon?.let {
            it()
            Spacer(Modifier.size(SMIDimens.Padding.dp12))
        }
        Text(text = title, modifier = Modifier.weight(1f), style = textStyle, textAlign = TextAlign.Start)
        trailingIcon?.invoke()
    }
    if (showSeparator) HorizontalDivider(thickness = SMIDimens.Stroke.dp1, color = MaterialTheme.branding.chatFeed.chatSeparator)
}

/** A [CardMenuItem] titled by the string resource [titleRes]. */
@Composable
fun CardMenuItem(
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showSeparator: Boolean = false,
) = CardMenuItem(stringResource(titleRes), onClick, leadingIcon, trailingIcon, showSeparator)
