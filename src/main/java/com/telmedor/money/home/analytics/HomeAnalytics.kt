/*
 * Reports Home dashboard page views and taps through the `pageViewEvent` and `tapEvent` methods
 * inherited from `AnalyticsTracker`. Tap identifiers live in `HomeTap` and page identifiers in
 * `MobilePageView`. Each tap on the dashboard itself is attached to the `HOMEPAGE` page. Modal
 * events instead use the page carried by the `DashboardModal`, so a modal's view and its CTA taps
 * share one page. The methods keep no state of their own and can be called in any order.
 */
package com.telmedor.money.home.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.money.home.model.DashboardModal

/**
 * Analytics for Home dashboard screen
 */
open class HomeAnalytics(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Tap identifiers for Home; casing differs between entries (for example "Profile" versus
     * "debitUpsell") and is kept exactly as written.
     */
    internal object HomeTap {
        val PROFILE = AnalyticsTap("Profile")

        val DEBIT_UPSELL = AnalyticsTap("debitUpsell")

        val DEBIT_ACCOUNT = AnalyticsTap("debitAccount")

        val DEBIT_ACTIVATE = AnalyticsTap("debitActivate")

        val CREATE_GOAL = AnalyticsTap("createNewGoal")

        val SAVINGS_UPSELL = AnalyticsTap("cashReserveUpsell")

        val SAVINGS_ACCOUNT = AnalyticsTap("cashReserveAccount")

        val PAYSTUB_RECENT = AnalyticsTap("mostRecentPayStub")

        val PAYSTUB_ALL = AnalyticsTap("AllPaystubs")

        val TAX_DOCUMENTS = AnalyticsTap("TaxDocumentsList")

        val MODAL_PRIMARY_CTA_TAP = AnalyticsTap("HomepagePrimaryModalCTA")
        val MODAL_SECONDARY_CTA_TAP = AnalyticsTap("HomepageSecondaryModalCTA")
    }

    /**
     * Page identifiers; `HOMEPAGE` is the page that every non-modal tap method below passes to
     * `tapEvent`.
     */
    internal object MobilePageView {
        val HOMEPAGE: AnalyticsPage = AnalyticsPage("HomePage")
        val EMPLOYEE_VERIFICATION_BLOCKER: AnalyticsPage = AnalyticsPage("EmployeeVerificationBlocker")
    }

    /**
     * Logged as a separate page from `HOMEPAGE`, so the verification blocker is counted apart from
     * normal dashboard visits.
     */
    fun pageLandEmployeeVerificationBlocker() {
        pageViewEvent(MobilePageView.EMPLOYEE_VERIFICATION_BLOCKER)
    }

    /**
     * Uses the modal's own page rather than `HOMEPAGE`, so each kind of modal is recorded as its
     * own page view.
     */
    fun showModal(modal: DashboardModal) {
        pageViewEvent(modal.page)
    }

    fun pageLandHome() {
        pageViewEvent(MobilePageView.HOMEPAGE)
    }

    fun tapRecentPaystub() {
        tapEvent(HomeTap.PAYSTUB_RECENT, MobilePageView.HOMEPAGE)
    }

    fun tapAllPaystubs() {
        tapEvent(HomeTap.PAYSTUB_ALL, MobilePageView.HOMEPAGE)
    }

    fun tapCreateGoal() {
        tapEvent(HomeTap.CREATE_GOAL, MobilePageView.HOMEPAGE)
    }

    fun tapSavingsUpsell() {
        tapEvent(HomeTap.SAVINGS_UPSELL, MobilePageView.HOMEPAGE)
    }

    fun tapSavingsAccount() {
        tapEvent(HomeTap.SAVINGS_ACCOUNT, MobilePageView.HOMEPAGE)
    }

    fun tapDebitUpsell() {
        tapEvent(HomeTap.DEBIT_UPSELL, MobilePageView.HOMEPAGE)
    }

    fun tapDebitAccount() {
        tapEvent(HomeTap.DEBIT_ACCOUNT, MobilePageView.HOMEPAGE)
    }

    fun tapDebitActivate() {
        tapEvent(HomeTap.DEBIT_ACTIVATE, MobilePageView.HOMEPAGE)
    }

    fun tapProfile() {
        tapEvent(HomeTap.PROFILE, MobilePageView.HOMEPAGE)
    }

    fun tapTaxDocuments() {
        tapEvent(HomeTap.TAX_DOCUMENTS, MobilePageView.HOMEPAGE)
    }

    /**
     * Attached to `modal.page`, the same page `showModal` logs, so CTA taps line up with the view
     * of that modal.
     */
    fun tapModalPrimaryCTA(modal: DashboardModal) {
        tapEvent(HomeTap.MODAL_PRIMARY_CTA_TAP, modal.page)
    }

    /**
     * Differs from `tapModalPrimaryCTA` only in the tap identifier; both use the modal's page.
     */
    fun tapModalSecondaryCTA(modal: DashboardModal) {
        tapEvent(HomeTap.MODAL_SECONDARY_CTA_TAP, modal.page)
    }
}
