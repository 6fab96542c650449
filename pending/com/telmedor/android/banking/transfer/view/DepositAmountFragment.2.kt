package com.telmedor.android.banking.transfer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.telmedor.android.R
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.asCurrency

/**
 * Shows the "from" account above a divider and the "to" account below it. Only the "from" row has
 * an Edit action, so the destination cannot be changed from here.
 */
@Composable
fun AccountsDisplay(
    modifier: Modifier = Modifier,
    from: TransferAccountUI,
    to: TransferAccountUI,
    onEditFromTap: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = mediumPadding()
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this account the width left after the Edit text, so Edit stays at
            // the row's end and a long account name cannot push it off. External accounts pass a
            // null balance, which hides the available line.
            AccountDisplay(
                modifier = Modifier.weight(1f),
                directionLabel = stringResource(id = R.string.transfer_from),
                accountNameLabel = from.description,
                availableBalance = if (from.isExternal) null else from.availableBalance.asCurrency(),
            )

            // clickable with Role.Button and an onClickLabel makes accessibility services announce
            // this text as a button and describe what tapping it does.
            Text(
                text = stringResource(id = R.string.common_edit),
                modifier = Modifier
                    .clickable(
                        onClickLabel = stringResource(id = R.string.transfer_edit_account_click_label),
                        role = Role.Button,
                        onClick = { onEditFromTap() }
                    ),
                style = withColor(
                    workmateTypography.bodyMedium,
                    brand800
                )
            )
        }

        HorizontalDivider()

        // The same vertical padding as the "from" row keeps both halves evenly spaced around the
        // divider.
        AccountDisplay(
            modifier = Modifier
                .padding(
                    vertical = mediumPadding()
                ),
            directionLabel = stringResource(id = R.string.transfer_to),
            accountNameLabel = to.description,
            availableBalance = if (to.isExternal) null else to.availableBalance.asCurrency(),
        )
    }
}

/**
 * Display an account that is part of a transfer
 * @param modifier: The composable's modifier
 * @param directionLabel: The text describing the direction of the transfer ("From" and "To")
 * @param accountNameLabel: The text describing the name of the account
 * @param availableBalance: An optional string to describe the available balance
 */
@Composable
private fun AccountDisplay(
    modifier: Modifier = Modifier,
    directionLabel: String,
    accountNameLabel: String,
    availableBalance: String?
) {
    // spacedBy adds the gap only between the Texts actually shown: two gaps with a balance, one
    // without.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = directionLabel,
            style = withColor(
                workmateTypography.small,
                neutral1200
            )
        )

        Text(
            text = accountNameLabel,
            style = withColor(
                workmateTypography.bodyMedium,
                neutral1900
            )
        )

        // A null balance skips this Text entirely, so no empty line or extra spacing is left for
        // external accounts.
        if (availableBalance != null) {
            Text(
                text = stringResource(
                    id = R.string.transfer_amount_available,
                    availableBalance
                ),
                style = withColor(
                    workmateTypography.body,
                    neutral1400
                )
            )
        }
    }
}

/**
 * A fullscreen loading overlay
 */
@Composable
fun FullScreenLoadOverlay() {
    // fillMaxSize with a neutral0 background covers all the space the caller gives it, and the
    // indicator and texts sit centered in it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral0),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = R.dimen.circular_load_indicator_size)),
                color = brand800,
                trackColor = brand200
            )

            Text(
                text = stringResource(R.string.transfer_load_overlay_title),
                modifier = Modifier.padding(top = largePadding()),
                style = withColor(workmateTypography.headline, neutral1900)
            )

            Text(
                text = stringResource(id = R.string.transfer_load_overlay_body),
                modifier = Modifier.padding(top = smallPadding()),
                style = withColor(workmateTypography.body, neutral1400)
            )
        }
    }
}
