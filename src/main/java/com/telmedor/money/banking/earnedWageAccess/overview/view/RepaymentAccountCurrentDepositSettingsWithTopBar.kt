/*
 * Draws the repayment-account deposit settings screen as a one-row top bar above the settings
 * content, with the bar's left and right controls chosen by the page value (Show or Edit). Taps on
 * the bar controls log an analytics event first and then call onBack or onAction. Amount edits
 * from the content are forwarded to onAmountChanged. Two previews render the Show and Edit layouts
 * with a sample Success state.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel.Page.Edit
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel.Page.Show

/**
 * The same onAction runs from the Edit link on the Show page and from the Save button on the Edit
 * page, so only the page passed in tells the two apart.
 */
@Composable
fun RepaymentAccountCurrentDepositSettingsWithTopBar(
    page: RepaymentAccountDepositSettingsViewModel.Page,
    data: RepaymentAccountDepositSettingsViewModel.DepositSettingsState,
    analytics: EarnedWageAccessAnalytics,
    onAmountChanged: (String?) -> Unit,
    onAction: () -> Unit,
    onBack: () -> Unit
) {
    // Stacks the bar row above the content, both aligned to the top start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The AppTopBarColors.Salt scope supplies onBackgroundColor for the title below. The
        // content stays inside this scope so it shares the same receiver.
        with(AppTopBarColors.Salt) {
            // Row weights share only the width left after unweighted children. On Show, the back
            // icon takes its own width, and the title (0.8) and Edit (0.2) split the rest 80% to
            // 20%. On Edit, Cancel 0.2, title 0.8 and Save 0.2 total 1.2, giving about 17%, 67%
            // and 17%.
            Row(
                modifier = Modifier.padding(smallPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (page) {
                    Show -> {
                        with(AppTopBarIcon.TopBarIconBack) {
                            // The back icon calls onBack directly and logs no analytics event,
                            // unlike the Cancel text on the Edit page.
                            Content(AppTopBarColors.Salt, onBack)
                        }
                    }
                    Edit -> {
                        Text(
                            text = "Cancel",
                            modifier = Modifier
                                .weight(.2f)
                                .clickable {
                                    // The cancel event is logged before onBack, so it fires before
                                    // any navigation that onBack triggers.
                                    analytics.tapCancelDirectDeposit()
                                    onBack()
                                },
                            color = brand800,
                            style = workmateTypography.subhead
                        )
                    }
                }
                // onBackgroundColor comes from the Salt receiver. Center alignment centres the
                // title within its own weighted slot, not the whole bar, so it sits off-centre
                // when the left and right slots differ in width.
                GustoText(
                    text = stringResource(id = R.string.direct_deposit_settings_toolbar_title),
                    modifier = Modifier
                        .padding(horizontal = mediumPadding())
                        .weight(.8f),
                    style = MaterialTypography().body2.withColor(onBackgroundColor),
                    textAlign = TextAlign.Center
                )
                when (page) {
                    Show -> {
                        Text(
                            text = "Edit",
                            modifier = Modifier
                                .weight(.2f)
                                .padding(horizontal = smallPadding())
                                .clickable { analytics.tapEditDirectDeposit().also { onAction() } },
                            color = brand800,
                            textAlign = TextAlign.End,
                            style = workmateTypography.subhead
                        )
                    }
                    Edit -> {
                        // Zero content padding lets the Save label fit within the narrow 0.2 slot.
                        FilledButton(
                            modifier = Modifier
                                .weight(.2f),
                            text = stringResource(id = com.telmedor.android.R.string.common_save),
                            contentPadding = PaddingValues(),
                            onClick = { analytics.tapSaveDirectDeposit().also { onAction() } }
                        )
                    }
                }
            }
            // Sits inside the Salt scope but outside the Row, so the Column places it below the
            // bar. The lambda passes the amount through unchanged, including null.
            RepaymentAccountCurrentDepositSettingsContent(
                page,
                data,
                analytics,
                { onAmountChanged(it) }
            )
        }
    }
}

/**
 * Preview of the Show layout, with the back icon, title and Edit link above content for a saved
 * amount of 123.45.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RepaymentAccountCurrentDepositSettingsWithTopBar_Show_Preview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsWithTopBar(
            page = Show,
            data = RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success(
                accountDesc = "Wells Fargo ••1234",
                savedAmount = 123.45,
                clairEmbeddedWidgetFaqUrl = ""
            ),
            analytics = EarnedWageAccessAnalyticsImpl(),
            onAmountChanged = {},
            onAction = {},
            onBack = {}
        )
    }
}

/**
 * Preview of the Edit layout, with Cancel, title and Save above content for a saved amount of
 * 164.45.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RepaymentAccountCurrentDepositSettingsWithTopBar_Edit_Preview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsWithTopBar(
            page = Edit,
            data = RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success(
                accountDesc = "Chase ••1234",
                savedAmount = 164.45,
                clairEmbeddedWidgetFaqUrl = ""
            ),
            analytics = EarnedWageAccessAnalyticsImpl(),
            onAmountChanged = {},
            onAction = {},
            onBack = {}
        )
    }
}
