package com.telmedor.money.dashboard.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

// Card with a header row that toggles expandable content, followed by an
// optional action row.
@Composable
fun MoneyCollapsibleCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    expanded: Boolean = false,
    onToggle: (Boolean) -> Unit = {},
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    MoneyCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value)
            ) {
                // weight(1f) gives the text whatever width the chevron leaves, so a long title
                // wraps instead of pushing the button off the end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value)
                ) {
                    WorkbenchText(
                        text = StringData.RawValue(title),
                        typeface = TypefaceToken.Label,
                        color = WorkbenchTheme.colors.onSurface,
                    )
                    // With no subtitle, the S50 gap under the title is not added either.
                    subtitle?.let {
                        WorkbenchText(
                            text = StringData.RawValue(it),
                            typeface = TypefaceToken.Title,
                            color = WorkbenchTheme.colors.onSurfaceVariant,
                        )
                    }
                }

                // A single down chevron is reused for both states. Animating from 0 to 180 degrees
                // turns it to point up while the card is expanded.
                val chevronRotation by animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                    label = "chevronRotation"
                )
                
                // The card keeps no state of its own. onToggle receives the requested new value,
                // and the caller must pass it back as expanded or the card never changes.
                IconButton(onClick = { onToggle(!expanded) }) {
                    // The description names the action a tap will perform, so it reads "collapse"
                    // while expanded and "expand" while collapsed.
                    Icon(
                        painter = painterResource(id = Icons.CHEVRON_DOWN.id),
                        contentDescription = stringResource(
                            if (expanded) R.string.money_collapsible_collapse else R.string.money_collapsible_expand
                        ),
                        modifier = Modifier
                            .size(dimensionResource(IconSize.Small.sizeRes))
                            .rotate(chevronRotation),
                        tint = WorkbenchTheme.colors.primary
                    )
                }
            }

            // When the exit animation finishes, AnimatedVisibility removes content from
            // composition, so anything content remembers is lost when the card collapses.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
                ) {
                    content()
                }
            }
        }

        // The action row sits outside the padded Column so the divider spans the full card width.
        // A null label hides the row, but an empty string still shows it.
        if (actionLabel != null) {
            GustoDivider()
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = onActionClick,
                        role = Role.Button
                    )
                    .padding(SpacingToken.Base.S400.value),
                contentAlignment = Alignment.Center
            ) {
                WorkbenchText(
                    text = StringData.RawValue(actionLabel),
                    typeface = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.primary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
