/*
 * Final review step of savings onboarding: it shows the terms checkboxes, requires step-up
 * authentication before enrolling, and then routes the user based on identity verification status.
 * Terms text arrives through the view model's savingsDetails and is rendered by updateUI. A tap on
 * Create account goes through stepUpLauncher to enroll, which reads the user's answers from the
 * host activity and calls viewModel.enrollInBankingProducts. The verificationStatus observer then
 * navigates to success or hard-denied, relaunches KYC, or finishes the activity. The host activity
 * must implement SavingsOnboardingDataProvider, while LoadingProvider and KYCLauncherProvider are
 * used only when present.
 */
package com.telmedor.money.savings.onboarding.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.banking.terms.model.BankingDocumentsUI
import com.telmedor.android.setPendingResult
import com.telmedor.android.dalratix.DeviceSecurityContext
import com.telmedor.android.dalratix.DalratixDeviceRiskManager
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.KYCLauncherProvider
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.enrollment.model.SavingsDetailsUI
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingReviewDetailsBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class GustoSavingsOnboardingReviewDetailsFragment: Fragment(R.layout.fragment_native_savings_onboarding_review_details) {
    private lateinit var viewBinding: FragmentNativeSavingsOnboardingReviewDetailsBinding
    /**
     * Resolved lazily from the host activity, so it must not be touched before the fragment is
     * attached.
     */
    private val viewModel: GustoSavingsOnboardingViewModel by lazy { GustoSavingsOnboardingViewModel.instance(requireActivity()) }
    /**
     * The hard cast throws if the host activity does not implement the provider; the SSA consent
     * listener, enroll and the KYC launch all depend on it.
     */
    private val dataProvider: SavingsOnboardingDataProvider by lazy { requireActivity() as SavingsOnboardingDataProvider }
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created. Only RESULT_OK leads to enroll; a cancelled or failed authentication leaves the
     * screen as it was.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            enroll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentNativeSavingsOnboardingReviewDetailsBinding.bind(view)
        viewBinding.apply {
            // The SSA consent block appears only while the flag is active, and its header divider
            // is hidden in both cases.
            llSsaAuthContainer.root.visible(WalletFeatureFlags.FLAG_SSN_VERIFICATION_CONSENT.isActive())
            llSsaAuthContainer.vHeaderDiv.visible(false)
        }

        // Sets the button's initial state from the current checkboxes, which matters when their
        // checked state is restored on recreation.
        enableCreateAccountIfNecessary()

        DalratixDeviceRiskManager.processDevice(DeviceSecurityContext.SAVINGS_ONBOARDING)
        setOnClickListeners()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewTermsAgree()
        gustoToolbar()?.apply {
            setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
            // Uses the PROGRESS value of 80 on the toolbar's bottom progress bar.
            setProgress(PROGRESS)
            showBack(true)
            showClose(true)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.invalidateError()
    }

    private fun setOnClickListeners() {
        viewBinding.apply {
            btnCreateAccount.setOnClickListener {
                // Both boxes are re-checked here, as well as through isEnabled, before step-up
                // starts.
                if (chkNbkcTerms.isChecked && chkGustoTerms.isChecked) {
                    stepUpLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE))
                }
            }
            chkNbkcTerms.setOnCheckedChangeListener { _, _ ->
                enableCreateAccountIfNecessary()
            }
            chkGustoTerms.setOnCheckedChangeListener { _, _ ->
                enableCreateAccountIfNecessary()
            }
            // Consent is written straight into the provider and read only later, when enroll
            // builds the request.
            llSsaAuthContainer.chkSsaAgreement.setOnCheckedChangeListener { _, isChecked ->
                dataProvider.consentToDiscloseSsnVerification = isChecked
            }
        }

    }

    private fun setObservers() {
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            with(viewBinding) {
                // A null value counts as not pending. The analytics call below fires on every
                // emission, whether the value is true or false.
                btnCreateAccount.loading = isPending == true
                if (requireActivity() is LoadingProvider) {
                    (requireActivity() as LoadingProvider).setLoading(isPending == true, getString(R.string.common_setting_up_account))
                }
            }
            viewModel.analytics.pageViewOnboardSubmission()
        }
        viewModel.savingsDetails.observe(viewLifecycleOwner) { updateUI(it) }
        // Records RESULT_OK as the pending result before launching KYC. It does nothing if the
        // activity is not a KYCLauncherProvider or its kycLauncher is null. The elected amount is
        // passed as a USD string.
        val launchKyc: () -> Unit = {
            setPendingResult(Activity.RESULT_OK, null)
            dataProvider.let { provider ->
                (requireActivity() as? KYCLauncherProvider)?.let {
                    it.kycLauncher?.launch(
                        requireContext(),
                        KYCBankingConfigBuilder.createParameterProvider(
                            KYCProduct.SAVINGS,
                            KycBankingEntryPoint.SAVINGS_ONBOARDING,
                            provider.savingsElectedAmount.currencyUSDString(),
                            null
                        )
                    )
                }
            }
        }

        viewModel.let {
            it.verificationStatus.observe(viewLifecycleOwner) { photoIdVerificationStatus ->
                when (photoIdVerificationStatus) {
                    IdentityVerificationStatus.VERIFIED -> launchSuccessPage()
                    IdentityVerificationStatus.DENIED -> launchHardDenied()
                    // Review states ask the server for the onboarding status before deciding
                    // between KYC and closing.
                    IdentityVerificationStatus.MANUAL_REVIEW, IdentityVerificationStatus.AUTOMATED_REVIEW -> {
                        it.getOnboardingStatus { status ->
                            // documents still required: go through KYC again, otherwise close the flow
                            when (status) {
                                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_NEEDED,
                                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED -> launchKyc()
                                else -> requireActivity().finishWithTransitionAndResult(resultCode = Activity.RESULT_OK)
                            }
                        }
                    }
                    else -> launchKyc()
                }
            }
        }

    }

    private fun launchSuccessPage() {
        findNavController().navigateSafely(
            R.id.action_fragmentReviewDetails_to_fragmentSuccessPage,
            fromDest = TAG
        )
    }

    private fun launchHardDenied() {
        findNavController().navigateSafely(
            R.id.action_fragmentReviewDetails_to_fragmentHardDenied,
            bundleOf("fragmentHardDeniedTitle" to getString(R.string.enroll_hard_denied_savings_title)),
            TAG
        )
    }

    /**
     * Button is enabled only while both the bank and the general terms boxes are checked.
     */
    private fun enableCreateAccountIfNecessary() {
        viewBinding.let {
            it.btnCreateAccount.isEnabled = it.chkNbkcTerms.isChecked && it.chkGustoTerms.isChecked
        }
    }

    private fun updateUI(savingsDetails: SavingsDetailsUI) {
        with(savingsDetails) {
            viewBinding.apply {
                // common terms
                with(bankingEnrollmentDocumentsUI.bankingTerms) {
                    // Builds one clickable span per document, each matched by its title inside the
                    // final text.
                    val spans = map { clickSpanDetailFor(it) }
                    val termsText = buildString {
                        // Joins the titles in natural order: for titles A, B, C, index 0 appends
                        // "A, ", index 1 (size-2) appends "B and ", and index 2 appends "C",
                        // giving "A, B and C". Two titles give "A and B", one gives "A", and an
                        // empty list gives "".
                        this@with.forEachIndexed { index, terms ->
                            when (index) {
                                size - 1 -> append(terms.title)
                                size - 2 -> append("%s %s ".format(terms.title, getString(R.string.common_and)))
                                else -> append("%s, ".format(terms.title))
                            }
                        }
                    }

                    chkGustoTerms.text = getString(R.string.common_legal_read_and_agree, termsText)
                    chkGustoTerms.setClickableSpans(spans)
                }
                // Consent body and footer come from the same savingsDetails emission, so they
                // update together with the terms.
                llSsaAuthContainer.chkSsaAgreement.text = ecbsvConsentDetail
                llSsaAuthContainer.tvSsaAgreementFooter.text = ecbsvConsentFooter

                // When eSignTerms is null, chkNbkcTerms keeps whatever text the layout gave it,
                // but it still gates the button.
                bankingEnrollmentDocumentsUI.eSignTerms?.apply {
                    chkNbkcTerms.text = getString(R.string.common_legal_read_and_agree, title)
                    chkNbkcTerms.setClickableSpans(listOf(clickSpanDetailFor(this)))
                }
            }
        }
    }

    private fun enroll() {
        dataProvider.run {
            // If any required answer is missing, the method returns without enrolling and without
            // feedback, and the button stays usable.
            val savingsElectedAmount = savingsElectedAmount ?: return
            val phoneNumber = phoneNumber ?: return
            val occupationCode = occupationCode ?: return
            val permanentAddress = permanentAddress ?: return
            val dateOfBirth = dateOfBirth ?: return

            // The device risk identifier is sent as deviceSessionId alongside the user's answers
            // and SSN consent flag.
            val deviceRiskUuid = AccountRepository.require().deviceRiskUuid()
            viewModel.enrollInBankingProducts(
                savingsElectedAmount,
                phoneNumber,
                occupationCode.code,
                permanentAddress,
                deviceSessionId = deviceRiskUuid,
                consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
                birthday = dateOfBirth
            )
        }
    }

    /**
     * Tapping the span opens the document in the file viewer. includeHeaders decides whether the
     * fetch is authenticated.
     */
    private fun clickSpanDetailFor(terms: BankingDocumentsUI) = ClickableSpanDetail(clickableText = terms.title) {
        GustoFileViewer.showFileFrom(
            url = terms.url,
            extension = terms.extension,
            fragmentActivity = requireActivity(),
            useAuthentication = terms.includeHeaders
        )
    }

    companion object {
        /**
         * Passed as fromDest to navigateSafely for both success and hard-denied navigation.
         */
        val TAG = "GustoSavingsOnboardingReviewDetailsFragment"

        private const val PROGRESS = 80
    }
}
