/*
 * Draws a tappable account-collection header whose caret rotates as it opens and closes. The item
 * keeps its own expanded flag and flips it on each click. It then reports the new value through
 * onExpand and animates the caret angle in a coroutine. The angle is read during composition and
 * passed to AccountCollectionHeaderItem, while the accessibility text and click label follow the
 * current flag.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import kotlinx.coroutines.launch

@Composable
fun ExpandingHeaderListItem(
    headerText: String,
    @DrawableRes headerIcon: Int,
    availableBalanceSumDisplay: String?,
    contentDescription: String,
    isExpandedClickLabel: String,
    isClosedClickLabel: String,
    onExpand: (Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Held only inside this item; callers cannot set it and learn of changes only through
    // onExpand.
    var expanded by remember { mutableStateOf(false) }
    // Caret angle in degrees, 0 when closed and -180 when open; reading its value below recomposes
    // on every animation frame.
    val rotateAnimation = remember { Animatable(0f) }
    val clickLabel = if (expanded) isExpandedClickLabel else isClosedClickLabel
    // Keyed on the label too, so the block is rebuilt each time the label flips with expanded.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(contentDescription, clickLabel) {
        {
            this.contentDescription = contentDescription
            // Supplies only the spoken label; the tap itself is handled by the clickable modifier.
            this.onClick(label = clickLabel, action = null)
        }
    }
    // Because expanded is state-backed, this remembered lambda reads the current value on each
    // click.
    val onItemClicked = remember(onExpand, coroutineScope, rotateAnimation) {
        {
            // Flip first so that onExpand and the animation target both see the new value.
            expanded = !expanded
            onExpand(expanded)
            // A click during an animation starts a new animateTo, which cancels the running one
            // and turns from the current angle.
            coroutineScope.launch {
                rotateAnimation.animateTo(
                    targetValue = if (expanded) -180f else 0f,
                    animationSpec = tween(
                        durationMillis = 400,
                    ),
                )
            }
        }
    }
    // mergeDescendants makes the whole header one accessibility node carrying the description and
    // label.
    AccountCollectionHeaderItem(
        modifier = Modifier
            .semantics(mergeDescendants = true, properties = semantics)
            .clickable(onClick = { onItemClicked() }),
        headerTitle = null,
        headerText = headerText,
        headerSubtext = null,
        headerIcon = headerIcon,
        sumOfAccountBalances = availableBalanceSumDisplay,
        supplementalText = null,
        supplementalIcon = R.drawable.ic_caret_round_down_kale,
        expansionCaretRotation = rotateAnimation.value,
        supplementalTextClickLabel = null,
        onSupplementalTextClicked = null,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun ExpandingHeaderListItemPreview() {
    Column(
        modifier = Modifier
            .background(
                color = neutral0,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The preview keeps its own copy of the flag, fed by onExpand, to drive the visibility
        // below.
        var expanded by remember { mutableStateOf(false) }
        val onExpand = remember { { flag: Boolean -> expanded = flag } }

        ExpandingHeaderListItem(
            headerText = "Spending",
            headerIcon = R.drawable.ic_bank,
            availableBalanceSumDisplay = "$100.00",
            contentDescription = "",
            isExpandedClickLabel = "",
            isClosedClickLabel = "",
            onExpand = onExpand,
        )

        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(
                expandFrom = Alignment.Top,
            ),
            exit = shrinkVertically(
                animationSpec = tween(),
            ),
        ) {
        }
    }
}
