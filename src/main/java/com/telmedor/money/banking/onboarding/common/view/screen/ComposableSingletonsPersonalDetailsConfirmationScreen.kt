/*
 * Holds composable lambdas for the personal details confirmation screen: the caption-or-error
 * label under the role field and placeholder texts for the phone and role inputs. It also holds
 * three previews of that screen, each paired with its own fake view model. The fakes differ only
 * in the bankingCustomerDetails flow they expose. One stays null and one holds a fixed failure.
 * The third starts with loaded details and, on each fetch, goes to null and back to those details
 * three seconds later, in a scope taken from the composition. All event-tracking and confirm
 * callbacks in the previews do nothing.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.BankingCustomerDetails
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.onboarding.common.vm.PersonalDetailsConfirmationScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object ComposableSingletonsPersonalDetailsConfirmationScreen {
    // Shows the error label when there is an error, otherwise the role caption.
    internal val errorLabel: @Composable (PersonalDetailsInputError?) -> Unit = { error ->
        if (error == null) {
            // The caption and the error carry different test tags, so a UI test can tell which
            // branch is shown.
            Text(
                modifier = Modifier.testTag("personal_details_role_caption"),
                text = stringResource(R.string.personal_details_confirm_role_caption),
                style = workmateTypography.smallMedium.withColor(neutral1400),
            )
        } else {
            // error.message() supplies the text; this branch is reached only with a non-null
            // error.
            ErrorLabel(
                Modifier.testTag("occupation_category_error"),
                error.message(),
            )
        }
    }

    /**
     * Uses the same smallMedium style and neutral1400 colour as the role placeholder.
     */
    internal val phonePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.personal_details_confirm_info_phone_input_placeholder),
            style = workmateTypography.smallMedium.withColor(neutral1400),
        )
    }

    /**
     * Shown for an empty phone input. It uses body style in neutral600, unlike the smallMedium,
     * neutral1400 style of the other two placeholders.
     */
    internal val emptyPhonePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(
                R.string.personal_details_confirm_info_phone_input_empty_placeholder,
            ),
            style = workmateTypography.body.withColor(neutral600),
        )
    }

    internal val rolePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.personal_details_confirm_role_input_placeholder),
            style = workmateTypography.smallMedium.withColor(neutral1400),
        )
    }

    /**
     * Preview backed by ScopedPreviewViewModel, which shows loaded details at first and reloads
     * after a three-second gap on each fetch. The remembered confirm lambda takes an occupation
     * and a string and ignores both.
     */
    internal val previewScreenWithScope: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val viewModel = ScopedPreviewViewModel(scope)
        val events = object : PersonalDetailsConfirmationScreenEvents {
            override fun onAppear() {}
            override fun onOccupationChanged() {}
            override fun onPhoneChanged() {}
            override fun tapConfirm() {}
        }
        PersonalDetailsConfirmationScreen(
            viewModel = viewModel,
            eventTracking = events,
            onConfirmClicked = remember { { _: OccupationCategory, _: String -> } },
        )
    }

    /**
     * The model's details stay null because its fetch does nothing, so the screen shows only what
     * it renders for a null value.
     */
    internal val previewScreen: @Composable () -> Unit = {
        val viewModel = PreviewViewModel()
        val events = object : PersonalDetailsConfirmationScreenEvents {
            override fun onAppear() {}
            override fun onOccupationChanged() {}
            override fun onPhoneChanged() {}
            override fun tapConfirm() {}
        }
        PersonalDetailsConfirmationScreen(
            viewModel = viewModel,
            eventTracking = events,
            onConfirmClicked = remember { { _: OccupationCategory, _: String -> } },
        )
    }

    /**
     * The model holds a fixed failure, to show how the screen renders a failed result.
     */
    internal val previewScreenWithError: @Composable () -> Unit = {
        val viewModel = ErrorPreviewViewModel()
        val events = object : PersonalDetailsConfirmationScreenEvents {
            override fun onAppear() {}
            override fun onOccupationChanged() {}
            override fun onPhoneChanged() {}
            override fun tapConfirm() {}
        }
        PersonalDetailsConfirmationScreen(
            viewModel = viewModel,
            eventTracking = events,
            onConfirmClicked = remember { { _: OccupationCategory, _: String -> } },
        )
    }

    /**
     * Takes its coroutine scope from the caller. The preview passes rememberCoroutineScope, so a
     * pending reload is cancelled when the preview leaves composition.
     */
    class ScopedPreviewViewModel(
        private val scope: CoroutineScope,
    ) : PersonalDetailsConfirmationScreenViewModel {
        private val detailsError = Result.failure<BankingCustomerDetails>(
            IllegalStateException("Something went wrong"),
        )

        /**
         * Loaded sample: the current occupation equals the first of the two listed choices, and
         * the second and third fields are null.
         */
        private val detailsLoaded = Result.success(
            BankingCustomerDetails(
                "1234567890",
                null,
                null,
                OccupationCategory(
                    "1234",
                    "Software Engineer",
                ),
                listOf(
                    OccupationCategory(
                        "1234",
                        "Software Engineer",
                    ),
                    OccupationCategory(
                        "5678",
                        "Product Manager",
                    ),
                ),
            ),
        )
        /**
         * Starts with the loaded details, so the first frame shows data before any fetch.
         */
        private val _bankingCustomerDetails = MutableStateFlow<Result<BankingCustomerDetails>?>(
            detailsLoaded,
        )
        override val bankingCustomerDetails = _bankingCustomerDetails.asStateFlow()
        /**
         * Sets null at once, then after 3000 ms restores the same loaded result. Repeated calls
         * each launch their own timer, and all end on that result.
         */
        override fun fetchBankingCustomerDetails() {
            _bankingCustomerDetails.value = null
            scope.launch {
                delay(timeMillis = 3000L)
                _bankingCustomerDetails.value = detailsLoaded
            }
        }
    }

    /**
     * Its flow is never written, so bankingCustomerDetails stays null for as long as the preview
     * runs.
     */
    class PreviewViewModel : PersonalDetailsConfirmationScreenViewModel {
        override val bankingCustomerDetails =
            MutableStateFlow<Result<BankingCustomerDetails>?>(null).asStateFlow()

        override fun fetchBankingCustomerDetails() {}
    }

    /**
     * Holds a fixed failure, and fetch does nothing, so the error never clears.
     */
    class ErrorPreviewViewModel : PersonalDetailsConfirmationScreenViewModel {
        override val bankingCustomerDetails = MutableStateFlow<Result<BankingCustomerDetails>?>(
            Result.failure(IllegalStateException("Something went wrong")),
        ).asStateFlow()

        override fun fetchBankingCustomerDetails() {}
    }
}
