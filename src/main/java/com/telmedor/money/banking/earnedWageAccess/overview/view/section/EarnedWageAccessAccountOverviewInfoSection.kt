/*
 * Renders the earned wage access account info card: an available balance row and an account
 * balance row, each with an info tooltip, then a direct deposit row and a tappable row that opens
 * account details through a callback. The public composable resolves every string resource and
 * derives one loading flag from the overview state. That flag goes to all three value rows, so
 * they enter and leave the loading look together. Inset dividers separate the rows inside a
 * SectionSurface titled with the section header.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountInfoUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewState

import kotlinx.coroutines.launch

@Composable
fun EarnedWageAccessAccountOverviewInfoSection(
  modifier: Modifier = Modifier,
  accountInfo: EarnedWageAccessAccountInfoUI,
  state: EarnedWageAccessOverviewState,
  onAccountDetailsActionTap: () -> Unit,
) {
  // Holds only resource ids. Each id is resolved later with stringResource, inside composition, so
  // the text follows the current locale and configuration.
  val strings = object {
    val sectionHeader = R.string.earned_wage_access_overview_info_header
    val availableBalanceLabel = R.string.earned_wage_access_overview_info_available_balance_label
    val availableBalanceTip = R.string.earned_wage_access_overview_info_available_balance_tip
    val accountBalanceLabel = R.string.earned_wage_access_overview_info_account_balance_label
    val accountBalanceTip = R.string.earned_wage_access_overview_info_account_balance_tip
    val directDepositLabel = R.string.earned_wage_access_overview_info_deposit_amount_label
    val depositAmountFormat = R.string.earned_wage_access_overview_info_deposit_amount_format
    val detailsAction = R.string.earned_wage_access_overview_info_details_action
  }

  // Only the LoadingOverviewInfo state counts as loading. Every other state renders the
  // accountInfo strings as they are.
  val isLoading = state is EarnedWageAccessOverviewState.LoadingOverviewInfo

  SectionSurface(
    sectionHeader = stringResource(strings.sectionHeader),
    modifier = modifier,
  ) {
    BalanceCell(
      title = stringResource(strings.availableBalanceLabel),
      balance = accountInfo.availableBalance,
      tipLabel = stringResource(strings.availableBalanceTip),
      isLoading = isLoading,
    )
    ItemDivider()
    BalanceCell(
      title = stringResource(strings.accountBalanceLabel),
      balance = accountInfo.accountBalance,
      tipLabel = stringResource(strings.accountBalanceTip),
      isLoading = isLoading,
    )
    ItemDivider()
    // Direct deposit uses its own cell because it has no tooltip. Its value is built from a format
    // string rather than shown raw.
    DirectDepositCell(
      label = stringResource(strings.directDepositLabel),
      depositAmount = stringResource(strings.depositAmountFormat, accountInfo.directDepositAmount),
      isLoading = isLoading,
    )
    ItemDivider()
    // The whole row is the tap target. clickable comes before padding, so the padded area also
    // responds to taps.
    Row(
      modifier = Modifier
        .clickable { onAccountDetailsActionTap() }
        .fillMaxWidth()
        .padding(mediumPadding()),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(smallPadding()),
    ) {
      // weight(1f) lets the label take the remaining width, which pushes the chevron to the
      // trailing edge.
      Text(
        text = stringResource(strings.detailsAction),
        style = workmateTypography.bodyMedium.withColor(brand800),
        modifier = Modifier.weight(1f),
      )
      // With a null contentDescription, accessibility services skip the chevron, and the label
      // text carries the meaning.
      Iconography.CHEVRON_RIGHT.Icon(contentDescription = null, tint = brand800)
    }
  }
}

/**
 * The start inset lines the divider up with the cells' text, which is padded by the same
 * mediumPadding.
 */
@Composable private fun ItemDivider() {
  HorizontalDivider(modifier = Modifier.padding(start = mediumPadding()), color = neutral200)
}

/**
 * Shows a one-line title with an info icon that opens a tooltip, with the balance value below it.
 */
@Composable
private fun BalanceCell(
  title: String,
  balance: String,
  tipLabel: String,
  isLoading: Boolean,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(mediumPadding()),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
  ) {
    // These dimension ids are resolved with dimensionResource where they are used: one for the
    // icon size, one for the tooltip width cap.
    val dimens = object {
      val tooltipIconSize = R.dimen.ewa_overview_info_tooltip_icon_size
      val tooltipMaxWidth = R.dimen.ewa_overview_info_tooltip_max_width
    }
    // Persistent tooltip state: the tooltip stays on screen until manually dismissed.
    val state = rememberTooltipState(isPersistent = true)
    // TooltipState.show() is a suspend function, and the click handler is not a coroutine. The
    // scope lets the handler launch it, and the scope is cancelled when this cell leaves
    // composition.
    val scope = rememberCoroutineScope()

    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(smallPadding()),
    ) {
      Text(
        text = title,
        maxLines = 1,
        style = workmateTypography.small.withColor(neutral1400),
      )

      // The tooltip is anchored to the info icon, using the plain tooltip position provider. The
      // shared persistent state controls its visibility.
      TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
          Text(
            text = tipLabel,
            modifier = Modifier
              .widthIn(max = dimensionResource(dimens.tooltipMaxWidth))
              .border(width = hairlineWidth(), color = neutral400)
              .background(color = neutral0)
              .padding(smallPadding()),
          )
        },
        state = state,
      ) {
        // The clickable modifier is applied after size, so the touch area matches the sized icon.
        Iconography.CIRCLE_INFO.Icon(
          modifier = Modifier
            .size(dimensionResource(dimens.tooltipIconSize))
            .clickable(onClick = {
              // User clicks tooltip icon to show tooltip and manually to hide
              scope.launch { state.show() }
            }),
          contentDescription = null,
          tint = brand800,
        )
      }
    }

    // The balance text uses the same bodyMedium style that is passed to textLoading, so the loaded
    // and loading appearances share one typography.
    Text(
      text = balance,
      modifier = Modifier.textLoading(isLoading, workmateTypography.bodyMedium, 0.2f),
      style = workmateTypography.bodyMedium.withColor(neutral1900),
    )
  }
}

/**
 * Has the same column layout and spacing as BalanceCell, but no tooltip. Its label has no maxLines
 * limit, so a long label can wrap.
 */
@Composable
private fun DirectDepositCell(
  label: String,
  depositAmount: String,
  isLoading: Boolean,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(mediumPadding()),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
  ) {
    Text(
      text = label,
      style = workmateTypography.small.withColor(neutral1400),
    )

    Text(
      text = depositAmount,
      modifier = Modifier.textLoading(isLoading, workmateTypography.bodyMedium, 0.5f),
      style = workmateTypography.bodyMedium.withColor(neutral1900),
    )
  }
}

/**
 * The preview passes LoadingOverviewInfo, so isLoading is true and the sample amounts render
 * through the loading modifiers. The annotation keeps this function out of coverage measurement.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EarnedWageAccessAccountOverviewInfoSectionPreview() {
  GustoTheme {
    EarnedWageAccessAccountOverviewInfoSection(
      accountInfo = EarnedWageAccessAccountInfoUI(
        accountId = "rep-1",
        directDepositAmount = "$20",
        availableBalance = "$120",
        accountBalance = "$140",
        routingNumber = "",
        accountNumber = "",
        accountNumberLast4 = "1111",
      ),
      onAccountDetailsActionTap = {},
      state = EarnedWageAccessOverviewState.LoadingOverviewInfo,
    )
  }
}
