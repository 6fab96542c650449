package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.annotatedStringArray
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.featureNavigator
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

@Composable
fun PlaidLinkPendingDrawer(viewModel: BankingTransfersViewModel, linkToken: String, accountId: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        viewModel.analytics.ViewDrawerPlaidLinkPendingAccountDetails(viewModel)
        val navigator = featureNavigator()

        GustoText(
            text = stringResource(R.string.link_pending_verify_drawer_title),
            style = workmateTypography.title.withColor(neutral1900),
        )

        GustoText(
            modifier = Modifier.padding(vertical = mediumPadding()),
            text = stringResource(R.string.link_pending_verify_drawer_detail),
            style = workmateTypography.body.withColor(neutral1900)
        )

        // Numbers are 1-based from the array index, so the first bullet reads "1.". An empty array
        // renders no rows.
        annotatedStringArray(R.array.link_pending_microdeposit_bullets).forEachIndexed { index, item ->
            Row(
                modifier = Modifier.padding(top = smallPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GustoText(
                    modifier = Modifier.padding(horizontal = xxxSmallPadding()),
                    text = "${index + 1}.",
                    style = workmateTypography.body.withColor(neutral1900)
                )

                // weight(1f) gives the text the width left after the number, so long bullets wrap
                // beside the number instead of pushing it aside.
                GustoText(
                    modifier = Modifier
                        .padding(start = xxxSmallPadding())
                        .weight(1f),
                    text = item,
                    style = workmateTypography.body.withColor(neutral1900)
                )
            }
        }

        // The analytics tap event is recorded before navigation. If featureNavigator() returned
        // null, the safe calls skip both launchPlaid and dismissDrawer, so the drawer stays open.
        FilledButton(
            modifier = Modifier.padding(top = mediumPadding()),
            textRes = R.string.common_continue,
            onClick = {
                viewModel.analytics.tapButtonPlaidLinkPendingAccountDetailsSheetContinue(viewModel)
                navigator?.launchPlaid(linkToken, accountId)
                navigator?.dismissDrawer()
            }
        )
    }
}
