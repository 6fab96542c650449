/*
 * Renders one bank account in a paycheck split as a card: an icon, title and subtitle, a
 * connection-status tag, a line saying how much of each paycheck the account gets, and, for some
 * statuses, a clickable call-to-action row. PaycheckSplitterOverviewCard wraps the content in a
 * styled Surface. PaycheckSplitterOverviewCardContent lays out the header row and split
 * description inside padding and places the CTA section below them. The CTA section reads the
 * ConnectionStatus subtype and its provider to choose which of three callbacks a tap invokes, and
 * the row itself draws only when the status supplies CTA styling. A private preview helper and
 * public @Preview functions render the card with FakeSplitItems samples.
 */
package com.telmedor.paychecksplitter.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.model.BankVerificationProvider
import com.telmedor.paychecksplitter.model.ConnectionStatus
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.robots.testTag

/**
 * The Surface takes shape, color, border and shadow elevation from surfaceCardStyle, whose default
 * is a rounded R200 corner with S200 shadow. The caller's modifier gets the Card test tag so tests
 * can find the whole card. modifier has no default, so every caller must pass one. All data and
 * callbacks are passed unchanged to the content composable.
 */
@Composable
fun PaycheckSplitterOverviewCard(
    modifier: Modifier,
    splitItemUI: SplitItemUI,
    receivingAllFunds: Boolean,
    isPlaidLaunchable: Boolean,
    isContractor: Boolean,
    surfaceCardStyle: SurfaceCardStyle =
        @Suppress("MagicNumber")
        SurfaceCardStyleDefaults(
            shape = RoundedCornerShape(RadiusToken.Base.R200.value),
            elevation = ShadowToken.Base.S200.elevation,
        ),
    onFixPlaidIssue: () -> Unit,
    onReconnectOnWeb: () -> Unit,
    onManualUpdateBankAccountError: (String, String) -> Unit,
) {
    Surface(
        modifier = modifier.testTag(PaycheckSplitterOverviewCardTestTags.Card),
        shape = surfaceCardStyle.shape,
        color = surfaceCardStyle.color,
        border = surfaceCardStyle.border,
        shadowElevation = surfaceCardStyle.elevation,
    ) {
        PaycheckSplitterOverviewCardContent(
            splitItemUI = splitItemUI,
            receivingAllFunds = receivingAllFunds,
            isPlaidLaunchable = isPlaidLaunchable,
            isContractor = isContractor,
            onFixPlaidIssue = onFixPlaidIssue,
            onReconnectOnWeb = onReconnectOnWeb,
            onManualUpdateBankAccountError = onManualUpdateBankAccountError,
        )
    }
}

/**
 * This is public and has a defaulted modifier, so it can be placed without the Surface wrapper. It
 * splits into a padded block holding the header and description, and an unpadded CTA section.
 */
@Composable
fun PaycheckSplitterOverviewCardContent(
    modifier: Modifier = Modifier,
    splitItemUI: SplitItemUI,
    receivingAllFunds: Boolean,
    isPlaidLaunchable: Boolean,
    isContractor: Boolean,
    onFixPlaidIssue: () -> Unit,
    onReconnectOnWeb: () -> Unit,
    onManualUpdateBankAccountError: (String, String) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The parameter modifier is used only on the outer Column, so anything the caller passes
        // is applied to the outer column and not to this padded inner column.
        Column(
            modifier = Modifier.padding(SpacingToken.Base.S400),
            verticalArrangement = spacedBy(SpacingToken.Base.S400),
        ) {
            Row(
                horizontalArrangement = spacedBy(SpacingToken.Base.S200),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AccountIcon(ui = splitItemUI)
                // weight(1f) gives the label all width left after the icon and tag, which pushes
                // the tag to the row's end and lets long titles wrap instead of squeezing the tag.
                AccountLabel(modifier = Modifier.weight(1f), ui = splitItemUI)
                // Aligned to the top rather than centered like its siblings, so the tag lines up
                // with the title when the label spans two lines.
                AccountConnectionStatusTag(
                    modifier = Modifier.align(Alignment.Top),
                    status = splitItemUI.connectionStatus,
                )
            }
            AccountSplitDescription(
                ui = splitItemUI,
                receivingAllFunds = receivingAllFunds,
                isContractor = isContractor,
            )
        }
        // Kept outside the padded inner Column so the CTA row's background and click area span the
        // full card width instead of being inset by S400.
        AccountCtaSection(
            status = splitItemUI.connectionStatus,
            updateModeLinkToken = splitItemUI.updateModeLinkToken,
            accountNumberLast4 = splitItemUI.accountNumberLast4,
            isPlaidLaunchable = isPlaidLaunchable,
            onFixPlaidIssue = onFixPlaidIssue,
            onReconnectOnWeb = onReconnectOnWeb,
            onManualUpdateBankAccountError = onManualUpdateBankAccountError,
        )
    }
}

/**
 * Conditionally renders the CTA section for WARNING and ERROR states (except SUCCESS/PENDING).
 * Delegates Stripe CTA rendering to AccountCta (inside Row) based on provider field.
 * For other providers, shows the CTA when updateModeLinkToken is not blank or when isPlaidLaunchable is true.
 */
@Composable
private fun AccountCtaSection(
    status: ConnectionStatus,
    updateModeLinkToken: String?,
    accountNumberLast4: String,
    isPlaidLaunchable: Boolean,
    onFixPlaidIssue: () -> Unit,
    onReconnectOnWeb: () -> Unit,
    onManualUpdateBankAccountError: (String, String) -> Unit,
) {
    // Only Warning and Error.VerificationFailed expose a provider, and every other status maps to
    // null. Those other statuses never reach the provider check below.
    val provider = when (status) {
        is ConnectionStatus.Warning -> status.provider
        is ConnectionStatus.Error.VerificationFailed -> status.provider
        else -> null
    }
    // Warning and VerificationFailed share one branch and differ only by provider.
    // NeedsManualUpdate ignores provider and the Plaid flags entirely. Any other subtype, such as
    // Success or Pending, renders nothing.
    when (status) {
        is ConnectionStatus.Error.VerificationFailed,
        is ConnectionStatus.Warning,
        -> when (provider) {
            // A STRIPE provider always gets a CTA here, regardless of updateModeLinkToken or
            // isPlaidLaunchable, and a tap opens the web reconnect flow.
            BankVerificationProvider.STRIPE -> AccountCta(status = status, onClick = onReconnectOnWeb)
            else -> if (shouldShowPlaidCta(updateModeLinkToken, isPlaidLaunchable)) {
                // Reached for any non-STRIPE provider, including a null one. For example, a
                // Warning with no link token and isPlaidLaunchable false shows no CTA at all.
                AccountCta(status = status, onClick = onFixPlaidIssue)
            }
        }
        is ConnectionStatus.Error.NeedsManualUpdate ->
            AccountCta(
                status = status,
                onClick = { onManualUpdateBankAccountError(status.paymentMethodId, accountNumberLast4) },
            )
        else -> Unit
    }
}

/**
 * Either condition is enough. For example, launchable false with token "abc" gives true,
 * launchable true with a null token gives true, and launchable false with a null, empty or
 * whitespace-only token gives false.
 */
private fun shouldShowPlaidCta(
    updateModeLinkToken: String?,
    isPlaidLaunchable: Boolean,
) = isPlaidLaunchable || !updateModeLinkToken.isNullOrBlank()

/**
 * contentDescription is null, so accessibility services skip the image and rely on the title and
 * subtitle text next to it.
 */
@Composable
private fun AccountIcon(
    modifier: Modifier = Modifier,
    ui: SplitItemUI,
) {
    Image(
        painter = painterResource(ui.imageResId),
        contentDescription = null,
        modifier = modifier.testTag(PaycheckSplitterOverviewCardTestTags.AccountIcon),
    )
}

@Composable
private fun AccountLabel(
    modifier: Modifier = Modifier,
    ui: SplitItemUI,
) {
    // The title is drawn above the subtitle with an S100 gap. The two use different typography and
    // colors so the title reads as primary.
    Column(
        modifier = modifier,
        verticalArrangement = spacedBy(SpacingToken.Base.S100),
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            modifier = Modifier.testTag(PaycheckSplitterOverviewCardTestTags.AccountTitle),
            text = ui.title,
            style = workmateTypography.body.withColor(neutral1900),
        )
        GustoText(
            modifier = Modifier.testTag(PaycheckSplitterOverviewCardTestTags.AccountSubtitle),
            text = ui.subtitle,
            style = workmateTypography.footnote.withColor(neutral1200),
        )
    }
}

@Composable
private fun AccountConnectionStatusTag(
    modifier: Modifier = Modifier,
    status: ConnectionStatus,
) {
    // If the status supplies no tag styling, the whole tag is omitted and the header row holds
    // only icon and label. The test tag is picked per subtype, and both Error subtypes share
    // ConnectionStatusTagError. Only NeedsManualUpdate shows the tag's icon.
    status.tagUi?.let { statusTagUi ->
        Tag(
            modifier = modifier.testTag(
                when (status) {
                    is ConnectionStatus.Success ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagSuccess
                    is ConnectionStatus.Warning ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagWarning
                    is ConnectionStatus.Pending ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagPending
                    is ConnectionStatus.Error.VerificationFailed ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagError
                    is ConnectionStatus.Error.NeedsManualUpdate ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagError
                    else ->
                        PaycheckSplitterOverviewCardTestTags.ConnectionStatusTagNone
                },
            ),
            text = statusTagUi.label(),
            style = statusTagUi.style,
            showIcon = status is ConnectionStatus.Error.NeedsManualUpdate,
        )
    }
}

/**
 * Generates the paycheck split text based on the account's receiving status:
 * - Receiving all funds: the all-funds text
 * - Remainder accounts: the remainder text (no amount shown)
 * - Accounts not receiving pay: the not-receiving text
 * - Otherwise: the USD amount, or the percentage when no amount is set
 */
@Composable
private fun AccountSplitDescription(
    modifier: Modifier = Modifier,
    ui: SplitItemUI,
    receivingAllFunds: Boolean,
    isContractor: Boolean,
) {
    // isContractor only swaps which string resources are used. It does not change which case of
    // the description is picked.
    val amountPerPaycheckResId = if (isContractor) {
        R.string.amount_per_paycheck_contractor
    } else {
        R.string.amount_per_paycheck
    }
    val remainderOfPaycheckResId = if (isContractor) {
        R.string.amount_remainder_of_paycheck_contractor
    } else {
        R.string.amount_remainder_of_paycheck
    }

    // Branch order sets precedence. receivingAllFunds wins even when the item is also marked as
    // remainder or not receiving pay. An item that is both remainder and not receiving pay shows
    // the remainder text.
    val splitDescription = when {
        receivingAllFunds -> stringResource(R.string.amount_receiving_all_funds)
        ui.isReceivingRemainderOfPaycheck -> stringResource(remainderOfPaycheckResId)
        !ui.isReceivingPay -> stringResource(R.string.amount_not_receiving_pay)
        else -> {
            // A set amount always wins over percent. For example, with amount null and percent 25,
            // the argument is "25%", which is formatted into the per-paycheck string.
            val formattedAmount = ui.amount?.currencyUSDString() ?: "${ui.percent}%"
            stringResource(amountPerPaycheckResId, formattedAmount)
        }
    }

    GustoText(
        modifier = modifier.testTag(PaycheckSplitterOverviewCardTestTags.SplitDescription),
        text = splitDescription,
        style = workmateTypography.body.withFontPadding().withColor(neutral1900),
    )
}

@Composable
private fun AccountCta(
    modifier: Modifier = Modifier,
    status: ConnectionStatus,
    onClick: () -> Unit,
) {
    // When the status supplies no CTA styling, nothing is drawn, even after AccountCtaSection has
    // decided a CTA should show.
    status.ctaUi?.let { ctaUi ->
        val label = ctaUi.label()
        // remember keeps one interaction source across recompositions, so an in-progress press and
        // its ripple are not lost when the card recomposes.
        val source = remember { MutableInteractionSource() }
        // Modifier order matters here. The background is drawn first and the ripple from clickable
        // draws over it. Because padding comes after clickable, the padded area is part of the
        // touch target.
        Row(
            modifier = modifier
                .testTag(PaycheckSplitterOverviewCardTestTags.CtaRow)
                .background(ctaUi.background)
                .clickable(
                    interactionSource = source,
                    indication = ripple(),
                    onClickLabel = label,
                    role = Role.Button,
                    onClick = onClick,
                )
                .padding(SpacingToken.Base.S400),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = ctaUi.icon,
                size = IconSize.Medium,
                tint = ctaUi.tint,
            )
            // weight(1f) lets the label take the space between the two icons, keeping the chevron
            // at the row's end. Long labels are cut to one ellipsized line.
            Text(
                text = label,
                modifier = Modifier
                    .testTag(PaycheckSplitterOverviewCardTestTags.CtaLabel)
                    .padding(horizontal = SpacingToken.Base.S200)
                    .weight(1f),
                color = ctaUi.tint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = workmateTypography.bodyMedium.withFontPadding()
                    .withColor(ctaUi.tint),
            )
            Icon(
                icon = Icons.CHEVRON_RIGHT,
                size = com.telmedor.compose.foundations.IconSize.Medium,
                tint = ctaUi.tint,
            )
        }
    }
}

/**
 * Returns a copy of the style with only platformStyle replaced, so the font-padding setting is the
 * one thing that changes. Both callers use the default of true.
 */
private fun TextStyle.withFontPadding(includeFontPadding: Boolean = true): TextStyle = copy(
    platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding),
)

/**
 * Shared by the public previews. It wraps the card in GustoTheme over a neutral0 background with
 * 16dp padding and fixes isContractor to false. It routes both onFixPlaidIssue and
 * onReconnectOnWeb to a single onCtaClick.
 */
@CodeCoverageTreatFunctionAsGenerated
@Suppress("StringLiteralDuplication")
@Composable
private fun PaycheckSplitterOverviewCardPreview(
    modifier: Modifier = Modifier,
    ui: SplitItemUI = FakeSplitItems.MANUAL_CHECKING,
    receivingAllFunds: Boolean = false,
    isPlaidLaunchable: Boolean = true,
    surfaceCardStyle: SurfaceCardStyle =
        @Suppress("MagicNumber")
        SurfaceCardStyleDefaults(
            shape = RoundedCornerShape(RadiusToken.Base.R200.value),
            elevation = ShadowToken.Base.S200.elevation,
        ),
    onCtaClick: () -> Unit = {},
    onManualUpdateBankAccountError: (String, String) -> Unit = { _, _ -> },
) {
    GustoTheme {
        Box(
            modifier = modifier
                .background(neutral0)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // modifier is passed as a bare Modifier here, while the helper's own modifier
            // decorates the surrounding Box.
            PaycheckSplitterOverviewCard(
                modifier = Modifier,
                splitItemUI = ui,
                receivingAllFunds = receivingAllFunds,
                isPlaidLaunchable = isPlaidLaunchable,
                isContractor = false,
                surfaceCardStyle = surfaceCardStyle,
                onFixPlaidIssue = onCtaClick,
                onReconnectOnWeb = onCtaClick,
                onManualUpdateBankAccountError = onManualUpdateBankAccountError,
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_Checking() {
    // Uses every default of the helper: the manual checking sample, not receiving all funds, and
    // Plaid launchable.
    PaycheckSplitterOverviewCardPreview()
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_CheckingReceivingAll() {
    // With receivingAllFunds true, the description shows the all-funds text whatever the sample's
    // amount or percent.
    PaycheckSplitterOverviewCardPreview(
        receivingAllFunds = true,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_SavingsGoal() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.SAVINGS_GOAL,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_PlaidConnected() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.PLAID_ACCOUNT_CONNECTED,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_PlaidDisconnected() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.PLAID_ACCOUNT_DISCONNECTED,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_PlaidError() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.PLAID_ACCOUNT_ERROR,
    )
}

/**
 * Preview for errored Plaid accounts when Plaid is not launchable.
 */
@CodeCoverageTreatFunctionAsGenerated
@Suppress("MagicNumber")
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_PlaidErrorTokenPending() {
    // Same sample as the Plaid error preview but with isPlaidLaunchable false. If that status
    // takes the non-Stripe path, a CTA appears only when the sample carries a non-blank
    // updateModeLinkToken.
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.PLAID_ACCOUNT_ERROR,
        receivingAllFunds = false,
        isPlaidLaunchable = false,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Suppress("MagicNumber")
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_AccountErrorNeedManualUpdate() {
    // isPlaidLaunchable has no effect for this sample's NeedsManualUpdate status. The CTA depends
    // only on the status supplying CTA styling.
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.ACCOUNT_ERROR_NEED_MANUAL_UPDATE,
        receivingAllFunds = false,
        isPlaidLaunchable = true,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_PlaidPending() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.PLAID_ACCOUNT_PENDING,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_StripeConnected() {
    // A tap on any Stripe CTA goes to onReconnectOnWeb, which the preview helper maps to the same
    // onCtaClick as the Plaid previews.
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.STRIPE_ACCOUNT_CONNECTED,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_StripeDisconnected() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.STRIPE_ACCOUNT_DISCONNECTED,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_StripeError() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.STRIPE_ACCOUNT_ERROR,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun PaycheckSplitterOverviewCardPreview_StripePending() {
    PaycheckSplitterOverviewCardPreview(
        ui = FakeSplitItems.STRIPE_ACCOUNT_PENDING,
    )
}
