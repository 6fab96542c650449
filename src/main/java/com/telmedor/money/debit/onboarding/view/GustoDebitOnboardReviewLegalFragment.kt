/*
 * Drives the legal-terms step of debit onboarding. Ticking both terms checkboxes enables the
 * create-account button, which opens step-up authentication, and only a RESULT_OK from it calls
 * enroll with data read from the hosting activity. The enrollment result comes back through the
 * onboarding view model's LiveData and is routed by identity-verification status to a card-details
 * lookup, the KYC document flow, a hard-denied page, or finishing the activity. For a verified
 * user, debitAccountId is saved in a field so the later card-details observer can open the card
 * screen or fall back to the success page.
 */
package com.telmedor.money.debit.onboarding.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.banking.terms.model.BankingDocumentsUI
import com.telmedor.android.dalratix.DeviceSecurityContext
import com.telmedor.android.dalratix.DalratixDeviceRiskManager
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.KYCLauncherProvider
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitNativeOnboardReviewLegalBinding
import com.telmedor.money.debit.onboarding.model.DebitEnrollmentDetails
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.money.debitCard.view.DebitCardActivity
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks

class GustoDebitOnboardReviewLegalFragment : Fragment(R.layout.fragment_debit_native_onboard_review_legal) {
    /**
     * RESULT_CANCELED and RESULT_OK both finish the host with RESULT_OK, so leaving the card
     * screen either way ends onboarding as a success; any other code is ignored.
     */
    private val debitCardLauncher = registerForActivityCallbacks(
        DebitCardActivity::class.java,
    ) { resultCode, _ ->
        when (resultCode) {
            Activity.RESULT_CANCELED, Activity.RESULT_OK -> {
                requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Enrollment starts only after authentication succeeds; a cancel leaves the screen unchanged
     * with the button still enabled.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) enroll()
    }

    /**
     * Both view models are resolved lazily because requireActivity throws until the fragment is
     * attached.
     */
    private val viewModel by lazy { GustoDebitOnboardingViewModel.instance(requireActivity()) }
    private val debitCardViewModel by lazy { DebitCardViewModel.instance(requireActivity()) }

    /**
     * The cast throws if the host does not implement DebitOnboardDataProvider; it supplies the
     * enroll inputs, the SSN consent flag and the KYC mailing address.
     */
    private val dataProvider by lazy { requireActivity() as DebitOnboardDataProvider }

    private lateinit var viewBinding: FragmentDebitNativeOnboardReviewLegalBinding
    /**
     * Compose state, so writing it recomposes the banner in cvErrorView; set on enrollment
     * failure, cleared on dismiss or on a new create-account tap.
     */
    private var showErrorBanner by mutableStateOf(false)

    /**
     * Written by showAddToWallet before the card lookup and read by the card-details observer,
     * which needs it non-null to open the card screen.
     */
    private var debitAccountId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDebitNativeOnboardReviewLegalBinding.bind(view)

        // The SSN consent block is shown only while the feature flag is active, and its header
        // divider is always hidden.
        viewBinding.llSsaAuthContainer.root.apply {
            visible(WalletFeatureFlags.FLAG_SSN_VERIFICATION_CONSENT.isActive())
        }
        viewBinding.llSsaAuthContainer.vHeaderDiv.visible(false)

        // Runs before listeners exist so the button's first state matches the checkboxes, for
        // example disabled when both start unchecked.
        enableCreateAccountIfNecessary()

        DalratixDeviceRiskManager.processDevice(DeviceSecurityContext.SPENDING_ONBOARDING)

        setOnClickListeners()
        setErrorView()
        setObservers()
    }

    private fun setErrorView() {
        viewBinding.apply {
            cvErrorView.apply {
                // Ties disposal of the composition to the view tree's lifecycle, which ends with
                // the fragment's view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    GustoTheme {
                        // Reading showErrorBanner inside the composition subscribes to it, so
                        // toggling the field animates the banner in or out.
                        AnimatedVisibilityWorkmateAlertBanner(
                            modifier = Modifier
                                .background(neutral0)
                                .padding(largePadding()),
                            visible = showErrorBanner,
                            style = WorkmateAlertBannerStyle.ERROR,
                            description = getString(R.string.common_error_something_wrong),
                            onDismissAction = {
                                showErrorBanner = false
                            },
                        )
                    }
                }
            }
        }
    }

    private fun setObservers() {
        viewModel.apply {
            // A null value counts as not loading; the full-screen loader is shown only if the host
            // implements LoadingProvider.
            isRequestPending.observe(viewLifecycleOwner) { loading ->
                viewBinding.btnCreateAccount.loading = loading == true
                (requireActivity() as? LoadingProvider)?.setLoading(
                    isLoading = loading == true,
                    usePennyLoader = false,
                    withText = getString(R.string.common_setting_up_account),
                )
                // Logged on every emission, including false values, not only when a request
                // starts.
                viewModel.analytics.pageViewOnboardSubmission()
            }
            debitDetails.observe(viewLifecycleOwner) { data ->
                updateUI(data)
            }
            // A null result is skipped, and a success holding null is ignored without any UI
            // change.
            debitEnrollmentDetails.observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe
                if (result.isSuccess) {
                    result.getOrThrow()?.let { handleEnrollmentDetailsChange(it) }
                } else {
                    // Show the error and clear it so it is not reported again.
                    showErrorBanner = true
                    // LiveData redelivers its latest value to a new observer, so consuming the
                    // error stops the banner reappearing when the view is recreated.
                    viewModel.consumeDebitEnrollmentDetailsError()
                }
            }
        }
        // Opens the card screen only when the card is digitally active and both ids are non-null;
        // every other completed or failed result goes to the success page, while Loading and null
        // do nothing.
        debitCardViewModel.debitCardDetails.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RepoResult.Complete -> {
                    val cardDetails = result.data
                    val cardId = cardDetails.cardId
                    // Copied to a local so the mutable field can be smart-cast to non-null.
                    val accountId = debitAccountId
                    if (cardDetails.isDigitallyActive && cardId != null && accountId != null) {
                        debitCardLauncher.launch(
                            requireActivity(),
                            DebitCardActivity.createParameterProvider(
                                debitAccountId = accountId,
                                cardId = cardId,
                                isDigitallyActive = true
                            )
                        )
                    } else {
                        launchSuccessPage()
                    }
                }
                is RepoResult.Error -> {
                    // If the card details can't be loaded, fall back to the success page.
                    launchSuccessPage()
                }
                is RepoResult.Loading, null -> Unit
            }
        }
    }

    private fun handleEnrollmentDetailsChange(details: DebitEnrollmentDetails) {
        // Shared by two status branches; the launch is silently skipped if the host is not a
        // KYCLauncherProvider or its launcher is null, and the mailing address is passed formatted
        // or as null.
        val notifyWarmleadsForDocumentsNeeded = {
            // reuse the launcher in the activity to trigger the KYC flow.
            (requireActivity() as? KYCLauncherProvider)?.kycLauncher?.launch(
                context = requireContext(),
                provider = KYCBankingConfigBuilder.createParameterProvider(
                    kycProduct = KYCProduct.SPENDING,
                    entryPoint = KycBankingEntryPoint.DEBIT_ONBOARDING,
                    savingsAmount = null,
                    mailingAddress = dataProvider.mailingAddress?.formattedAddress()
                )
            )
        }

        when (details.status) {
            IdentityVerificationStatus.VERIFIED -> {
                showAddToWallet(debitAccountId = details.debitAccountId)
            }
            IdentityVerificationStatus.MANUAL_REVIEW, IdentityVerificationStatus.AUTOMATED_REVIEW -> {
                // Review statuses need a further onboarding-status request: DOCUMENTS_NEEDED or
                // DOCUMENTS_RESUBMIT_NEEDED opens KYC, and any other status finishes the host with
                // RESULT_OK.
                viewModel.getOnboardingStatus { status ->
                    when (status) {
                        ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_NEEDED,
                        ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED,
                        -> notifyWarmleadsForDocumentsNeeded()
                        else -> requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
                    }
                }
            }
            IdentityVerificationStatus.RESUBMIT -> {
                notifyWarmleadsForDocumentsNeeded()
            }
            IdentityVerificationStatus.DENIED -> {
                launchHardDenied()
            }
            // The user stays on this screen with nothing shown.
            IdentityVerificationStatus.UNKNOWN -> {
                // Do nothing
            }
        }
    }

    private fun launchSuccessPage() {
        findNavController().navigateSafely(
            resId = R.id.action_fragmentReviewLegal_to_fragmentSuccess,
            fromDest = TAG,
        )
    }

    private fun showAddToWallet(debitAccountId: String?) {
        // Qualified with this@ because the parameter shadows the field of the same name.
        this@GustoDebitOnboardReviewLegalFragment.debitAccountId = debitAccountId
        // A null account id skips the card lookup entirely, and the success page opens directly.
        if (debitAccountId != null) {
            debitCardViewModel.fetchDebitCardDetails(debitAccountId)
        } else {
            launchSuccessPage()
        }
    }

    private fun launchHardDenied() {
        // The hard-denied page receives its title through the bundle key.
        findNavController().navigateSafely(
            resId = R.id.action_fragmentReviewLegal_to_fragmentHardDenied,
            bundleOf(
                "fragmentHardDeniedTitle" to getString(R.string.enroll_hard_denied_spending_title),
            ),
            fromDest = TAG,
        )
    }

    private fun updateUI(details: SpendingOnboardingDetails.UI) {
        viewBinding.apply {
            chkGustoTerms.apply {
                // Joins the term titles into a readable list: for A, B, C, index 0 adds "A, ",
                // index 1 (size minus 2) adds "B and ", and the last index adds "C", giving "A, B
                // and C"; two titles give "A and B", one gives "A", and an empty list gives "".
                var terms = ""
                details.bankingEnrollmentDocumentsUI.bankingTerms.let { list ->
                    list.forEachIndexed { index, terms1 ->
                        if (index != list.size - 1) {
                            if (index == list.size - 2) {
                                terms += terms1.title + " " + getString(R.string.common_and) + " "
                            } else {
                                terms += "${terms1.title}, "
                            }
                        } else {
                            terms += terms1.title
                        }
                    }
                }
                text = getString(R.string.common_legal_read_and_agree, terms)
                // One clickable span per banking term, each opening its own document.
                setClickableSpans(
                    details.bankingEnrollmentDocumentsUI.bankingTerms.map {
                        clickSpanDetailFor(it)
                    }
                )
            }
            // If eSignTerms is null, chkNbkcTerms keeps its layout text and gets no spans, but its
            // checked state still gates the button.
            details.bankingEnrollmentDocumentsUI.eSignTerms?.let { eSignDocument ->
                val clickableSpans = listOf(clickSpanDetailFor(eSignDocument))
                chkNbkcTerms.text =
                    getString(R.string.common_legal_read_and_agree, eSignDocument.title)
                chkNbkcTerms.setClickableSpans(clickableSpans)
            }
            // The consent texts are set even while the SSN container is hidden by the flag.
            llSsaAuthContainer.chkSsaAgreement.text = details.ecbsvConsentDetail
            llSsaAuthContainer.tvSsaAgreementFooter.text = details.ecbsvConsentFooter
        }
    }

    private fun setOnClickListeners() {
        viewBinding.apply {
            chkNbkcTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                enableCreateAccountIfNecessary()
            }
            chkGustoTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                enableCreateAccountIfNecessary()
            }
            // This checkbox does not affect the button; it only sets the flag that enroll sends.
            llSsaAuthContainer.chkSsaAgreement.setOnCheckedChangeListener { view, isChecked ->
                dataProvider.consentToDiscloseSsnVerification = isChecked
            }
            btnCreateAccount.setOnClickListener {
                // Both boxes are checked again here, apart from the enabled state, and any old
                // error banner is cleared before the new attempt.
                if (chkNbkcTerms.isChecked && chkGustoTerms.isChecked) {
                    // continue with step up authentication
                    showErrorBanner = false
                    stepUpLauncher.launch(
                        StepUpAuthActivity.createBundle(
                            StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
                        ),
                    )
                }
            }
        }
    }

    private fun enableCreateAccountIfNecessary() {
        viewBinding.apply {
            btnCreateAccount.isEnabled = chkNbkcTerms.isChecked && chkGustoTerms.isChecked
        }
    }

    /**
     * Runs on every resume, so the terms page view is logged again when returning from step-up
     * auth or other screens, and the toolbar shows a progress of 80.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewTermsAgree()
        gustoToolbar()?.apply {
            setProgress(progress = PROGRESS)
            showBack(visible = true)
            showClose(visible = true)
        }
    }

    private fun enroll() {
        val phoneNumber = dataProvider.phoneNumber
        val p2Address = dataProvider.permanentAddress
        val occupationCode = dataProvider.occupationCode
        val p3Address = dataProvider.mailingAddress
        val dob = dataProvider.dateOfBirth

        // All five values must be present; if any is null, the method returns without a request, a
        // banner or loading state.
        if (
            phoneNumber != null && p2Address != null &&
            occupationCode != null && p3Address != null &&
            dob != null
        ) {
            // The device risk uuid is sent as the device session id for the enrollment request.
            val deviceRiskUuid = AccountRepository.require().deviceRiskUuid()
            val consentToDiscloseSsnVerification = dataProvider.consentToDiscloseSsnVerification

            viewModel.enrollInBankingProducts(
                deviceSessionId = deviceRiskUuid,
                phoneNumber = phoneNumber,
                homeAddressInfo = p2Address,
                occupationCode = occupationCode.code,
                mailingAddressInfo = p3Address,
                consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
                birthday = dob,
            )
        }
    }

    /**
     * Tapping the span opens the document through GustoFileViewer, with includeHeaders choosing
     * whether the request is authenticated.
     */
    private fun clickSpanDetailFor(document: BankingDocumentsUI): ClickableSpanDetail {
        return ClickableSpanDetail(document.title) {
            GustoFileViewer.showFileFrom(
                url = document.url,
                extension = document.extension,
                fragmentActivity = requireActivity(),
                useAuthentication = document.includeHeaders,
            )
        }
    }

    companion object {
        /**
         * The class's simple name, passed as fromDest on both navigation calls.
         */
        val TAG: String = GustoDebitOnboardReviewLegalFragment::class.java.simpleName

        private const val PROGRESS = 80
    }
}
