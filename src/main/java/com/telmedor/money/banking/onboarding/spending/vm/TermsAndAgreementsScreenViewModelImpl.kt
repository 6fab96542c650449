/*
 * View model for a terms-and-agreements screen that, on creation, picks title strings from the
 * product type and starts loading the terms. Onboarding takes one of two paths depending on
 * productType. REPAYMENT uses the ODP use case and returns an embed URL. Every other type uses the
 * spending-account use case and returns a debit card id. Progress, the raw result and any success
 * data are exposed as separate StateFlows. Only the REPAYMENT path also writes analytics and
 * tagged log events describing the outcome.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingApplicationReviewStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerFailure
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.banking.domain.useCase.OnboardCustomerToODPUseCase
import com.telmedor.money.banking.domain.useCase.OnboardCustomerUseCase
import com.telmedor.money.banking.domain.useCase.TermsAndAgreementsUseCase
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalytics
import com.telmedor.money.banking.view.OnboardingSuccessData
import com.telmedor.money.banking.view.TitleUIData
import com.telmedor.money.enrollment.model.BankingProductTypeDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of [TermsAndAgreementsScreenViewModel].
 */
class TermsAndAgreementsScreenViewModelImpl @AssistedInject constructor(
    @Assisted private val onboardingSource: BankingProductOnboardingSource,
    @Assisted private val productType: BankingProductTypeDomain,
    private val getTermsAndAgreements: TermsAndAgreementsUseCase,
    private val onboardCustomerToSpendingAccount: OnboardCustomerUseCase,
    private val onboardCustomerToODP: OnboardCustomerToODPUseCase,
    private val odpExternalAccountOnboardingAnalytics: ODPExternalAccountOnboardingAnalytics,
) : ViewModel(), TermsAndAgreementsScreenViewModel {
    /**
     * Null until the first fetch. fetchTerms then sets Loading followed by whatever the terms use
     * case returns.
     */
    private val _termsAndAgreements = MutableStateFlow<RepoResult<BankingProductTermsAndAgreements>?>(null)
    override val termsAndAgreements: StateFlow<RepoResult<BankingProductTermsAndAgreements>?> =
        _termsAndAgreements.asStateFlow()

    /**
     * Set true at the start of an onboarding coroutine and false only after onboardResult has been
     * emitted, so observers see the result before the flag drops.
     */
    private val _isOnboarding = MutableStateFlow(false)
    override val isOnboarding: StateFlow<Boolean> = _isOnboarding.asStateFlow()

    /**
     * Null until an attempt finishes. A Result failure means the use case reported an exception. A
     * Result success wraps an OnboardCustomerResult, which can itself hold a success or a failure
     * object.
     */
    private val _onboardResult = MutableStateFlow<Result<OnboardCustomerResult>?>(null)
    override val onboardResult: StateFlow<Result<OnboardCustomerResult>?> = _onboardResult.asStateFlow()

    /**
     * Written only when a successful result carries an embed URL (REPAYMENT) or a debit card id
     * (other types). Nothing in this class clears it.
     */
    private val _onboardingSuccessData = MutableStateFlow<OnboardingSuccessData?>(null)
    override val onboardingSuccessData: StateFlow<OnboardingSuccessData?> = _onboardingSuccessData.asStateFlow()

    /**
     * The initial value equals the non-REPAYMENT pair and is replaced during init by
     * composeTitleUI.
     */
    private val _titleUIData = MutableStateFlow(TitleUIData(R.string.terms_title, R.string.terms_body))
    override val titleUIData: StateFlow<TitleUIData> = _titleUIData.asStateFlow()

    /**
     * composeTitleUI runs synchronously. fetchTerms only launches a coroutine, so construction
     * does not wait for the terms.
     */
    init {
        composeTitleUI()
        fetchTerms()
    }

    private fun composeTitleUI() {
        // For example, REPAYMENT yields terms_title_external with terms_subtitle_external, while
        // any other product type gets terms_title with terms_body.
        val titleUIData = when (productType) {
            BankingProductTypeDomain.REPAYMENT -> TitleUIData(
                R.string.terms_title_external,
                R.string.terms_subtitle_external
            )

            else -> TitleUIData(
                R.string.terms_title,
                R.string.terms_body,
            )
        }
        _titleUIData.value = titleUIData
    }

    /**
     * Clears only a failed Result, so dismissing an error never discards a successful result. A
     * null value is left as it is.
     */
    override fun consumeOnboardResultError() {
        val current = _onboardResult.value
        if (current?.isFailure == true) {
            _onboardResult.value = null
        }
    }

    /**
     * Can be called again to retry. Because StateFlow keeps only the latest value, a slow
     * collector may miss Loading and see only the final result.
     */
    override fun fetchTerms() {
        viewModelScope.launch {
            _termsAndAgreements.emit(RepoResult.Loading)
            _termsAndAgreements.emit(getTermsAndAgreements(productType))
        }
    }

    /**
     * mailingAddress is forwarded only on the non-REPAYMENT path. The REPAYMENT call ignores it.
     */
    override fun onboardCustomerWithSelections(
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String,
        occupationCategory: OccupationCategory,
        phoneNumber: String,
        mailingAddress: BankingBridgeAddress?,
    ) {
        viewModelScope.launch {
            // Raised before branching so both paths share the same progress signal.
            _isOnboarding.emit(true)
            when (productType) {
                BankingProductTypeDomain.REPAYMENT -> {
                    // The loading-screen analytics event is sent before the onboarding call, not
                    // after it.
                    odpExternalAccountOnboardingAnalytics.viewExternalAccountOnboardingLoadingScreen()
                    // Receives occupationCategory.code rather than the enum itself.
                    val onboardResult = onboardCustomerToODP(
                        onboardingSource,
                        consentToDiscloseSsnVerification,
                        deviceRiskUUID,
                        phoneNumber,
                        occupationCategory.code,
                    )

                    // Outcome events are logged before any state is emitted, for both exception
                    // and normal results.
                    logODPExternalAccountOnboardingResult(onboardResult)

                    // An exception is reported once here. A returned failure object is reported
                    // separately through logFailure below.
                    val throwable = onboardResult.exceptionOrNull()
                    if (throwable != null) {
                        Log.notifyException(throwable, Log.Severity.ERROR, null)
                    } else {
                        // getOrThrow cannot throw in this branch because exceptionOrNull returned
                        // null. Success data is emitted only when embedUrl is non-null, with no
                        // debit card id.
                        onboardResult.getOrThrow().success?.embedUrl?.let { embedUrl ->
                            _onboardingSuccessData.emit(OnboardingSuccessData(embedUrl, null))
                        }
                        onboardResult.getOrThrow().failure?.let(::logFailure)
                    }
                    // Emitted after any success data, so a collector reacting to the result
                    // already finds onboardingSuccessData set.
                    _onboardResult.emit(onboardResult)
                }

                else -> {
                    // Passes null for the three arguments between the occupation code and the
                    // mailing address.
                    val onboardResult = onboardCustomerToSpendingAccount(
                        onboardingSource,
                        consentToDiscloseSsnVerification,
                        deviceRiskUUID,
                        phoneNumber,
                        occupationCategory.code,
                        null,
                        null,
                        null,
                        mailingAddress,
                    )

                    val throwable = onboardResult.exceptionOrNull()
                    if (throwable != null) {
                        Log.notifyException(throwable, Log.Severity.ERROR, null)
                    } else {
                        // Mirrors the REPAYMENT branch but takes the debit card id from the
                        // spending application and leaves the embed URL null.
                        onboardResult.getOrThrow().success?.spendingApplication?.debitCardId?.let {
                            _onboardingSuccessData.emit(OnboardingSuccessData(null, it))
                        }
                        onboardResult.getOrThrow().failure?.let(::logFailure)
                    }
                    _onboardResult.emit(onboardResult)
                }
            }
            // Lowered after either branch has emitted its result.
            _isOnboarding.emit(false)
        }
    }

    /**
     * Turns a returned failure into a DeveloperThrowable carrying the error message and the
     * invalid fields as debug info, then reports it at ERROR severity.
     */
    private fun logFailure(failure: OnboardCustomerFailure) {
        Log.notifyException(
            DeveloperThrowable(
                message = failure.error.message,
                debugInfo = mapOf("invalidFields" to failure.invalidFields),
            ),
            Log.Severity.ERROR,
            "Banking product onboarding failure",
        )
    }

    /**
     * An exception produces one failed event and ends the method. Otherwise the success and
     * failure fields are checked independently, so a result holding both would log two events.
     */
    private fun logODPExternalAccountOnboardingResult(result: Result<OnboardCustomerResult>) {
        result.exceptionOrNull()?.let { throwable ->
            logODPExternalAccountOnboardingEvent(
                message = "ODP V3 onboarding - Failed",
                successStatus = false,
                extraData = mapOf("reason" to (throwable.message ?: "Backend/network error")),
            )
            // Returning here avoids the getOrThrow below, which would rethrow the exception.
            return
        }

        val onboardResult = result.getOrThrow()
        onboardResult.success?.let { success ->
            when (success.applicationStatus) {
                // VERIFIED counts as success only when an embed URL came back. A missing URL is
                // logged as a failed event and also reported as a BankingSloFailure.
                BankingApplicationReviewStatus.VERIFIED -> {
                    if (success.embedUrl != null) {
                        logODPExternalAccountOnboardingEvent(
                            message = "ODP V3 onboarding - verified",
                            successStatus = true,
                            extraData = mapOf("kyc_status" to "verified"),
                        )
                    } else {
                        logODPExternalAccountOnboardingEvent(
                            message = "ODP V3 onboarding - Failed",
                            successStatus = false,
                            extraData = mapOf("reason" to "User onboarded but Clair URL was missing"),
                        )
                        Log.notifyException(
                            BankingSloFailure(
                                message = "ODP V3 onboarding succeeded but Clair embed URL was missing",
                                debugInfo = mapOf("kyc_status" to "verified"),
                            ),
                            Log.Severity.ERROR,
                            null,
                        )
                    }
                }

                // A hard denial is logged with success true, so it is recorded as a completed
                // outcome rather than a failure.
                BankingApplicationReviewStatus.DENIED -> {
                    logODPExternalAccountOnboardingEvent(
                        message = "ODP V3 onboarding - hard denied",
                        successStatus = true,
                        extraData = mapOf("kyc_status" to "denied"),
                    )
                }

                // Documents-required is also logged with success true and its own kyc_status
                // value.
                BankingApplicationReviewStatus.DOCUMENTS_REQUIRED -> {
                    logODPExternalAccountOnboardingEvent(
                        message = "ODP V3 onboarding - documents required",
                        successStatus = true,
                        extraData = mapOf("kyc_status" to "documents_required"),
                    )
                }

                // UNKNOWN is treated like the missing-URL case: a failed event plus a
                // BankingSloFailure report.
                BankingApplicationReviewStatus.UNKNOWN -> {
                    logODPExternalAccountOnboardingEvent(
                        message = "ODP V3 onboarding - Failed",
                        successStatus = false,
                        extraData = mapOf("reason" to "Unknown KYC status"),
                    )
                    Log.notifyException(
                        BankingSloFailure(
                            message = "ODP V3 onboarding returned unknown KYC status",
                            debugInfo = mapOf("kyc_status" to "unknown"),
                        ),
                        Log.Severity.ERROR,
                        null,
                    )
                }
            }
        }

        // The failure object's contents are not inspected here; any failure is logged with the
        // reason "Invalid input".
        onboardResult.failure?.let {
            logODPExternalAccountOnboardingEvent(
                message = "ODP V3 onboarding - Failed",
                successStatus = false,
                extraData = mapOf("reason" to "Invalid input"),
            )
        }
    }

    /**
     * Every ODP event uses the same tag. The message becomes the event name.
     */
    private fun logODPExternalAccountOnboardingEvent(
        message: String,
        successStatus: Boolean,
        extraData: Map<String, Any?> = emptyMap(),
    ) {
        Log.ddInfoLog(
            tag = ODP_EXTERNAL_ACCOUNT_ONBOARDING_LOG_TAG,
            name = message,
            attributes = buildMap {
                // success is put first and extraData is applied after it. For example, false with
                // a reason gives {success=false, reason=...}, and an extraData key named "success"
                // would overwrite the flag.
                put("success", successStatus)
                putAll(extraData)
            },
        )
    }

    /**
     * Dagger supplies the use cases and analytics; callers provide only the onboarding source and
     * product type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            onboardingSource: BankingProductOnboardingSource,
            productType: BankingProductTypeDomain,
        ): TermsAndAgreementsScreenViewModelImpl
    }

    companion object {
        /**
         * Shared by every event written through logODPExternalAccountOnboardingEvent.
         */
        private const val ODP_EXTERNAL_ACCOUNT_ONBOARDING_LOG_TAG = "odp_v3_external_account_onboarding"
    }
}
