/*
 * Shows a card that invites the user to link an external bank account. It has a dashed
 * brand-colored border, a plus icon, and a title over a line of info text. Tapping the card asks
 * the feature navigator to open a drawer built from the view model and the link token.
 */
package com.telmedor.money.bankingtransfers.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.modifiers.drawDashedBorderBehind
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.drawers.BankingTransferDrawer
import com.telmedor.money.bankingtransfers.view.featureNavigator
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

@Composable
fun LinkExternalBankAccountUpsellCard(
  modifier: Modifier = Modifier,
  linkToken: String,
  viewModel: BankingTransfersViewModel,
) {
  // The navigator may be null, since the tap handler uses a safe call. With no navigator, a tap
  // does nothing.
  val navigator = featureNavigator()
  // Clipping comes before the border and click modifiers, so both the dashed border and the tap
  // ripple stay inside the rounded corners. The remember keys rebuild the click lambda when the
  // navigator, view model or token change, so the drawer always gets the current token.
  Column(
    modifier =
      modifier
        .clip(RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
        .drawDashedBorderBehind(brand800)
        .clickable(
          onClick =
            remember(navigator, viewModel, linkToken) {
              { navigator?.showDrawer(BankingTransferDrawer.PlaidLinkNew(viewModel, linkToken)) }
            },
        ),
  ) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(largePadding()),
    ) {
      // A null content description marks the icon as decorative, so screen readers skip it.
      Image(painter = painterResource(R.drawable.ic_circle_plus), contentDescription = null)
      // Weight 1f gives the text column all the width the icon leaves, so long text wraps instead
      // of pushing past the card edge.
      Column(
        modifier =
          Modifier.weight(1f).padding(
            start = smallPadding(),
          ),
      ) {
        GustoText(
          text = stringResource(R.string.link_external_account_upsell_title),
          style = workmateTypography.list.Medium().withColor(brand800),
        )
        GustoText(
          text = stringResource(R.string.link_external_account_upsell_info),
          style = workmateTypography.list.withColor(neutral1400),
        )
      }
    }
  }
}
