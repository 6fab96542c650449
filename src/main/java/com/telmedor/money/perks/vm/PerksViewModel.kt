/*
 * Holds the perks screen's state for Compose: each public call launches a coroutine in
 * viewModelScope that asks the repository or a use case and writes each emitted RepoResult into
 * one of several observable holders, which the UI reads. A null holder means nothing has been
 * requested yet, or it was cleared by one of the invalidate methods. blockOrOpenPartnerLink reads
 * perksState and enrollmentInfoState synchronously, so getPerks and getEnrollmentInfo must have
 * completed before a blocker can be shown. The mark methods that use a use case only log failures
 * and change no state.
 */
package com.telmedor.money.perks.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.mapRepoResult
import com.telmedor.foundation.model.toRepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.domain.GetPerksUseCase
import com.telmedor.money.perks.domain.MarkInsurifyClickedUseCase
import com.telmedor.money.perks.domain.MarkLadderLifeViewedUseCase
import com.telmedor.money.perks.domain.MarkSaviViewedUseCase
import com.telmedor.money.perks.model.County
import com.telmedor.money.perks.model.EligibilityInfo
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksRepository
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.PersonalInfo
import com.telmedor.money.perks.model.StrideEnrollmentInfo
import com.telmedor.money.perks.model.StrideHealthBlockerType
import com.telmedor.money.perks.model.StrideInfo
import com.telmedor.money.perks.model.toEnrollmentInfo
import com.telmedor.money.perks.model.toPersonalInfo
import com.telmedor.money.perks.model.toStrideEligibility
import com.telmedor.recommendations.model.Recommendation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PerksViewModel(
    private val repo: PerksRepository,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val getPerksUseCase: GetPerksUseCase,
    private val markInsurifyClickedUseCase: MarkInsurifyClickedUseCase,
    private val markLadderLifeViewedUseCase: MarkLadderLifeViewedUseCase,
    private val markSaviViewedUseCase: MarkSaviViewedUseCase,
    private val accountRepository: AccountRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Filled by queryPerkRecommendation and reset to null once a dismiss action completes, which
     * removes the recommendation from view.
     */
    var perksRecommendationState by mutableStateOf<RepoResult<PerksRecommendationState>?>(null)
        private set

    var recommendationActionState by mutableStateOf<RepoResult<Boolean>?>(null)
        private set

    /**
     * Starts as Loading rather than null, unlike the other holders, so the screen shows progress
     * before getPerks has run.
     */
    var perksState by mutableStateOf<RepoResult<PerksUI>?>(RepoResult.Loading)
        private set

    var enrollmentInfoState by mutableStateOf<RepoResult<StrideEnrollmentInfo>?>(null)
        private set

    var companyOfferViewedState by mutableStateOf<RepoResult<Boolean>?>(null)
        private set

    var strideViewedState by mutableStateOf<RepoResult<Boolean>?>(null)
        private set

    var personalInfoState by mutableStateOf<RepoResult<PersonalInfo>?>(null)
        private set

    var countiesState by mutableStateOf<RepoResult<List<County>>?>(null)
        private set

    var eligibilityState by mutableStateOf<RepoResult<EligibilityInfo>?>(null)
        private set

    /**
     * Each emission, such as Loading followed by Complete or Error, replaces the state. Every call
     * launches a new collector, and the returned Job is the only handle to stop an earlier one.
     */
    fun queryPerkRecommendation(source: RecommendationSource) = viewModelScope.launch(dispatchers.default()) {
        repo.queryPerksRecommendation(source).toRepoResult().collect { perksRecommendationState = it }
    }

    fun recommendationAction(recommendation: Recommendation) = viewModelScope.launch(dispatchers.default()) {
        // Only recommendations carrying a dismiss action id can be acted on; without one the call
        // just logs, and both states stay as they were.
        recommendation.dismissActionId?.let {
            repo.recommendationAction(recommendationId = recommendation.id, actionId = it)
                .toRepoResult()
                .collect { result ->
                    if (result is RepoResult.Complete) {
                        // The recommendation is cleared before the action result is stored, so a
                        // Complete result hides the card in the same pass.
                        perksRecommendationState = null
                    }
                    recommendationActionState = result
                }
        } ?: Log.e("No dismiss action Id found for recommendation. recommendation: $recommendation")
    }

    /**
     * Every call resets to Loading first, so a refresh shows progress again instead of the
     * previous result.
     */
    fun getPerks() = viewModelScope.launch {
        perksState = RepoResult.Loading

        val perksResult = getPerksUseCase.invoke()
        if (perksResult is RepoResult.Error) {
            // The error's exception may be null; only a present one is reported. The Error result
            // is still stored below so the UI can show it.
            perksResult.exception?.let {
                Log.notifyException(
                    throwable = it,
                    severity = Log.Severity.ERROR,
                    message = "An error occurred fetching perks"
                )
            }
        }

        perksState = perksResult
    }

    fun getEnrollmentInfo() = viewModelScope.launch {
        repo.getEnrollmentInfo().mapRepoResult { it.toEnrollmentInfo() }
            .collect { enrollmentInfoState = it }
    }

    /**
     * Clearing this makes blockOrOpenPartnerLink treat enrollment info as not loaded, so it opens
     * the partner link directly until getEnrollmentInfo completes again.
     */
    fun invalidateEnrollmentInfo() = viewModelScope.launch(dispatchers.default()) {
        enrollmentInfoState = null
    }

    // Opens the partner link unless the benefit has a blocker that must be shown first
    // and the enrollment info needed for it is already loaded.
    fun blockOrOpenPartnerLink(
        product: StrideHealthProduct,
        onShow: (blocker: StrideHealthBlockerType, enrollmentInfo: StrideEnrollmentInfo) -> Unit,
        onOpenPartnerLink: () -> Unit,
    ) {
        (perksState as? RepoResult.Complete<PerksUI>)?.data?.let { perksUI ->
            perksUI.strideHealth?.let { strideHealth ->
                strideHealth.findBenefit(product)?.let { strideHealthBenefit ->
                    strideHealthBenefit.getBlocker()?.let { blocker ->
                        when (blocker) {
                            // ALREADY_OFFERS is the only blocker handled. Any other blocker leaves
                            // the when without a match and falls through to opening the link.
                            StrideHealthBlockerType.ALREADY_OFFERS -> {
                                // With enrollment info loaded, an undismissed alert shows the
                                // blocker, and a dismissed one opens the link. If enrollment info
                                // is Loading, Error or null, nothing here runs and the link opens.
                                val dismissedEnrollInCompanyOfferingAlert = strideHealth.dismissedEnrollInCompanyOfferingAlert
                                (enrollmentInfoState as? RepoResult.Complete<StrideEnrollmentInfo>)?.data?.let { enrollmentInfo ->
                                    if (!dismissedEnrollInCompanyOfferingAlert) {
                                        onShow(blocker, enrollmentInfo)
                                    } else {
                                        onOpenPartnerLink()
                                    }
                                    // Returning here skips the fallback below, so exactly one of
                                    // the two callbacks runs.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when perks are not Complete, or there is no strideHealth, or no benefit matches
        // the product, or there is no blocker, or an unhandled blocker, or enrollment info is
        // missing.
        onOpenPartnerLink()
    }

    /**
     * Only the latest emission of the call is kept in companyOfferViewedState.
     */
    fun markCompanyOfferingViewed(category: String) = viewModelScope.launch(dispatchers.default()) {
        repo.markCompanyOfferingViewed(category).toRepoResult()
            .collect { companyOfferViewedState = it }
    }

    fun markStrideLandingViewed(product: StrideHealthProduct) = viewModelScope.launch(dispatchers.default()) {
        repo.markStrideViewed(product).toRepoResult()
            .collect { strideViewedState = it }
    }

    /**
     * A failure is only logged; no state records it, so the UI cannot see it.
     */
    fun markLadderLifeViewed() = viewModelScope.launch {
        markLadderLifeViewedUseCase().onFailure { error ->
            Log.e("Error marking ladder life viewed: $error")
        }
    }

    fun getPersonalInfo() = viewModelScope.launch {
        // A failed role check and a false result are both treated as not being an employee.
        if (checkCurrentRoleUseCase(RoleType.EMPLOYEE).getOrNull() == true) {
            repo.getUserInfo().mapRepoResult { it.toPersonalInfo() }
                .collect {
                    // Errors are reported, but the Error result is still stored below so the UI
                    // can react to it.
                    if (it is RepoResult.Error) {
                        it.exception?.let { ex ->
                            Log.notifyException(
                                throwable = ex,
                                severity = Log.Severity.ERROR,
                                message = "An error occurred fetching personal info"
                            )
                        }
                    }
                    personalInfoState = it
                }
        } else {
            // Non-employees get Complete with every field null rather than an Error, so the screen
            // can go on with empty fields.
            personalInfoState = RepoResult.Complete(PersonalInfo(null, null, null, null))
        }
    }

    fun invalidateCounties() = viewModelScope.launch(dispatchers.default()) { countiesState = null }

    /**
     * Each county returned is tagged with the zip code that was queried. For example, a zip code
     * spanning two counties yields two County entries with the same zipCode and different fips
     * values.
     */
    fun getCounties(zipCode: String) = viewModelScope.launch(dispatchers.default()) {
        repo.getCountiesInfo(zipCode).mapRepoResult { information ->
            information.counties.map {
                // The repository's name field becomes displayName; the other fields are copied as
                // they are.
                County(
                    zipCode = zipCode,
                    fips = it.fips,
                    region = it.region,
                    state = it.state,
                    displayName = it.name
                )
            }
        }.collect { countiesState = it }
    }

    fun invalidateEligibility() = viewModelScope.launch(dispatchers.default()) { eligibilityState = null }

    /**
     * The zip code of the selected county goes into the eligibility result; with no county
     * selected, an empty string is passed instead.
     */
    fun queryEligibility(strideInfo: StrideInfo) = viewModelScope.launch(dispatchers.default()) {
        repo.createStrideSubsidyEstimate(strideInfo = strideInfo)
            .mapRepoResult { it.toStrideEligibility(strideInfo.countyInfo?.selected?.zipCode ?: "") }
            .collect { eligibilityState = it }
    }

    /**
     * Runs on the caller's thread with no coroutine and no result state, unlike the other mark
     * methods.
     */
    fun markOEPCardViewed() {
        accountRepository.setHasSeenBenefitsOEPCard(true)
    }

    fun markSaviViewed() = viewModelScope.launch {
        markSaviViewedUseCase().onFailure { error ->
            Log.e("Error marking savi viewed: $error")
        }
    }

    fun markInsurifyClicked() = viewModelScope.launch {
        markInsurifyClickedUseCase().onFailure { error ->
            Log.e("Error marking insurify clicked: $error")
        }
    }

    companion object {
        const val TAG = "PerksViewModel"

        /**
         * The model is scoped to the activity, so fragments of the same activity share one
         * instance and all of its state. PerksViewModelFactory supplies the constructor arguments.
         */
        fun instance(fragmentActivity: FragmentActivity): PerksViewModel = ViewModelProvider(fragmentActivity, PerksViewModelFactory()).get(
            PerksViewModel::class.java
        )
    }
}
