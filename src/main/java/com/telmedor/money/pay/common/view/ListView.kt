/*
 * Draws a full-width vertical list of ListItem rows, with dividers between them and an optional
 * outlined action button at the bottom. ListView walks the given ListItemData in order and draws
 * each row. Data flows one way, from ListItemData and ListButtonData into the composables, with no
 * state of its own. The private ListViewPreviewData object holds shared sample lists and a button,
 * which the four previews wrap in GustoTheme.
 */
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
import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.common.model.ListButtonData
import com.telmedor.money.pay.common.model.ListItemData

/**
 * Stateless composable that takes items in the order given. The caller's modifier comes first and
 * fillMaxWidth is chained after it, so outer padding from the caller still applies before the
 * width fill.
 */
@Composable
fun ListView(
    modifier: Modifier = Modifier,
    items: List<ListItemData>,
    button: ListButtonData? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With four items, lastIndex is 3, so dividers follow indices 0, 1 and 2, giving three
        // dividers. One item gives no divider, and an empty list draws no rows or dividers, only
        // the button if one is given.
        items.forEachIndexed { index, item ->
            ListItem(data = item)

            // Dividers go between items only, not after the last one
            if (index < items.lastIndex) {
                GustoDivider(color = Neutral300)
            }
        }

        // The button appears only when one is supplied. Its text is read by calling button.text()
        // during composition, and its onClick lambda is passed straight through.
        if (button != null) {
            // A fresh Modifier is used here, not the caller's, so the button gets its own S400
            // padding on all four sides and fills the column width.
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

/**
 * Sample data shared by the previews below. Titles go through resourceString, while subtexts are
 * plain preformatted strings shown as given, for example "$1,000.00" or "-$225.00".
 */
private object ListViewPreviewData {
    val itemsWithIcons = listOf(
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "One-time bonus".resourceString(),
            subtext = "$1,000.00"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Open projects".resourceString(),
            subtext = "2"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Send reminders".resourceString(),
            subtext = "3"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Ongoing gig work".resourceString(),
            subtext = "-$225.00"
        )
    )

    val itemsWithoutIcons = listOf(
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Gigs".resourceString(),
            subtext = "3"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Freelancers".resourceString(),
            subtext = "5"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Clients".resourceString(),
            subtext = "12"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Open projects".resourceString(),
            subtext = "2"
        )
    )

    val singleItem = listOf(
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Balance".resourceString(),
            subtext = "$2,450.00"
        )
    )

    val mixedIcons = listOf(
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "One-time bonus".resourceString(),
            subtext = "$1,000.00"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Open projects".resourceString(),
            subtext = "2"
        ),
        ListItemData(
            illustration = Illustration.MONEY_CIRCLE,
            title = "Ongoing gig work".resourceString(),
            subtext = "-$225.00"
        )
    )

    /**
     * The click handler does nothing, so tapping the preview button has no effect.
     */
    val button = ListButtonData(
        text = "Action button".resourceString(),
        onClick = {}
    )
}

/**
 * Four items with a button: three dividers, then the padded outlined button.
 */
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

/**
 * Four items and no button, so the column ends at the last row with no trailing divider.
 */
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

/**
 * A single item exercises the no-divider case, since index 0 equals lastIndex.
 */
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

/**
 * Three items with the button: two dividers, then the button.
 */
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
