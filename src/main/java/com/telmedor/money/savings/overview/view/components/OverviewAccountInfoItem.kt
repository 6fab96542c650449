/*
 * Renders the rows of the savings overview's account-info section with Jetpack Compose.
 * OverviewAccountInfoItem shows a heading, a description and an optional caret, and the whole row
 * can be tapped. OverviewAccountInfoErrorItem swaps the description for a tappable retry label.
 * Both draw their heading through AccountInfoTitle, which shows a string resource and, when its
 * data asks for one, an info icon wired to that data's click callback. Test tags on each root and
 * on the retry label let UI tests locate them.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R

/**
 * The row stays clickable even when onRowClicked is null, so a tap on it does nothing. The caret
 * only appears when showCaret is true, so the row can look non-interactive while still taking
 * taps.
 */
@Composable
fun OverviewAccountInfoItem(
    accountInfoTitleData: AccountInfoTitleData,
    description: String,
    showCaret: Boolean = false,
    onRowClicked: (() -> Unit)? = null,
) {
    // Passing indication = null below means a tap draws no ripple or highlight. The interaction
    // source is remembered so it survives recomposition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onRowClicked) {
                    {
                        // The lambda is remembered with onRowClicked as its key, so a new click
                        // handler is created only when the callback itself changes.
                        onRowClicked?.invoke()
                    }
                },
            )
            .testTag("savings_overview_account_info_item_field"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1F) gives the text column all the width the caret does not use, which pushes the
        // caret to the end of the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AccountInfoTitle(accountInfoTitleData = accountInfoTitleData)

            GustoText(
                text = description,
                modifier = Modifier.padding(top = xSmallPadding()),
                style = workmateTypography.body.withColor(neutral1900),
            )
        }

        if (showCaret) {
            Image(
                modifier = Modifier.run {
                    // The row aligns its children to the top, so this overrides that for the caret
                    // alone and centres it against the text column.
                    align(Alignment.CenterVertically)
                },
                painter = painterResource(id = R.drawable.ic_caret_round_right),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun OverviewAccountInfoErrorItem(
    accountInfoTitleData: AccountInfoTitleData,
    onRetry: () -> Unit,
) {
    // Unlike the normal item, the container here is not clickable. Only the retry label reacts to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding())
            .testTag("savings_overview_account_info_item_field_error"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AccountInfoTitle(accountInfoTitleData = accountInfoTitleData)

        GustoText(
            text = stringResource(id = R.string.common_try_again),
            modifier = Modifier
                .padding(top = smallPadding())
                .clickable(onClick = remember(onRetry) {
                    {
                        // The handler is remembered with onRetry as its key, so it is rebuilt only
                        // when a different retry callback is passed in.
                        onRetry()
                    }
                })
                .testTag("savings_overview_account_info_item_field_error_button"),
            style = workmateTypography.body.withColor(brand800).bold(),
        )
    }
}

@Composable
fun AccountInfoTitle(
    accountInfoTitleData: AccountInfoTitleData,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // titleRes must be a valid string resource id, or stringResource fails when this is
        // composed.
        GustoText(
            text = stringResource(id = accountInfoTitleData.titleRes),
            style = workmateTypography.small.withColor(
                neutral1200,
            ),
        )

        if (accountInfoTitleData.showInfoIcon) {
            Image(
                modifier = Modifier
                    .padding(start = smallPadding())
                    .clickable(onClick = remember(accountInfoTitleData) {
                        {
                            // The handler is remembered with the whole data object as its key, so
                            // it is rebuilt when that object changes. If onInfoIconClicked is
                            // null, the icon still shows and still takes taps but does nothing.
                            accountInfoTitleData.onInfoIconClicked?.invoke()
                        }
                    }),
                painter = painterResource(id = R.drawable.ic_circle_info_kale),
                contentDescription = null,
            )
        }
    }
}
