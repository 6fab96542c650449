/*
 * Collects debit card details in Compose and submits them only after step-up authentication
 * succeeds. The five field states feed CardDetailsSection, and the view model's validateInputs,
 * recomputed on each recomposition, decides whether the add button is enabled. Tapping the button
 * launches the step-up activity, and only a RESULT_OK result calls viewModel.addCard with the
 * current field values. The view model's addCardState drives everything that follows: the loading
 * spinner, blocking of back navigation, the success callback and the error banner. Each failure is
 * copied into local state and then consumed, so the banner keeps its text after the view model
 * moves on.
 */
package com.telmedor.money.banking.connectedAccounts.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardState
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult
import com.telmedor.money.data.service.type.StepUpAuthenticationState

@Composable
fun AddCardDetailsScreen(
  modifier: Modifier = Modifier,
  viewModel: AddExternalDebitCardViewModel = hiltViewModel(),
  title: String,
  description: String?,
  eventTracking: AddCardDetailsScreenEvents,
  onCardAdded: (AddEncryptedInstantPayDebitCardResult.Success) -> Unit,
) {
  // The key and encryption request starts when the screen first composes. addCard can only run
  // later, from the step-up result callback.
  LaunchedOnce {
    eventTracking.onAppear()
    viewModel.getPublicKeyAndSetEncryptionTechnique()
  }

  // These values live only in the composition because remember is not saved state. They reset to
  // empty if the screen leaves composition or the activity is recreated.
  val cardNumber = remember { mutableStateOf("") }
  val expiryDate = remember { mutableStateOf("") }
  val securityCode = remember { mutableStateOf("") }
  val postalCode = remember { mutableStateOf("") }
  val cardholderName = remember { mutableStateOf("") }

  // Cardholder name is not passed in, so it never affects isFormValid. For example, four valid
  // fields with an empty name still enable the button.
  val isFormValid = viewModel.validateInputs(
    cardNumber.value,
    expiryDate.value,
    securityCode.value,
    postalCode.value
  )

  val addCardState by viewModel.addCardState.collectAsState()

  // Only AddingCard counts as loading. Success, Failure and every other state leave the button
  // idle.
  val isLoading = addCardState == AddExternalDebitCardState.AddingCard

  // Disable back navigation while card is being added to prevent interruption
  if (isLoading) {
    // This handler exists only while loading. When isLoading turns false it leaves composition and
    // normal back navigation returns.
    BackHandler(enabled = true) {
      // Intentionally empty - prevents back navigation during card addition
    }
  }

  val showError = remember { mutableStateOf(false) }
  // Keeps the last failure so the banner title and suggestion stay available after
  // consumeErrorState resets the view model state.
  val oldState = remember { mutableStateOf<AddExternalDebitCardState.Failure?>(null) }

  // This check runs during composition, so each branch runs again on every recomposition while
  // addCardState holds that value.
  when (val state = addCardState) {
    is AddExternalDebitCardState.Success -> {
      onCardAdded(state.newCardDetails)
    }

    is AddExternalDebitCardState.Failure -> {
      // The failure is copied before it is consumed. Consuming first would leave the banner with
      // only the generic title and an empty description.
      oldState.value = state
      showError.value = true
      viewModel.consumeErrorState()
    }

    else -> Unit
  }

  // The result data is ignored. Any code other than RESULT_OK, such as a cancel, does nothing, and
  // the fields keep their values so the user can tap again.
  val stepUpLauncher =
    StepUpAuthActivity.createComposableLauncher { resultCode, _ ->
      when (resultCode) {
        Activity.RESULT_OK -> {
          viewModel.addCard(
            cardNumber.value,
            expiryDate.value,
            securityCode.value,
            postalCode.value,
            cardholderName.value,
          )
        }
      }
    }

  // remember keeps the same colors object across recompositions instead of creating a new one each
  // time.
  val selectionColors = remember { TextSelectionColors(brand800, brand200) }
  CompositionLocalProvider(
    LocalTextSelectionColors provides selectionColors
  ) {
    ScrollingColumnWithBottomIndicator(
      scrollContent = {
        Column(
          modifier = modifier
            .fillMaxWidth()
            .padding(top = largePadding())
            .padding(horizontal = largePadding()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          GustoText(
            text = title,
            style = workmateTypography.title.withColor(
              neutral1900
            )
          )
          if (description != null) {
            GustoText(
              modifier = Modifier.padding(top = smallPadding()),
              text = description,
              style = workmateTypography.list.withColor(
                neutral1400
              )
            )
          }
        }
        Column(
          modifier = Modifier
            .padding(top = mediumPadding(), bottom = largePadding())
            .padding(horizontal = mediumPadding()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          CardDetailsSection(
            cardNumber = cardNumber,
            expirationMonth = expiryDate,
            expirationYear = securityCode,
            securityCode = postalCode,
            accountName = cardholderName
          )
        }
      },
      pinnedContent = {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = largePadding(), horizontal = mediumPadding()),
          verticalArrangement = Arrangement.spacedBy(smallPadding()),
          horizontalAlignment = Alignment.Start
        ) {
          // The title falls back to the generic error string when no failure is stored or its
          // userError message is null, and the description falls back to empty via orEmpty.
          // Dismissing hides the banner but keeps oldState.
          AnimatedVisibilityWorkmateAlertBanner(
            modifier = Modifier
              .background(neutral0)
              .padding(largePadding()),
            visible = showError.value,
            style = WorkmateAlertBannerStyle.ERROR,
            title = oldState.value?.userError?.message
              ?: stringResource(id = R.string.common_generic_error_title),
            description = oldState.value?.userError?.suggestion.orEmpty()
          ) {
            showError.value = false
          }
          // Clearing showError before launching step-up hides a previous error while the user
          // retries. The loading flag is shown while the state is AddingCard.
          FilledButton(
            text = stringResource(id = R.string.add_card_cta),
            enabled = isFormValid,
            loading = isLoading,
            onClick = {
              showError.value = false
              eventTracking.onAddDebitCardTapped()
              stepUpLauncher.launch(
                StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
              )
            },
          )
        }
      }
    )
  }
}

/**
 * The preview relies on the default hiltViewModel parameter and supplies no-op event callbacks.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun AddCardDetailsScreenPreview() {
  AddCardDetailsScreen(
    title = "Add a card",
    description = "Add a card to your account",
    onCardAdded = {},
    eventTracking = object : AddCardDetailsScreenEvents {
      override fun onAddDebitCardTapped() {
        // no-op
      }

      override fun onAppear() {
        // no-op
      }
    }
  )
}
