/*
 * Renders a screen that offers to add a card to Google Wallet, with a scrolling checklist and two
 * pinned buttons below it. The public composable reads offering details from a Hilt-provided
 * onboarding view model and passes the premium limit and the expected arrival window to Content.
 * Each button first reports to the AddToGoogleWalletEvents tracker and then calls the caller's
 * callback. Content builds its checklist rows from whichever optional values are present.
 */
package com.telmedor.money.banking.cardVirtualization.view.screen

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

@Composable
fun SpendingSuccessAddToGoogleWallet(
  modifier: Modifier = Modifier,
  expectedDebitCardArrival: ExpectedDebitCardArrival?,
  earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel = hiltViewModel(),
  eventTracking: AddToGoogleWalletEvents,
  onAddToGoogleWalletPressed: () -> Unit = {},
  onLaterPressed: () -> Unit = {},
) {
  // The appear event is sent through LaunchedOnce rather than directly in the composable body,
  // because the body runs again on every recomposition.
  LaunchedOnce { eventTracking.onAppear() }
  // offeringDetails can be null, for example before details arrive. The null-safe access then
  // passes null to Content, which leaves out the premium row.
  val offeringDetails by earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
  ScrollingColumnWithBottomIndicator(
    modifier = modifier.background(neutral0),
    scrollContent = {
      Content(
        expectedDebitCardArrival = expectedDebitCardArrival,
        premiumLimitPerPaycheckAmount = offeringDetails?.premiumLimitPerPaycheckAmount,
        modifier = Modifier.padding(bottom = largePadding()),
      )
    },
    pinnedContent = {
      Column(
        modifier = Modifier.fillMaxWidth().padding(largePadding()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Render a custom Add to GooglePay button
        Box(
          modifier =
            Modifier.fillMaxWidth()
              .background(
                Color.Black,
                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
              )
              .height(dimensionResource(R.dimen.so_add_to_wallet_button_height)),
          contentAlignment = Alignment.Center,
        ) {
          // The layout is inflated with a null parent, so layout attributes on the XML root are
          // not applied. The surrounding Box fixes the height and draws the black rounded
          // background instead.
          AndroidView(
            factory = { context ->
              LayoutInflater.from(context).inflate(R.layout.add_to_googlepay_button_dark, null).apply {
                // The tap is tracked before the callback runs, so it is recorded before any
                // navigation the callback starts.
                setOnClickListener {
                  eventTracking.tapAdd()
                  onAddToGoogleWalletPressed()
                }
              }
            }
          )
        }
        // The event is tracked before the callback, in the same order as the wallet button.
        TextButton(
          text = stringResource(R.string.common_maybe_later),
          onClick = {
            eventTracking.tapLater()
            onLaterPressed()
          },
          modifier = Modifier.padding(top = largePadding()),
        )
      }
    },
  )
}

/**
 * Stacks a success image above a padded column that holds the title, the checklist rows and two
 * footnotes. Both columns separate their children by largePadding.
 */
@Composable
internal fun Content(
  modifier: Modifier = Modifier,
  expectedDebitCardArrival: ExpectedDebitCardArrival?,
  premiumLimitPerPaycheckAmount: String? = null,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(largePadding()),
    horizontalAlignment = Alignment.Start,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_debit_card_success),
      contentDescription = null,
      modifier = Modifier.padding(top = mediumPadding()),
      alignment = Alignment.Center,
    )
    Column(
      modifier = Modifier.padding(horizontal = mediumPadding()),
      verticalArrangement = Arrangement.spacedBy(largePadding()),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.spending_success_add_to_google_wallet_title),
        style = workmateTypography.title.withColor(neutral1900),
      )
      // The list is rebuilt on each composition. For example, an arrival window of 3 to 5 days
      // with a null premium amount gives two rows: the arrival text formatted with 3 and 5, then
      // the virtual card text.
      buildList {
          // The arrival row is added only when both minimumDays and maximumDays are non-null. If
          // either is missing, the row is dropped rather than shown half-filled.
          expectedDebitCardArrival?.minimumDays?.let { min ->
            expectedDebitCardArrival.maximumDays?.let { max ->
              add(
                stringResource(
                  R.string.spending_success_add_to_google_wallet_card_arrival,
                  min,
                  max,
                )
              )
            }
          }
          // The virtual card row has no condition, so the list always holds at least this one row.
          add(stringResource(R.string.spending_success_add_to_google_wallet_virtual_card))
          // The premium row is added last and only when an amount is supplied. The amount string
          // is inserted into the text as it is.
          premiumLimitPerPaycheckAmount?.let { amount ->
            add(stringResource(R.string.spending_success_add_to_google_premium, amount))
          }
        }
        .forEach { item ->
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            // The check icon is decorative, and its null contentDescription makes accessibility
            // services skip it.
            Image(
              painter = painterResource(R.drawable.ic_checkbox_solid_round),
              contentDescription = null,
            )
            Text(
              text = item,
              style = workmateTypography.body.withColor(neutral1400),
              modifier = Modifier.padding(start = smallPadding()),
            )
          }
        }
        // The padding applies on all sides, so this Spacer is twice largePadding tall. The
        // Column's spacedBy gap is also added before and after it.
        Spacer(modifier = Modifier.padding(largePadding()))
        Text(
          text = stringResource(R.string.vt_solicitation_disclosure),
          style = workmateTypography.footnote.withColor(neutral1400),
          textAlign = TextAlign.Start,
        )
        // This premium footnote is shown even when the premium row above was left out.
        Text(
          text = stringResource(R.string.spending_success_add_to_google_premium_footnote),
          style = workmateTypography.footnote.withColor(neutral1400),
          textAlign = TextAlign.Start,
        )
      }
    }
  }

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SpendingSuccessAddToGoogleWalletPreview() {
  // The preview supplies a no-op tracker and a 7 to 10 day window. The view model still comes from
  // the hiltViewModel default.
  SpendingSuccessAddToGoogleWallet(
    expectedDebitCardArrival = ExpectedDebitCardArrival(minimumDays = 7, maximumDays = 10),
    eventTracking =
      object : AddToGoogleWalletEvents {
        override fun onAppear() {}

        override fun tapAdd() {}

        override fun tapLater() {}
      },
    onAddToGoogleWalletPressed = {},
    onLaterPressed = {},
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun ContentPreview() {
  // The preview passes no premium amount, so only the arrival row and the virtual card row appear.
  GustoTheme { Content(expectedDebitCardArrival = ExpectedDebitCardArrival(minimumDays = 3, maximumDays = 5)) }
}
