/*
 * Renders the banking terms step: it collects terms, onboarding result, success data and title
 * text from the terms view model, then shows either a centered loading screen or a scrolling form
 * of consent sections, an error banner and a Continue button. The three consent checkboxes live in
 * local composition state; Continue needs only the e-sign and banking-docs boxes, and it passes
 * the SSN-verification box up through onContinueClicked. A keyed effect routes each onboarding
 * outcome to the success, failure or error callback. Tapped documents are fetched through the
 * document view model and opened in a file viewer on the hosting FragmentActivity.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.experimentlab.ExperimentVariant
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.onboarding.BankingApplicationReviewStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.termsandagreements.BankingTermsSection
import com.telmedor.money.banking.onboarding.common.view.termsandagreements.FooterSection
import com.telmedor.money.banking.onboarding.common.view.termsandagreements.PIISimplificationIntroBottomSheet
import com.telmedor.money.banking.onboarding.common.view.termsandagreements.SSAAuthorizationSection
import com.telmedor.money.banking.onboarding.common.vm.DocumentRequestViewModel
import com.telmedor.money.banking.onboarding.common.vm.DocumentRequestViewModelFactory
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.banking.view.OnboardingSuccessData
import java.io.File

/**
 * Screen entry point; callers drive the loading state through isLoading, while the outcome of
 * submission arrives through the view model's onboardResult and is reported back through the
 * enrollment callbacks.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
@Composable
fun TermsAndAgreementsScreen(
	modifier: Modifier = Modifier,
	isLoading: Boolean,
	termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModel = hiltViewModel<TermsAndAgreementsScreenViewModelImpl>(),
	eventTracking: TermsAndAgreementsScreenEvents,
	onContinueClicked: (Boolean) -> Unit,
	documentsViewModel: DocumentRequestViewModel =
		viewModel(factory = DocumentRequestViewModelFactory(LocalContext.current)),
	onEnrollmentSuccess: (OnboardingSuccessData) -> Unit,
	onEnrollmentFailed: (KycOnboardingFailureStatus) -> Unit,
	onError: ((Throwable) -> Unit)? = null,
	piiPhase5Variant: ExperimentVariant? = null,
) {
	val termsState by termsAndAgreementsViewModel.termsAndAgreements.collectAsStateWithLifecycle()
	// Null until the terms request completes, so every section below is first composed with no
	// documents or consent text.
	val terms: BankingProductTermsAndAgreements? = (termsState as? RepoResult.Complete)?.data
	val onboardRepoResult by termsAndAgreementsViewModel.onboardResult.collectAsStateWithLifecycle()
	val onboardingSuccessData by
		termsAndAgreementsViewModel.onboardingSuccessData.collectAsStateWithLifecycle()
	val titleUIData by termsAndAgreementsViewModel.titleUIData.collectAsStateWithLifecycle()
	// Null both before any submission and when the result holds no value, so the effect below does
	// nothing in either case.
	val customerOnboardingStatus: OnboardCustomerResult? = onboardRepoResult?.getOrNull()

	LaunchedOnce { eventTracking.onAppear() }
	// Keyed on both values, so with a VERIFIED status the effect runs again when success data
	// changes, and onEnrollmentSuccess is called again with the newer embedUrl and debitCardId.
	LaunchedEffect(customerOnboardingStatus, onboardingSuccessData) {
		when {
			// Success is checked first; if a result carried both success and failure, only the
			// success branch would run.
			customerOnboardingStatus?.success != null ->
				when (customerOnboardingStatus?.success!!.applicationStatus) {
					BankingApplicationReviewStatus.VERIFIED -> {
						onEnrollmentSuccess(
							OnboardingSuccessData(
								embedUrl = onboardingSuccessData?.embedUrl,
								debitCardId = onboardingSuccessData?.debitCardId,
							)
						)
					}

					// These statuses are mapped by KycOnboardingFailureStatus.from; when it yields
					// null, the case is reported through onError, and nothing happens if no
					// onError was given.
					BankingApplicationReviewStatus.DENIED,
					BankingApplicationReviewStatus.DOCUMENTS_REQUIRED,
					BankingApplicationReviewStatus.UNKNOWN -> {
						val status =
							KycOnboardingFailureStatus.from(customerOnboardingStatus!!.success!!.applicationStatus)
						if (status != null) {
							onEnrollmentFailed(status)
						} else {
							onError?.invoke(
								ResponseThrowable(
									"Expected unreachable code path: application status did not map to failure type",
									IllegalStateException("Application status: ${customerOnboardingStatus!!.success!!.applicationStatus.name}"),
								)
							)
						}
					}
				}

			// Any failure payload maps to the single ERROR status, whatever details it holds.
			customerOnboardingStatus?.failure != null -> {
				onEnrollmentFailed(KycOnboardingFailureStatus.ERROR)
			}
		}
	}

	// Plain remember, so the banner flag resets if the composition is recreated.
	val showErrorBanner = remember { mutableStateOf(false) }
	// This check runs during composition, not in an effect, so it fires on each recomposition that
	// sees a failed result; the view model is told to consume the error right after the banner is
	// raised.
	onboardRepoResult?.let {
		if (it.isFailure) {
			showErrorBanner.value = true
			termsAndAgreementsViewModel.consumeOnboardResultError()
		}
	}

	// All three consents start unchecked and, being plain remember, are lost on configuration
	// change.
	val esignDisclosureCheckPassed = remember { mutableStateOf(false) }
	val termsDisclosureCheckPassed = remember { mutableStateOf(false) }
	val ssnVerificationCheckPassed = remember { mutableStateOf(false) }

	val context = LocalContext.current
	// Walks the context wrapper chain; when no FragmentActivity is found, fetched documents are
	// never shown.
	val fragmentActivity = context.getFragmentActivity()

	val requestedDocument by
		documentsViewModel.requestedDocument.collectAsStateWithLifecycle()
	val termsAndAgreementsDocument: File? = (requestedDocument as? RepoResult.Complete)?.data
	// The effect is keyed on the File, so the viewer opens once per distinct file rather than on
	// every recomposition.
	termsAndAgreementsDocument?.let { termsAndAgreementsPDF ->
		LaunchedEffect(termsAndAgreementsPDF) {
			fragmentActivity?.let {
				GustoFileViewer.showDocument(
					activity = it,
					document = termsAndAgreementsPDF,
				)
			}
		}
	}

	// PiiSimplificationIntroBottomSheet
	var piiSheetLifecycle by rememberSaveable { mutableStateOf(PiiSheetLifecycle.NotYetShown) }

	// The sheet opens at most once: only while still NotYetShown, after loading ends, once terms
	// are Complete and when the variant is on. The lifecycle value is read but is not a key.
	LaunchedEffect(termsState, piiPhase5Variant, isLoading) {
		if (piiSheetLifecycle == PiiSheetLifecycle.NotYetShown &&
			!isLoading &&
			termsState is RepoResult.Complete
		) {
			if (piiPhase5Variant?.isOn == true) {
				piiSheetLifecycle = PiiSheetLifecycle.Visible
			}
		}
	}

	// Dismissing moves the state to Dismissed, which the effect above never reverts, so the sheet
	// stays closed for the rest of this saved state.
	if (piiSheetLifecycle == PiiSheetLifecycle.Visible) {
		PIISimplificationIntroBottomSheet(
			onDismiss = { piiSheetLifecycle = PiiSheetLifecycle.Dismissed }
		)
	}

	// Swaps between the loading box and the form with a fade whenever isLoading flips.
	Crossfade(targetState = isLoading) { froLoad ->
		if (froLoad) {
			Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
				GustoLoadingScreen()
			}
		} else {
			// The caller's modifier is applied only to the scrolling form, not to the loading box.
			ScrollingColumnWithBottomIndicator(modifier = modifier, scrollContent = {
				Column(
					modifier =
						Modifier.padding(
							horizontal = mediumPadding(),
							vertical = largePadding(),
						),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					Column(
						verticalArrangement = Arrangement.spacedBy(largePadding()),
						horizontalAlignment = Alignment.Start,
					) {
						// Title and subtitle are string resource ids held in titleUIData and
						// resolved here.
						GustoText(
							text = stringResource(titleUIData.title),
							style = workmateTypography.title.withColor(neutral1900),
							textAlign = TextAlign.Left,
						)
						GustoText(
							text = stringResource(titleUIData.subtitle),
							style = workmateTypography.body.withColor(neutral1400),
							textAlign = TextAlign.Left,
						)
						Divider(color = neutral300)
					}
					// File taps pass the raw document URL to requestFile; the fetched file comes
					// back through requestedDocument above and is opened by that effect.
					BankingTermsSection(
						modifier = Modifier.padding(top = largePadding()),
						eSignChecked = esignDisclosureCheckPassed.value,
						bankingDocsChecked = termsDisclosureCheckPassed.value,
						isEnabled = !isLoading,
						docs = terms,
						onEsignAgreedChange = { updatedChecked ->
							esignDisclosureCheckPassed.value = updatedChecked
							eventTracking.onCheckedEsignDisclosure(updatedChecked)
						},
						onBankDocsAgreedChange = { updatedChecked ->
							termsDisclosureCheckPassed.value = updatedChecked
							eventTracking.onCheckedTermsDisclosure(updatedChecked)
						},
						onFileClicked = { documentRawUrl ->
							documentsViewModel.requestFile(documentRawUrl)
						},
					)

					// SSN-verification consent is optional: its box does not gate Continue, and
					// its value is only forwarded on click.
					SSAAuthorizationSection(
						modifier = Modifier.padding(top = largePadding()),
						ecbsvChecked = ssnVerificationCheckPassed.value,
						isEnabled = !isLoading,
						agreement = terms?.ecbsvConsent,
						onAgreedChange = { updatedChecked ->
							ssnVerificationCheckPassed.value = updatedChecked
							eventTracking.onCheckedSsnVerificationDisclosure(updatedChecked)
						},
					)
					// Footer text stays null until terms have loaded.
					FooterSection(
						modifier = Modifier.padding(vertical = largePadding()),
						ssnFooterText = terms?.ecbsvConsent?.footer,
					)

					// Banner to show errors if submission model result is a failure
					AnimatedVisibilityWorkmateAlertBanner(
						modifier = Modifier
							.background(color = neutral0)
							.padding(top = smallPadding()),
						visible = showErrorBanner.value,
						style = WorkmateAlertBannerStyle.ERROR,
						title = stringResource(R.string.common_generic_error_title),
						description = stringResource(R.string.common_generic_error_try_again),
						onDismissAction = { showErrorBanner.value = false },
					)

					// For example, e-sign checked, banking docs checked and SSN unchecked enables
					// the button, and a click sends tapContinue and onContinueClicked with false.
					val isContinueButtonEnabled =
						esignDisclosureCheckPassed.value && termsDisclosureCheckPassed.value

					Divider(color = neutral300)

					// The test tag gives UI tests a stable handle on this button.
					FilledButton(
						modifier =
							Modifier.testTag("terms_continue_button")
								.padding(vertical = mediumPadding()),
						text = stringResource(R.string.common_continue),
						enabled = isContinueButtonEnabled,
						loading = isLoading,
						onClick = {
							eventTracking.tapContinue(consentToDiscloseSsnVerification = ssnVerificationCheckPassed.value)
							onContinueClicked(ssnVerificationCheckPassed.value)
						},
					)
				}
			})
		}
	}
}

/**
 * Draws a stack of skeleton bars that stand in for a block of body text; the caller's modifier is
 * applied to each bar, not to the column.
 */
@Composable
fun MultiLineTextLoadSkeleton(
	modifier: Modifier = Modifier,
	lines: Int = 3,
	lineHeight: Dp = dimensionResource(id = R.dimen.terms_body_text_skeleton_height),
	finalLineWidthPercentage: Float = 0.7f,
) {
	// Bars are spaced by the smallest padding step and aligned to the start, so the shorter last
	// bar is left-aligned.
	Column(
		verticalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
		horizontalAlignment = Alignment.Start,
	) {
		// Only the last bar uses the reduced width: with defaults, bars 0 and 1 fill the width and
		// bar 2 fills 70%; with lines = 1 the single bar is 70%, and with lines = 0 nothing is
		// drawn.
		repeat(lines) { index ->
			LoadSkeleton(
				modifier =
					modifier.fillMaxWidth(
							if (index == lines - 1) finalLineWidthPercentage else 1f
						)
						.height(lineHeight)
			)
		}
	}
}

/**
 * Returns the first [FragmentActivity] found by unwrapping this context, or null if none is found.
 */
private fun Context.getFragmentActivity(): FragmentActivity? {
	var context: Context = this
	// FragmentActivity is itself a ContextWrapper, so the check inside the loop sees it before
	// unwrapping further.
	while (context is ContextWrapper) {
		if (context is FragmentActivity) {
			return context
		}
		// Moves one level down the wrapper chain; the loop ends at the first context that is not a
		// wrapper.
		context = context.baseContext
	}
	return null
}
