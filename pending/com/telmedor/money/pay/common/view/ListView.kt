package com.telmedor.money.pay.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.common.model.ListButtonData
import com.telmedor.money.pay.common.model.ListItemAmount
import com.telmedor.money.pay.common.model.ListItemData

/**
 * Renders items top to bottom in list order, then the button only when one is given.
 */
@Composable
fun ListView(
    modifier: Modifier = Modifier,
    items: List<ListItemData>,
    button: ListButtonData? = null
) {
    // The caller's modifier is applied before fillMaxWidth, so padding passed in, as in the
    // previews, insets the whole column, button included.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With four items lastIndex is 3, so dividers follow indices 0, 1 and 2, giving three. A
        // single item gets none, and an empty list draws no rows, leaving at most the button.
        items.forEachIndexed { index, item ->
            ListItem(item = item)

            // Dividers go between items only, not after the last one
            if (index < items.lastIndex) {
                GustoDivider(color = Neutral300)
            }
        }

        if (button != null) {
            // The button gets a fresh Modifier, so the caller's modifier never reaches it. It
            // spans the full width with S400 on all four sides and follows the last item with no
            // divider before it.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        SpacingToken.Base.S400,
                        SpacingToken.Base.S400,
                        SpacingToken.Base.S400,
                        SpacingToken.Base.S400
                    ),
                text = button.text(),
                shape = WorkmateButtonShape.SMALL,
                onClick = button.onClick
            )
        }
    }
}

private object ListViewPreviewData {
    val itemsWithIcons = listOf(
        ListItemData(
            title = { ResourceString.String("One-time bonus") },
            trailingText = ListItemAmount.Positive("$1,000.00")
        ),
        ListItemData(
            title = { ResourceString.String("Open projects") },
            trailingText = ListItemAmount.Neutral("2")
        ),
        ListItemData(
            title = { ResourceString.String("Send reminders") },
            trailingText = ListItemAmount.Neutral("3")
        ),
        ListItemData(
            title = { ResourceString.String("Ongoing gig work") },
            trailingText =ListItemAmount.Negative("-$225.00")
        )
    )

    val itemsWithoutIcons = listOf(
        ListItemData(
            title = { ResourceString.String("Gigs") },
            trailingText = ListItemAmount.Neutral("3")
        ),
        ListItemData(
            title = { ResourceString.String("Freelancers") },
            trailingText = ListItemAmount.Neutral("5")
        ),
        ListItemData(
            title = { ResourceString.String("Clients") },
            trailingText = ListItemAmount.Neutral("12")
        ),
        ListItemData(
            title = { ResourceString.String("Open projects") },
            trailingText = ListItemAmount.Neutral("2")
        )
    )

    /**
     * Exercises the one-row case, where lastIndex is 0 and no divider is drawn.
     */
    val singleItem = listOf(
        ListItemData(
            title = { ResourceString.String("Balance") },
            trailingText = ListItemAmount.Positive("$2,450.00")
        )
    )

    /**
     * Only this set passes icons, mixing present and null to show rows with and without one.
     */
    val mixedIcons = listOf(
        ListItemData(
            title = { ResourceString.String("One-time bonus") },
            trailingText = ListItemAmount.Positive("$1,000.00"),
            icon = Icons.Filled.CheckCircle
        ),
        ListItemData(
            title = { ResourceString.String("Open projects") },
            trailingText = ListItemAmount.Neutral("2"),
            icon = null
        ),
        ListItemData(
            title = { ResourceString.String("Ongoing gig work") },
            trailingText = ListItemAmount.Negative("-$225.00"),
            icon = Icons.Filled.Info
        )
    )

    /**
     * The click handler does nothing, so tapping it in a preview has no effect.
     */
    val button = ListButtonData(
        text = { ResourceString.String("Action button") },
        onClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ListViewPreview_WithButton() {
    GustoTheme {
        ListView(
            items = ListViewPreviewData.itemsWithIcons,
            button = ListViewPreviewData.button,
            modifier = Modifier.padding(SpacingToken.Base.S400)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ListViewPreview_WithoutButton() {
    GustoTheme {
        ListView(
            items = ListViewPreviewData.itemsWithoutIcons,
            modifier = Modifier.padding(SpacingToken.Base.S400)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ListViewPreview_SingleItem() {
    GustoTheme {
        ListView(
            items = ListViewPreviewData.singleItem,
            modifier = Modifier.padding(SpacingToken.Base.S400)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ListViewPreview_MixedIcons() {
    GustoTheme {
        ListView(
            items = ListViewPreviewData.mixedIcons,
            button = ListViewPreviewData.button,
            modifier = Modifier.padding(SpacingToken.Base.S400)
        )
    }
}
