/*
 * Drives an onboarding checklist screen: it loads chapter statuses, marks single chapters or the
 * whole onboarding complete, accepts terms, fetches a feature-eligibility config and records a
 * spending referral with a KYC decision. fetchOnboardingChapters must succeed first, because it
 * stores companyId and onboardingType, which the later calls read. Most request methods return
 * early while _isRequestPending is true, then set it and clear _error before starting work.
 * Results reach the screen through LiveData fields, except the referral decision, which goes
 * through a StateFlow that the screen resets to Idle after acting on it.
 */
package com.telmedor.money.neo.checklist.vm

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.data.SpendingReferralAttributionRepository
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.neo.checklist.data.toChapterStatusUI
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCase
import com.telmedor.money.neo.checklist.domain.MarkReviewOnboardingCompleteUseCase
import com.telmedor.money.neo.checklist.model.NEMOv2Config
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.NEOChapterStatusUI
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.checklist.model.toNEMOv2Config
import com.telmedor.money.neo.checklist.view.ChapterStatus
import com.telmedor.money.neo.utils.collect
import com.telmedor.money.neo.data.entities.OnboardingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * analytics is public and is handed to the callback in sendAnalyticEvent together with a tag
 * derived from onboardingType.
 */
internal class OnboardingChecklistViewModel(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val repo: OnboardingChapterRepository,
    private val fetchOnboardingChaptersUseCase: FetchOnboardingChaptersUseCase,
    private val markReviewOnboardingCompleteUseCase: MarkReviewOnboardingCompleteUseCase,
    private val getBankingProductOnboardingStatusUseCase: GetBankingProductOnboardingStatusUseCase,
    private val spendingReferralAttributionRepository: SpendingReferralAttributionRepository,
    val analytics: NEOAnalytics,
) : GustoViewModel(app) {
    /**
     * Stays null until fetchOnboardingChapters succeeds, so fetchFeatureEligibility sends an empty
     * string if it runs before that.
     */
    private var companyId: String? = null
    /**
     * Defaults to INPUT until a fetch succeeds, and decides the review shortcut in
     * onChapterReturn, the branch in markOnboardingComplete, the chapter mapping in
     * markChapterComplete and the analytics tag.
     */
    private var onboardingType: OnboardingType = OnboardingType.INPUT

    private val _companyName = MutableLiveData<String>()
    val companyName: LiveData<String> = _companyName

    private val _chapterStatusUI = MutableLiveData<NEOChapterStatusUI>()
    val chapterStatusUI: LiveData<NEOChapterStatusUI> = _chapterStatusUI

    private val _isOnboardingComplete = MutableLiveData<Boolean>()
    val isOnboardingComplete: LiveData<Boolean> = _isOnboardingComplete

    private val _employeePreferredFirstName = MutableLiveData<String>()
    val employeePreferredFirstName: LiveData<String> = _employeePreferredFirstName

    private val _isTermsAccepted = MutableLiveData<Boolean>()
    val isTermsAccepted: LiveData<Boolean> = _isTermsAccepted

    private val _nemoV2Config = SingleLiveEvent<NEMOv2Config>()
    val nemoV2Config: LiveData<NEMOv2Config> = _nemoV2Config

    /**
     * Starts as Idle, and only setReferralAttributionAndCheckStatus and resetReferralKycState
     * change it; since StateFlow skips a value equal to the current one, resetting to Idle lets a
     * later LaunchKyc be seen as a new emission.
     */
    private val _referralKycState = MutableStateFlow<ReferralKycState>(ReferralKycState.Idle)
    val referralKycState: StateFlow<ReferralKycState> = _referralKycState.asStateFlow()

    /**
     * Decision table: REVIEW with any chapter except DOCUMENTS is marked complete whatever the
     * result code; otherwise RESULT_OK with ChapterStatus.COMPLETE marks it complete, RESULT_OK
     * with any other or a null status refetches the list, and any other result code does nothing.
     */
    fun onChapterReturn(
        resultCode: Int,
        chapter: NEOChapterIdentifier,
        chapterStatus: ChapterStatus?
    ) {
        // Go ahead and mark chapter as complete if we're in 'Review nav'.
        // Don't do this for the Documents chapter, though.
        // We need to go through the flow to complete this chapter.
        val isReviewNav = (onboardingType == OnboardingType.REVIEW)
        val chapterIsntDocuments = (chapter != NEOChapterIdentifier.DOCUMENTS)
        if (isReviewNav && chapterIsntDocuments) {
            markChapterComplete(chapter)
        } else {
            // A cancelled return, such as RESULT_CANCELED, falls through here and leaves every
            // state untouched.
            val isSuccess = (resultCode == Activity.RESULT_OK)
            if (isSuccess) {
                val isStatusComplete = (chapterStatus == ChapterStatus.COMPLETE)
                if (isStatusComplete) {
                    markChapterComplete(chapter)
                } else {
                    // The chapter reported success without completing, so the whole list is
                    // reloaded to show the status the server now has.
                    fetchOnboardingChapters()
                }
            }
        }
    }

    fun fetchOnboardingChapters() {
        // skip if a request is already pending
        if (_isRequestPending.value == true) return

        // mark request pending and clear any previous error
        _isRequestPending.value = true
        // The direct assignment above takes effect at once, so a second call on the main thread
        // hits the guard even before posted updates land.
        postValues(_isRequestPending, true, _error, null)

        // Fetch chapter statuses
        viewModelScope.launch {
            // On success, publishes the chapter statuses and preferred first name and stores
            // companyId and onboardingType for the calls that read them later.
            fetchOnboardingChaptersUseCase()
                .onSuccess { data ->
                    // collect data
                    collect(_chapterStatusUI, data.chapterStatusUI)
                    collect(_employeePreferredFirstName, data.employeePreferredFirstName)

                    // post remaining values
                    _companyName.postValue(data.companyName)
                    companyId = data.companyId
                    onboardingType = data.onboardingType
                }
                .onFailure { error ->
                    // Log error and collect
                    error?.let {
                        // The error can be null; it is logged only when present, but it is passed
                        // to _error in both cases.
                        Log.notifyException(
                            it,
                            Log.Severity.ERROR,
                            "Error fetching onboarding chapters"
                        )
                    }
                    collect(_error, error)
                }
        }
    }

    /**
     * Runs on the default dispatcher and returns the launched Job. Each emission of the repository
     * flow passes through handleResource, which logs any error, and is then mapped to UI with the
     * current onboardingType.
     */
    fun markChapterComplete(chapter: NEOChapterIdentifier) = viewModelScope.launch(dispatchers.default()) {
        // skip if a request is already pending
        if (_isRequestPending.value == true) return@launch

        // mark request pending and clear any previous error
        postValues(_isRequestPending, true, _error, null)

        repo.markChapterAsFlow(chapter, ChapterStatusType.COMPLETED)
            .map { resource ->
                resource.handleResource { error ->
                    // Log error if any
                    error?.let {
                        Log.notifyException(
                            it,
                            Log.Severity.ERROR,
                            "Error marking chapter complete"
                        )
                    }
                }?.toChapterStatusUI(onboardingType)
            }
            .collect { chapterStatusUI ->
                // collect data
                chapterStatusUI?.let {
                    // Emissions that map to null are dropped here, so the previous chapter UI
                    // stays on screen after an error.
                    collect(_chapterStatusUI, it)
                }
            }
    }

    fun markOnboardingComplete() {
        // skip if a request is already pending
        if (_isRequestPending.value == true) return

        // mark request pending and clear any previous error
        postValues(_isRequestPending, true, _error, null)

        // Picks the completion path from the onboardingType stored by the last successful fetch,
        // so before one it takes the INPUT path.
        when (onboardingType) {
            OnboardingType.INPUT -> {
                // Any emission whose handled resource is null publishes false, so an error reports
                // the onboarding as not complete.
                viewModelScope.launch(dispatchers.default()) {
                    repo.markOnboardingComplete()
                        .map { resource ->
                            resource.handleResource { error ->
                                // Log error if any
                                error?.let {
                                    Log.notifyException(
                                        it,
                                        Log.Severity.ERROR,
                                        "Error marking onboarding complete"
                                    )
                                }
                            }
                        }
                        .collect { data ->
                            // collect data
                            collect(_isOnboardingComplete, data != null)
                        }
                }
            }
            OnboardingType.REVIEW -> {
                viewModelScope.launch {
                    // In review mode the use case's own success value is published as is, and a
                    // failure goes to _error instead of _isOnboardingComplete.
                    markReviewOnboardingCompleteUseCase()
                        .onSuccess { data ->
                            collect(_isOnboardingComplete, data)
                        }
                        .onFailure { error ->
                            // Log error and collect
                            error?.let {
                                Log.notifyException(
                                    it,
                                    Log.Severity.ERROR,
                                    "Error marking review onboarding complete"
                                )
                            }
                            collect(_error, error)
                        }
                }
            }
        }
    }

    /**
     * Returns the launched Job; a null handled resource, as after an error, publishes false
     * through the elvis fallback.
     */
    fun acceptTerms() = viewModelScope.launch(dispatchers.default()) {
        // skip if a request is already pending
        if (_isRequestPending.value == true) return@launch

        // mark request pending and clear any previous error
        postValues(_isRequestPending, true, _error, null)

        repo.acceptTerms()
            .map { resource ->
                resource.handleResource { error ->
                    // Log error if any
                    error?.let {
                        Log.notifyException(
                            it,
                            Log.Severity.ERROR,
                            "Error accepting terms"
                        )
                    }
                } ?: false
            }
            .collect { isAccepted ->
                // collect data
                collect(_isTermsAccepted, isAccepted)
            }
    }

    /**
     * Maps each handled resource to an NEMOv2Config; a null result is passed on to _nemoV2Config
     * unchanged, unlike markChapterComplete, which drops nulls.
     */
    fun fetchFeatureEligibility() = viewModelScope.launch(dispatchers.default()) {
        // skip if a request is already pending
        if (_isRequestPending.value == true) return@launch

        // mark request pending and clear any previous error
        postValues(_isRequestPending, true, _error, null)

        repo.fetchFeatureEligibility(companyId.orEmpty())
            .map { resource ->
                resource.handleResource { error ->
                    // Log error if any
                    error?.let {
                        Log.notifyException(
                            it,
                            Log.Severity.ERROR,
                            "Error fetching feature eligibility"
                        )
                    }
                }?.toNEMOv2Config()
            }
            .collect { nemoV2Config ->
                // collect data
                collect(_nemoV2Config, nemoV2Config)
            }
    }

    /** Invokes [event] on [analytics] with the event tag of the current onboarding type. */
    fun sendAnalyticEvent(event: (NEOAnalytics, onboardingType: String) -> Unit) {
        // REVIEW gives "review_info" and INPUT gives "enter_info"; the when has no else, so these
        // two cases cover every OnboardingType.
        val eventTag = when(onboardingType) {
            OnboardingType.REVIEW -> "review_info"
            OnboardingType.INPUT -> "enter_info"
        }
        return event(analytics, eventTag)
    }

    /**
     * Does nothing for a null or blank code. Otherwise, on the IO dispatcher, it reads the
     * spending onboarding status, records the referral attribution and then sets the KYC state; an
     * attribution failure is only logged and does not stop the KYC decision.
     */
    fun setReferralAttributionAndCheckStatus(referralCode: String?) {
        if (referralCode.isNullOrBlank()) return
        viewModelScope.launch(dispatchers.io()) {
            // A failed status lookup or a missing spending status becomes UNKNOWN, which later
            // resolves to NotNeeded.
            val status = getBankingProductOnboardingStatusUseCase()
                .getOrNull()
                ?.spendingOnboardingStatus
                ?: ConsumerBankingCustomerOnboardingStatus.UNKNOWN
            // The failure log carries the exception message, or the text "null" when there is
            // none, along with whether the referral flag is active and the lowercased status.
            spendingReferralAttributionRepository
                .setReferralAttribution(referralCode)
                .onFailure { error ->
                    Log.ddInfoLog(
                        tag = SPENDING_REFERRAL_TAG,
                        name = "Spending Referral Event: Attribution mutation exception",
                        attributes = mapOf(
                            "exception_message" to (error.message ?: "null"),
                            "onboarding_status" to "onboarding",
                            "flag" to WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive(),
                            "spending_status" to status.name.lowercase()
                        )
                    )
                }
            // Only DOCUMENTS_NEEDED and DOCUMENTS_RESUBMIT_NEEDED require KYC; for example,
            // UNKNOWN yields NotNeeded.
            val needsKyc = listOf(
                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_NEEDED,
                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED,
            ).contains(status)
            // The value is set from the IO dispatcher, which StateFlow permits from any thread.
            _referralKycState.value = when (needsKyc) {
                true -> {
                    Log.ddInfoLog(
                        tag = SPENDING_REFERRAL_TAG,
                        name = "Spending Referral Event: Referee - Onboarding KYC launch",
                        attributes = mapOf(
                            "onboarding_status" to "onboarding",
                            "flag" to true,
                            "spending_status" to status.name.lowercase()
                        )
                    )
                    ReferralKycState.LaunchKyc
                }

                false -> ReferralKycState.NotNeeded
            }
        }
    }

    /**
     * Called after the screen has handled LaunchKyc or NotNeeded, so that a repeated result is
     * emitted again.
     */
    fun resetReferralKycState() {
        _referralKycState.value = ReferralKycState.Idle
    }

    companion object {
        /**
         * Log tag shared by both referral events in setReferralAttributionAndCheckStatus.
         */
        const val SPENDING_REFERRAL_TAG = "SpendingReferral"

        // -------------------------------------------------------------------------
        // Companion methods
        // -------------------------------------------------------------------------

        fun instance(fragmentActivity: FragmentActivity): OnboardingChecklistViewModel {
            // Scoped to the activity, so every fragment of the same activity shares one instance
            // and sees the same companyId and onboardingType.
            return ViewModelProvider(
                fragmentActivity,
                OnboardingChecklistViewModelFactory(fragmentActivity)
            ).get(OnboardingChecklistViewModel::class.java)
        }
    }
}
