/*
 * Renders the savings account details screen as a scrolling column on a neutral200 background, and
 * logs a page-land analytics event on first composition. When account details are present, the
 * column stacks a header, a general info section, an account info section and a footer. The header
 * shows the icon, the nickname and a masked account suffix. The footer's annotated link opens
 * support through the feature navigator. When the details are null, only the empty tagged column
 * is composed.
 */
package com.telmedor.money.savings.overview.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.model.AutoSavingsUI
import com.telmedor.money.savings.overview.model.SavingsAccountDetailsUI
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.view.sections.AccountDetailsGeneralInfo
import com.telmedor.money.savings.overview.view.sections.AccountDetailsHeader
import com.telmedor.money.savings.overview.view.sections.AccountDetailsInfo
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel

@Composable
fun SavingsAccountDetails(
		modifier: Modifier = Modifier,
		viewModel: SavingsOverviewViewModel,
		accountDetails: SavingsAccountDetailsUI?,
		autoSavings: AutoSavingsUI?,
) {
	// Keyed on Unit, so the event fires once each time the screen enters composition, not on every
	// recomposition.
	LaunchedEffect(Unit) {
		viewModel.analytics.pageLandGoalDetails()
	}

	// The background comes before the caller's modifier in the chain, so any padding the caller
	// adds falls inside the painted area.
	ScrollingColumnWithBottomIndicator(
		modifier = Modifier
			.background(neutral200)
			.then(modifier),
		scrollContent = {
			Column(
				Modifier
					.fillMaxWidth()
					.testTag(SavingsAccountDetailsTestTags.SCREEN_ROOT),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The navigator can be null, and in that case a footer click does nothing.
				val featureNavigator = featureNavigator()
				// With null details, nothing is drawn inside the column.
				if (accountDetails != null) {
					// For a last-four value of 1234, the description reads as the account label
					// followed by " *1234".
					AccountDetailsHeader(
						imageRes = accountDetails.iconResource,
						title = accountDetails.nickname,
						desc = "${stringResource(R.string.common_gusto_account)} *${accountDetails.accountNumberLast4}"
					)
					AccountDetailsGeneralInfo(details = accountDetails, analytics = viewModel.analytics)
					// A null autoSavings passes a null paycheck split on.
					AccountDetailsInfo(details = accountDetails, paycheckSplit = autoSavings?.dollarAmountPaycheckSplit)
					// The remembered lambda stays the same until the navigator changes. Any
					// annotation clicked in the footer, whatever its tag, opens support.
					GustoText(
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = mediumPadding(), vertical = largePadding()),
						text = annotatedStringResource(id = R.string.savings_account_details_footer),
						style = workmateTypography.body.withColor(neutral1200).bold(),
						onAnnotationClick = remember(featureNavigator) {
							{ _ ->
								featureNavigator?.showSupport()
							}
						}
					)
				}
			}
		}
	)
}
