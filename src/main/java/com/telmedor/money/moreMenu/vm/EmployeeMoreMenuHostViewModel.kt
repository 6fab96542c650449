/*
 * Keeps the employee More menu as a StateFlow of row models and rebuilds that list in stages. A
 * tab-bar status result produces the baseline rows. Profile verification and referral results then
 * set loading flags and subtitles or remove rows, and a spending-referral eligibility result
 * decides which referral row is shown. fetchReferralData loads three referral results concurrently
 * into private flows, which are exposed both directly and as one combined ReferralsData result for
 * callers to pass back into the update methods. Each update starts from the current list, so it
 * builds on whatever the previous stage wrote.
 */
package com.telmedor.money.moreMenu.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.android.navigation.data.entities.UserTabBarStatus
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.moreMenu.catalog.ClickSource
import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog
import com.telmedor.money.moreMenu.catalog.trackRowClickForEmployee
import com.telmedor.money.moreMenu.catalog.trackRowEnabledViewForEmployee
import com.telmedor.money.moreMenu.data.MoreMenuFeatureProvider
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployeeFeature
import com.telmedor.money.moreMenu.util.toMoreMenuItemUI
import com.telmedor.money.moreMenu.views.MoreMenuItemUI
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.referral.domain.GetSpendingReferralDataUseCase
import com.telmedor.referral.domain.GetSpendingReferralProgramEligibilityUseCase
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.ReferralsData
import com.telmedor.referral.domain.SpendingReferralData
import com.telmedor.referral.domain.referralItemResourceString
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The feature provider supplies the candidate rows for each verification state, the catalog
 * receives the analytics events, and the three referral use cases are called only from
 * fetchReferralData.
 */
class EmployeeMoreMenuHostViewModel @Inject constructor(
    private val moreMenuFeatureProvider: MoreMenuFeatureProvider,
    private val moreCatalog: MobileMenuMoreCatalog,
    private val getReferralDataUseCase: GetReferralDataUseCase,
    private val getSpendingReferralDataUseCase: GetSpendingReferralDataUseCase,
    private val getSpendingReferralProgramEligibilityUseCase: GetSpendingReferralProgramEligibilityUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "EmployeeMoreMenuHostViewModel"
        /**
         * The combined flow keeps collecting its sources for 5000 ms after its last collector
         * stops, so a short gap between collectors does not tear down and restart the combine.
         */
        private const val SUBSCRIPTION_STOP_TIMEOUT = 5000L
    }

    /**
     * Starts empty and stays empty until a tab-status update has run, so profile and eligibility
     * updates made before then have no rows to adjust.
     */
    private val _moreMenuFeatures = MutableStateFlow<List<MoreMenuItemUI>>(emptyList())

    /**
     * A null value means no fetch has published yet; once fetchReferralData runs, it holds a
     * success or failure Result.
     */
    private val _spendingReferralEligibilityResult = MutableStateFlow<Result<Boolean>?>(null)

    /**
     * Null until fetchReferralData publishes; a success may still carry null data, which
     * applyProfileDataToFeatures treats the same as a failure.
     */
    private val _referralResult = MutableStateFlow<Result<ReferralData?>?>(null)

    private val _spendingReferralResult = MutableStateFlow<Result<SpendingReferralData?>?>(null)

    /**
     * Set before the fetch coroutine starts and cleared after all three results are published, so
     * fetchReferralData calls made while a fetch is in flight return without starting another.
     */
    private var isReferralDataLoading: Boolean = false

    val spendingReferralEligibilityResult = _spendingReferralEligibilityResult.asStateFlow()

    val referralResult = _referralResult.asStateFlow()
    /**
     * Emits null until both sources are non-null, so the ReferAndEarnV2 row stays loading. Once
     * both are set, it fails if either source failed, and succeeds with null if either payload is
     * null. For example, success(referralData) with success(null) gives success(null), which
     * removes the V2 row.
     */
    val combinedReferralResult = combine(_referralResult, _spendingReferralResult) { result, spendingResult ->
        result?.let { referralResult ->
            spendingResult?.let { spendingResult ->
                if (referralResult.isFailure || spendingResult.isFailure) {
                    // The original exceptions from either source are not attached, so collectors
                    // see only this generic message.
                    Result.failure(Exception("Failed to fetch combined referral data"))
                } else {
                    val referrals = referralResult.getOrNull()
                    val spendings = spendingResult.getOrNull()
                    if (referrals != null && spendings != null) {
                        Result.success(ReferralsData(referrals, spendings))
                    } else {
                        // Within this file, a success(null) here and a failure above lead to the
                        // same outcome: applyProfileDataToFeatures drops the ReferAndEarnV2 row.
                        Result.success(null)
                    }
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(SUBSCRIPTION_STOP_TIMEOUT),
        initialValue = null
    )

    val moreMenuFeatures = _moreMenuFeatures.asStateFlow()
    /**
     * This function takes a [RepoResult] of [UserTabBarStatus] and maps it to a list of [MoreMenuItemUI] and update the [moreMenuFeatures]
     *
     * @param bottomTabStatus The current result of fetching user tab bar status
     */
    fun updateMoreMenuFeatureFromTabStatusWithUserBaseline(
        bottomTabStatus: RepoResult<UserTabBarStatus>
    ) = viewModelScope.launch {
        // Replaces the whole list, so any subtitles, loading changes or referral rows written
        // earlier by the other update methods are discarded until those methods run again.
        val newMenuState = buildBaseFeaturesFromTabStatus(bottomTabStatus)
        _moreMenuFeatures.value = newMenuState
    }

    /**
     * Takes the current state of [moreMenuFeatures] and applies the given verification and referral data to it.
     */
    fun updateMoreMenuFeaturesFromProfile(
        isEmployeeVerified: Boolean,
        referralResult: Result<ReferralData?>?,
        combinedReferralResult: Result<ReferralsData?>?,
    ) = viewModelScope.launch {
        // Reads the list that is current when this coroutine runs, not when the call was made; an
        // empty list stays empty.
        val baseFeatures = _moreMenuFeatures.value

        val updatedFeatures = applyProfileDataToFeatures(
            baseFeatures = baseFeatures,
            isEmployeeVerified = isEmployeeVerified,
            referralResult = referralResult,
            combinedReferralResult = combinedReferralResult
        )

        // Because rows are only mapped or removed, any row dropped here reappears only after the
        // baseline is rebuilt or the eligibility update appends a referral row again.
        _moreMenuFeatures.value = updatedFeatures
    }

    /**
     * Update the Spending Referral Program item with the latest user eligibility data for Spending Referral Program.
     * Falls back to the default referral item when the user isn't eligible or eligibility is unknown.
     */
    fun updateMoreMenuWithAsyncReferralEligibilityCheck(
        isSpendingReferralEligibleResult: Result<Boolean>?
    ) = viewModelScope.launch {
        // Both referral variants are removed first, so repeated calls never leave two referral
        // rows in the list.
        val currentFeatures = _moreMenuFeatures.value

        // Remove any existing referral features
        val featuresWithoutReferrals = currentFeatures.filterNot { feature ->
            feature.moreMenuFeature == MoreMenuFeatures.EmployeeFeature.ReferAndEarn
                || feature.moreMenuFeature == MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2
        }

        // Add the appropriate referral feature based on the result
        val updatedFeatures = when {
            // Only a success holding true selects ReferAndEarnV2; success(false), a failure and
            // null all fall through to ReferAndEarn. The chosen row is appended at the end of the
            // list, wherever the removed row had been.
            isSpendingReferralEligibleResult?.isSuccess == true && isSpendingReferralEligibleResult.getOrNull() == true -> {
                trackRowEnabledEvents(MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2)
                featuresWithoutReferrals + MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2.toMoreMenuItemUI(true)
            }
            else -> {
                // Only a failed Result is logged; a null or false eligibility switches to the
                // default row without any log entry.
                isSpendingReferralEligibleResult?.exceptionOrNull()?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "Failed to fetch spending referral program eligibility"
                    )
                }
                trackRowEnabledEvents(MoreMenuFeatures.EmployeeFeature.ReferAndEarn)
                featuresWithoutReferrals + MoreMenuFeatures.EmployeeFeature.ReferAndEarn.toMoreMenuItemUI(true)
            }
        }

        // Update the state with the final list
        _moreMenuFeatures.value = updatedFeatures

    }

    private fun buildBaseFeaturesFromTabStatus(
        bottomTabStatus: RepoResult<UserTabBarStatus>
    ): List<MoreMenuItemUI> {
        // Only a Complete result yields rows; every other RepoResult state produces an empty menu.
        val baseFeatures: List<MoreMenuItemUI> = when (bottomTabStatus) {
            is RepoResult.Complete -> {
                when (val userStatus = bottomTabStatus.data) {
                    is UserTabBarStatus.UnverifiedUser,
                    is UserTabBarStatus.UnverifiedBankingUser -> {
                        // For unverified users, only ReferAndEarn and Benefits can survive; any
                        // other feature the provider returns for this state is dropped by the else
                        // branch.
                        moreMenuFeatureProvider.employeeUnverifiedUserFeatures()
                            .mapNotNull { feature ->
                                when (feature) {
                                    EmployeeFeature.ReferAndEarn -> {
                                        // ReferAndEarn starts in the loading state and leaves it
                                        // only when applyProfileDataToFeatures receives referral
                                        // data.
                                        feature.toMoreMenuItemUI().copy(isLoading = true)
                                    }

                                    EmployeeFeature.Benefits -> {
                                        feature.takeIf { userStatus.showBenefits }?.toMoreMenuItemUI()
                                    }

                                    else -> {
                                        null
                                    }
                                }
                            }
                    }

                    is UserTabBarStatus.VerifiedUser -> {
                        // Verified users get no referral row from this step; it comes later from
                        // updateMoreMenuWithAsyncReferralEligibilityCheck.
                        moreMenuFeatureProvider.employeeVerifiedUserFeatures()
                            .mapNotNull { feature ->
                                when (feature) {
                                    EmployeeFeature.Documents -> {
                                        feature.toMoreMenuItemUI()
                                    }

                                    EmployeeFeature.Benefits -> {
                                        feature.takeIf { userStatus.showBenefits }?.toMoreMenuItemUI()
                                    }

                                    EmployeeFeature.EmployeeExpenses -> {
                                        feature.takeIf { userStatus.showExpenses }?.toMoreMenuItemUI()
                                    }
                                    else -> null
                                }
                            }
                    }
                }
            }

            else -> {
                emptyList()
            }
        }
        // Enabled-view events fire only for rows that are not loading, so a loading ReferAndEarn
        // row is tracked later, when its referral data arrives.
        baseFeatures.forEach {
            val feature = it.moreMenuFeature as? EmployeeFeature
            val isLoading = it.isLoading
            if (!isLoading && feature != null) {
                trackRowEnabledEvents(feature)
            }
        }

        return baseFeatures
    }

    private fun applyProfileDataToFeatures(
        baseFeatures: List<MoreMenuItemUI>,
        isEmployeeVerified: Boolean,
        referralResult: Result<ReferralData?>?,
        combinedReferralResult: Result<ReferralsData?>?,
    ): List<MoreMenuItemUI> {
        // mapNotNull keeps row order and removes any row whose branch returns null.
        return baseFeatures.mapNotNull { feature ->
            when (feature.moreMenuFeature) {
                EmployeeFeature.ReferAndEarn -> {
                    when {
                        // Three outcomes: a null Result keeps the row loading; a success with data
                        // clears loading, sets the subtitle and tracks the row; a success with
                        // null data or a failure removes the row.
                        referralResult == null -> feature.copy(isLoading = true)
                        !referralResult.isFailure -> referralResult.getOrNull()?.let { referralData ->
                            trackRowEnabledEvents(EmployeeFeature.ReferAndEarn)
                            feature.copy(
                                isLoading = false,
                                subtitle = referralData.referralItemResourceString()
                            )
                        }
                        else -> null
                    }
                }

                EmployeeFeature.ReferAndEarnV2 -> {
                    when {
                        // Follows the same three outcomes as ReferAndEarn, but uses the combined
                        // result, so the V2 row needs both the referral and spending data before
                        // it gets a subtitle.
                        combinedReferralResult == null -> feature.copy(isLoading = true)
                        !combinedReferralResult.isFailure -> combinedReferralResult.getOrNull()?.let { referralData ->
                            trackRowEnabledEvents(EmployeeFeature.ReferAndEarnV2)
                            feature.copy(
                                isLoading = false,
                                subtitle = referralData.referralItemResourceString()
                            )
                        }
                        else -> null
                    }
                }

                EmployeeFeature.Documents -> {
                    if (isEmployeeVerified) {
                        trackRowEnabledEvents(EmployeeFeature.Documents)
                    }
                    // The Documents row stays in the loading state while the employee is
                    // unverified and is shown ready once verified.
                    feature.copy(isLoading = !isEmployeeVerified)
                }

                else -> feature
            }
        }
    }

    /**
     * Track the enabled state of the More menu feature
     * @param rowType The feature whose row is enabled
     */
    fun trackRowEnabledEvents(
        rowType: MoreMenuFeatures.EmployeeFeature
    ) {
        moreCatalog.trackRowEnabledViewForEmployee(rowType)
    }

    /**
     * Track the clicked feature of the More menu feature
     * @param clickedFeature The feature that was clicked
     */
    fun trackFeatureClick(
        clickedFeature: EmployeeFeature,
        source: ClickSource = ClickSource.MORE_MENU
    ) {
        moreCatalog.trackRowClickForEmployee(clickedFeature, source)
    }

    /**
     * Track the page view of the More menu feature
     */
    fun viewPageMoreMenu() {
        moreCatalog.viewPageMobileMoreMenuMobileMoreMenuMobileMenu()
    }

    fun fetchReferralData() {
        if (isReferralDataLoading) {
            return
        }
        isReferralDataLoading = true
        // All three async blocks start inside one coroutine and run concurrently, so the total
        // wait is roughly that of the slowest request.
        viewModelScope.launch {
            val deferredReferralResult = async { getReferralDataUseCase() }
            val deferredSpendingReferralResult = async { getSpendingReferralDataUseCase() }
            val deferredSpendingReferralEligibilityResult = async { getSpendingReferralProgramEligibilityUseCase() }

            // The requests run in parallel; their results are published in order.
            _referralResult.value = deferredReferralResult.await()
            // The combined flow can emit a non-null value only after this assignment, since it
            // waits for both referral sources.
            _spendingReferralResult.value = deferredSpendingReferralResult.await()
            // Eligibility is published last even if its request finished first, so collectors
            // always see the referral results before the eligibility result.
            _spendingReferralEligibilityResult.value = deferredSpendingReferralEligibilityResult.await()
            isReferralDataLoading = false
        }
    }

}
