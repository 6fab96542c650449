/*
 * Reports debit onboarding screen views and button taps to the injected IGustoAnalytics tracker.
 * Page and tap descriptors are built once from the companion's string constants when the class is
 * constructed, then reused on every call. Each public method passes one descriptor to
 * mobilePageView or mobileTap, which wraps it in a new event; tap events also carry the landing
 * page. No other state is kept, so the methods can be called in any order.
 */
package com.telmedor.money.debit.onboarding.analytics

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

open class DebitOnboardingAnalytics(private val analytics: IGustoAnalytics) {
    private val debitOnboardICOUpsell = AnalyticsPage(DEBIT_ONBOARDING_SUCCESS)
    private val debitOnboardLandingPage = AnalyticsPage(DEBIT_ONBOARD_LANDING)
    private val debitOnboardPlainTerms = AnalyticsPage(DEBIT_ONBOARD_PLAIN_TERMS)
    private val bankingOnboardPersonalInformation =
        AnalyticsPage(BANKING_ONBOARDING_PERSONAL_INFORMATION)
    private val debitOnboardEditInfo = AnalyticsPage(EDIT_INFORMATION_MODAL_VIEW)
    private val debitOnboardLearnMoreInfo = AnalyticsPage(LEARN_MORE_INFORMATION_MODAL_VIEW)
    private val debitOnboardTermsAgree = AnalyticsPage(DEBIT_ONBOARD_TERMS_AND_AGREEMENTS)
    private val debitOnboardSubmission = AnalyticsPage(DEBIT_ONBOARDING_SUBMISSION)
    private val debitOnboardSuccess = AnalyticsPage(DEBIT_ONBOARDING_SUCCESS)

    /**
     * Tap descriptors; both are reported against debitOnboardLandingPage, not against the page the
     * user is on.
     */
    private val getStartedDebitOnboardingButton = AnalyticsTap(GET_STARTED_DEBIT_ONBOARDING_BUTTON)
    private val cancelDebitOnboardingButton = AnalyticsTap(CANCEL_DEBIT_ONBOARDING_BUTTON)

    fun pageViewICOUpsell() {
        mobilePageView(debitOnboardICOUpsell)
    }

    fun pageViewLanding() {
        mobilePageView(debitOnboardLandingPage)
    }

    fun pageViewPlainTerms() {
        mobilePageView(debitOnboardPlainTerms)
    }

    fun pageViewPersonalInfo() {
        mobilePageView(bankingOnboardPersonalInformation)
    }

    fun pageViewEditInfo() {
        mobilePageView(debitOnboardEditInfo)
    }

    fun pageViewLearnMore() {
        mobilePageView(debitOnboardLearnMoreInfo)
    }

    fun pageViewTermsAgree() {
        mobilePageView(debitOnboardTermsAgree)
    }

    fun pageViewOnboardSubmission() {
        mobilePageView(debitOnboardSubmission)
    }

    fun pageViewOnboardSuccess() {
        mobilePageView(debitOnboardSuccess)
    }


    /**
     * The event names the landing page whatever screen calls this method.
     */
    fun pageTapGetStarted() {
        mobileTap(getStartedDebitOnboardingButton, debitOnboardLandingPage)
    }

    fun pageTapCancelOnboarding() {
        mobileTap(cancelDebitOnboardingButton, debitOnboardLandingPage)
    }

    /**
     * Shared path for every page-view method: each call builds a new MobilePageView and sends it
     * at once, so repeated calls send repeated events.
     */
    private fun mobilePageView(page: AnalyticsPage) {
        analytics.trackMobilePageView(MobilePageView(page = page))
    }

    /**
     * The tap and its page go out together in one MobileTap event.
     */
    private fun mobileTap(tap: AnalyticsTap, page: AnalyticsPage) {
        analytics.trackMobileTap(MobileTap(tap = tap, page = page))
    }

    /**
     * These strings are the event names the tracker receives, so changing a value changes what
     * gets reported.
     */
    companion object {
        const val DEBIT_ONBOARD_LANDING = "DebitOnboardLanding"
        const val DEBIT_ONBOARD_PLAIN_TERMS = "DebitOnboardPlainTerms"
        const val BANKING_ONBOARDING_PERSONAL_INFORMATION = "BankingOnboardingPersonalInformation"
        const val EDIT_INFORMATION_MODAL_VIEW = "EditInformationModalView"
        const val LEARN_MORE_INFORMATION_MODAL_VIEW = "LearnMoreInformationModalView"
        const val DEBIT_ONBOARD_TERMS_AND_AGREEMENTS = "DebitOnboardTermsAndAgreements"
        const val DEBIT_ONBOARDING_SUBMISSION = "DebitOnboardingSubmission"
        const val DEBIT_ONBOARDING_SUCCESS = "DebitOnboardingSuccess"

        /**
         * Tap names are kept apart from the page names above.
         */
        const val GET_STARTED_DEBIT_ONBOARDING_BUTTON = "GetStartedDebitOnboardingButton"
        const val CANCEL_DEBIT_ONBOARDING_BUTTON = "CancelDebitOnboardingButton"
    }
}
