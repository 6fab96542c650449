/*
 * Turns savings onboarding screen views and button taps into calls on an injected IGustoAnalytics.
 * Each public method picks one AnalyticsPage or AnalyticsTap that was built when the object was
 * created. It hands that object to one of two private helpers, which wrap it in a MobilePageView
 * or a MobileTap before tracking it. The class holds no state that changes after construction, so
 * calls can be made in any order and repeated. It is declared open, so subclasses can extend it.
 */
package com.telmedor.money.savings.onboarding.analytics

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

/**
 * Each onboarding step has an associated analytics event
 */
open class SavingsOnboardingAnalytics(
    private val analytics: IGustoAnalytics
) {

    /**
     * These are the event names sent to analytics. They are public constants, so other code can
     * refer to the same names. SAVINGS_ONBOARDED is used by pageViewOnboardSubmission.
     */
    companion object {
        const val SAVINGS_ONBOARDING_LANDING = "SavingsOnboardingLanding"
        const val GET_STARTED_TAP = "GetStartedSavingsOnboardingButton"
        const val CANCEL_SAVINGS_ONBOARD_TAP = "CancelSavingsOnboardingButton"
        const val SAVINGS_PLAIN_TERMS = "SavingsPlainTerms"
        const val CREATE_NEW_GOAL_AMOUNT = "CreateNewGoalAmount"
        const val EDIT_INFORMATION_MODAL_VIEW = "EditInformationModalView"
        const val LEARN_MORE_INFORMATION_MODAL_VIEW = "LearnMoreInformationModalView"
        const val BANKING_ONBOARDING_PERSONAL_INFORMATION = "BankingOnboardingPersonalInformation"
        const val SAVINGS_ONBOARD_TERMS_AND_AGREEMENTS = "SavingsOnboardTermsAndAgreements"
        const val SAVINGS_ONBOARDED = "SavingsOnboarded"
        const val SAVINGS_ONBOARDING_SUCCESS = "SavingsOnboardingSuccess"

    }

    /**
     * Page objects are created once per instance and reused on every call, so each event with a
     * given name refers to the same AnalyticsPage.
     */
    private val savingsOnboardLandingPage = AnalyticsPage(SAVINGS_ONBOARDING_LANDING)
    private val savingsOnboardPlainTerms = AnalyticsPage(SAVINGS_PLAIN_TERMS)
    private val savingsOnboardSetGoalAmount = AnalyticsPage(CREATE_NEW_GOAL_AMOUNT)
    private val bankingOnboardingPersonalInformation = AnalyticsPage(BANKING_ONBOARDING_PERSONAL_INFORMATION)
    private val savingsOnboardEditInformation = AnalyticsPage(EDIT_INFORMATION_MODAL_VIEW)
    private val savingsOnboardLearnMoreView = AnalyticsPage(LEARN_MORE_INFORMATION_MODAL_VIEW)
    private val savingsOnboardTermsAgree = AnalyticsPage(SAVINGS_ONBOARD_TERMS_AND_AGREEMENTS)
    private val savingsOnboardSubmission= AnalyticsPage(SAVINGS_ONBOARDED)
    private val savingsOnboardSuccess= AnalyticsPage(SAVINGS_ONBOARDING_SUCCESS)

    /**
     * The tap events are paired with a page only when sent, through mobileTap.
     */
    private val getStartedSavingsOnboardingButton = AnalyticsTap(GET_STARTED_TAP)
    private val cancelSavingsOnboardingButton = AnalyticsTap(CANCEL_SAVINGS_ONBOARD_TAP)

    /**
     * Onboarding page events
     **/
    fun pageViewLanding() {
        mobilePageView(savingsOnboardLandingPage)
    }

    fun pageViewPlainTerms() {
        mobilePageView(savingsOnboardPlainTerms)
    }

    fun pageViewSetGoal() {
        mobilePageView(savingsOnboardSetGoalAmount)
    }

    fun pageViewPersonalInfo() {
        mobilePageView(bankingOnboardingPersonalInformation)
    }

    fun pageViewEditInformation() {
        mobilePageView(savingsOnboardEditInformation)
    }

    fun pageViewLearnMore() {
        mobilePageView(savingsOnboardLearnMoreView)
    }

    fun pageViewTermsAgree() {
        mobilePageView(savingsOnboardTermsAgree)
    }

    fun pageViewOnboardSubmission() {
        mobilePageView(savingsOnboardSubmission)
    }

    fun pageViewOnboardSuccess() {
        mobilePageView(savingsOnboardSuccess)
    }

    /**
     * Both taps are recorded against the landing page, whatever screen the caller is on.
     */
    fun pageTapGetStarted() {
        mobileTap(getStartedSavingsOnboardingButton, savingsOnboardLandingPage)
    }

    fun pageTapCancelOnboarding() {
        mobileTap(cancelSavingsOnboardingButton, savingsOnboardLandingPage)
    }


    /**
     * This helper is shared by every pageView method, so any change to how page views are wrapped
     * or sent affects all of them.
     */
    private fun mobilePageView(page: AnalyticsPage) {
        analytics.trackMobilePageView(MobilePageView(page))
    }

    /**
     * The tap and its page are sent together in a single MobileTap event.
     */
    private fun mobileTap(tap: AnalyticsTap, page: AnalyticsPage) {
        analytics.trackMobileTap(MobileTap(tap, page))
    }

}
