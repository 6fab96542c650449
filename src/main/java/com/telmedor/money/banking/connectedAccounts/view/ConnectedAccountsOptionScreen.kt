/*
 * Shows the screen where the user picks which kind of external account to connect, driven by a
 * view model's state flow. On entry it records an appearance event and asks the view model to
 * fetch account data. It then collects the state and shows one of three things: a loading screen,
 * a scrollable error layout whose action fetches again, or the option content. The content reads
 * the instant-transfer fee from the view model's account info and formats it into the first card's
 * description. Each card's tap triggers an analytics call and then the caller's navigation
 * callback.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelState

/**
 * The expression body hands LaunchedOnce a block that tracks the appearance before requesting the
 * fetch. It then uses let only to run the rendering after that call, and never reads the let
 * receiver.
 */
@Composable
fun ConnectedAccountsOptionScreen(
    modifier: Modifier = Modifier,
    connectedAccountsViewModel: ConnectedAccountsViewModel,
    eventTracking: ConnectedAccountOptionScreenEvents,
    onLinkDebitCardTapped: () -> Unit,
    onLinkExternalBankAccountTapped: () -> Unit,
) = LaunchedOnce {
    eventTracking.onAppear()
    connectedAccountsViewModel.fetchAccountData()
}.let {
    // Collection is lifecycle-aware, so states are only gathered while the lifecycle is at least
    // STARTED, and each new state recomposes the when below.
    val state: ConnectedAccountsViewModelState by connectedAccountsViewModel.state.collectAsStateWithLifecycle()

    when (state) {
        ConnectedAccountsViewModelState.Loading -> GustoLoadingScreen()
        ConnectedAccountsViewModelState.LoadError -> {
            // Keyed on the view model, so the retry lambda keeps its identity across
            // recompositions and is rebuilt only when a different view model instance is passed.
            // The trailing Unit makes its type () -> Unit whatever fetchAccountData returns.
            val retryActionBlock = remember(connectedAccountsViewModel) {
                {
                    connectedAccountsViewModel.fetchAccountData()
                    Unit
                }
            }
            val retryLoadConfig = ErrorActionConfig(
                onClick = retryActionBlock,
            )
            // The error layout sits in its own vertically scrolling column so it can still be
            // reached when it is taller than the screen. The caller's modifier goes on this
            // column, not on the error layout.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PainterErrorLayout(
                    modifier = Modifier.padding(
                        vertical = xxxLargePadding(),
                        horizontal = mediumPadding(),
                    ),
                    errorActionConfig = retryLoadConfig,
                )
            }
        }
        ConnectedAccountsViewModelState.Idle -> {
            // Account info is collected only inside the Idle branch, so it is only observed while
            // the option content is shown.
            val connectedAccountInfo by connectedAccountsViewModel
                .connectedAccountsInfo.collectAsStateWithLifecycle()
            // A null anywhere along the info, fees or percentage chain falls back to an empty
            // string, which is still passed into the first card's description format.
            val instantTransferFeePercent =
                connectedAccountInfo?.instantTransferFees?.percentage?.percentString() ?: ""
            Content(
                modifier = modifier,
                instantTransferFeePercent = instantTransferFeePercent,
                eventTracking = eventTracking,
                onLinkDebitCardTapped = onLinkDebitCardTapped,
                onLinkExternalBankAccountTapped = onLinkExternalBankAccountTapped,
            )
        }
    }
}

/**
 * Lays out the heading, the two option cards and a footnote in a scrolling column, forwarding each
 * card tap to tracking and then to the matching callback.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    instantTransferFeePercent: String,
    eventTracking: ConnectedAccountOptionScreenEvents,
    onLinkDebitCardTapped: () -> Unit,
    onLinkExternalBankAccountTapped: () -> Unit,
) {
    // Background is applied before padding, so the neutral0 fill also covers the padded margin
    // around the content.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral0)
            .padding(largePadding()),
        scrollContent = {
            Column(verticalArrangement = Arrangement.spacedBy(mediumPadding())) {
                Text(
                    text = stringResource(R.string.connected_accounts_choose_description),
                    style = workmateTypography.title,
                )

                // Only this card passes a tagString, so only the debit card option shows a tag.
                // The fee string fills the placeholder in its description resource.
                OptionCard(
                    title = stringResource(id = R.string.connected_accounts_choose_option_1_title),
                    tagString = stringResource(id = R.string.connected_accounts_choose_tag),
                    description = stringResource(
                        id = R.string.connected_accounts_choose_option_1_description,
                        instantTransferFeePercent,
                    ),
                    cta = stringResource(id = R.string.connected_accounts_choose_option_1_cta),
                    onCTATapped = {
                        eventTracking.tapLinkDebitCard()
                        onLinkDebitCardTapped()
                    },
                )

                OptionCard(
                    title = stringResource(id = R.string.connected_accounts_choose_option_2_title),
                    description = stringResource(id = R.string.connected_accounts_choose_option_2_description),
                    cta = stringResource(id = R.string.connected_accounts_choose_option_2_cta),
                    onCTATapped = {
                        eventTracking.tapLinkExternalBankAccount()
                        onLinkExternalBankAccountTapped()
                    },
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.connected_accounts_choose_footnote_1),
                style = workmateTypography.footnote.withColor(neutral1400),
            )
        },
    )
}

/**
 * Draws one option card with an optional tag, title, description, divider and call-to-action row
 * ending in a chevron. Tapping anywhere on the card calls onCTATapped.
 */
@Composable
private fun OptionCard(
    title: String,
    tagString: String? = null,
    description: String,
    cta: String,
    onCTATapped: () -> Unit,
) {
    // The fill shape uses the same radius resource as the border below, so background and outline
    // follow one rounded outline.
    val modifier = Modifier
        .fillMaxWidth()
        .background(
            color = neutral0,
            shape = RoundedCornerShape(
                dimensionResource(R.dimen.connected_account_option_screen_card_radius),
            ),
        )

    Box(
        modifier = modifier
            .clickable(onClick = { onCTATapped() })
            .border(
                width = dimensionResource(R.dimen.connected_account_option_screen_card_outline),
                color = neutral400,
                shape = RoundedCornerShape(
                    dimensionResource(R.dimen.connected_account_option_screen_card_radius),
                ),
            )
            .padding(mediumPadding()),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null tagString nothing is drawn and no gap is left, because the bottom
            // padding belongs to the Tag's own modifier.
            tagString?.let {
                Tag(
                    Modifier.padding(bottom = mediumPadding()),
                    it,
                    brand800,
                    neutral0,
                    neutral0,
                    R.drawable.ic_lightning,
                    BorderStroke(hairlineWidth(), neutral0),
                    true,
                )
            }

            Text(
                text = title,
                modifier = Modifier.padding(bottom = smallPadding()),
                style = workmateTypography.title,
            )
            Text(
                text = description,
                modifier = Modifier.padding(bottom = mediumPadding()),
                style = workmateTypography.body.withColor(neutral1400),
            )
            HorizontalDivider(color = neutral300)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = smallPadding()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1f gives the label all width the icon does not need. The chevron stays at
                // the row's end, and long labels wrap instead of pushing it out.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = cta,
                    style = workmateTypography.link.copy(fontWeight = FontWeight.Medium),
                )
                // contentDescription is null because the chevron is decorative; accessibility
                // services read the label beside it instead.
                Icon(
                    modifier = Modifier
                        .padding(start = xxSmallPadding()),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = brand800,
                )
            }
        }
    }
}

/**
 * Previews a single card with sample text and a no-op tap. Since showBackground is false, only
 * what the card draws itself appears.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = false)
@Composable
private fun OptionCardPreview() {
    OptionCard(
        title = "Debit card",
        tagString = "Instant transfers",
        description = "Transfers to a non-Gusto debit card are instant and incur a 1.75% fee of your total transfer amount.",
        cta = "Add debit card",
        onCTATapped = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ConnectedAccountsOptionScreenPreview() = GustoTheme {}
