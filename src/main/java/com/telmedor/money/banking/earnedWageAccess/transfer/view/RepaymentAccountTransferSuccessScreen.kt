/*
 * Shows a confirmation screen after an account transfer, on a brand-colored background. A
 * scrolling area holds an icon, a title and a details sentence, while the Done button sits in
 * separate pinned content and reports back through onDone. The details sentence is built from
 * three nullable values. While any of them is null, it is marked as loading.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.telmedor.money.banking.R
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.AnimatedCheckmarkBubble
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.modifiers.multiLineTextLoading
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor

/**
 * The three text values are nullable so the screen can be shown before the transfer details are
 * known. The caller's modifier is applied only to the outer container, where the background color
 * is added.
 */
@Composable
internal fun RepaymentAccountTransferSuccessScreen(
    modifier: Modifier = Modifier,
    amountTransferred: String?,
    fromAccountName: String?,
    toAccountName: String?,
    iconContent: @Composable (() -> Unit)? = null,
    onDone: () -> Unit,
) {
    // Groups the string resource ids so the lookups below read as strings.title and so on. The
    // object holds only resource ids and is created again on each recomposition.
    val strings = object {
        val title = R.string.earned_wage_access_account_transfer_success_title
        val done = R.string.earned_wage_access_account_transfer_success_done
        val detailsFormat = R.string.earned_wage_access_account_transfer_success_details_format
    }
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(brand1100),
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = largePadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Falls back to the animated checkmark when no custom icon is supplied
                iconContent?.invoke() ?: AnimatedCheckmarkBubble()
                // The title comes from a fixed resource and needs no data, so it shows even while
                // the details are still loading.
                Text(
                    modifier = Modifier.padding(top = xxLargePadding()),
                    text = stringResource(id = strings.title),
                    style = workmateTypography.title.withColor(neutral0)
                )
                // The loading flag is true if any one of the three values is null. For example,
                // amount "$100.00" with a null toAccountName still counts as loading. Meanwhile
                // orEmpty passes empty strings into the format, so formatting never receives null.
                Text(
                    modifier = Modifier
                        .padding(top = mediumPadding())
                        .multiLineTextLoading(
                            amountTransferred == null ||
                                    fromAccountName == null ||
                                    toAccountName == null,
                            numberOfLines = 2,
                            textStyle = workmateTypography.body
                        ),
                    text = stringResource(
                        strings.detailsFormat,
                        amountTransferred.orEmpty(),
                        fromAccountName.orEmpty(),
                        toAccountName.orEmpty()
                    ),
                    style = workmateTypography.body.withColor(neutral0)
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier.padding(
                    vertical = largePadding(),
                    horizontal = mediumPadding()
                ),
                text = stringResource(id = strings.done),
                enabled = true,
                onClick = onDone
            )
        }
    )
}

/**
 * Renders the screen in both light and dark themes with fixed sample values.
 */
@PreviewLightDark
@Composable
fun RepaymentAccountTransferSuccessScreenPreview() {
    // Passes an explicit icon, so this preview never reaches the default AnimatedCheckmarkBubble
    // fallback inside the screen.
    RepaymentAccountTransferSuccessScreen(
        amountTransferred = "$100.00",
        fromAccountName = "On-Demand Payment",
        toAccountName = "Gusto Spending account",
        iconContent = { AnimatedCheckmarkBubble() },
        onDone = {}
    )
}
