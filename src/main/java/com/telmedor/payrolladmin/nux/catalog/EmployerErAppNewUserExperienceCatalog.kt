/*
 * Sends fixed analytics events for the employer payroll-admin screens: loading, load errors,
 * finish setup, first payroll run, push prompt, coming-soon and contractor-only pages. Each method
 * builds a map of seven default properties and appends the caller's optional extras. It then
 * passes the map to pageViewEvent or tapEvent, both inherited from AnalyticsTracker. "Page"/"View"
 * categories go with page views and "Button"/"Tap" with taps. Callers get the one shared object
 * through require(), which must run at least once before instance stops being null.
 */
package com.telmedor.payrolladmin.nux.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The private constructor leaves require() as the only way to create an object, so all callers
 * share one tracker built on whichever IGustoAnalytics reached it first.
 */
class EmployerErAppNewUserExperienceCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    /**
     * Holds the process-wide single object and the lock used to create it.
     */
    companion object {
        /**
         * Stays null until the first require() call, and other code can read it but never assign
         * it; code that reads it directly must handle null.
         */
        var instance: EmployerErAppNewUserExperienceCatalog? = null
            private set

        /**
         * Returns the same object on every call. The analytics argument is used only when nothing
         * exists yet, so later calls with a different analytics object still get the first one.
         * Kotlin evaluates the default GustoAnalytics.require() at each call that omits the
         * argument, even when the stored object is returned.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): EmployerErAppNewUserExperienceCatalog {
            // Locking on the companion makes the check and the assignment one step, so two threads
            // racing on the first call cannot each build an object and overwrite one another.
            synchronized(this) {
                // With an object already stored, the elvis returns it unchanged; otherwise also
                // stores the new object and still returns it, so the caller gets exactly what was
                // saved.
                return instance ?: EmployerErAppNewUserExperienceCatalog(analytics).also {
                    instance = it
                }
            }
        }
    }

    /**
     * ER App: Admin Payroll - Loading Page - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageLoadingPageAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Kotlin's map plus builds a new map, and entries on the right replace equal keys on the
        // left. For example, extras holding AnalyticsProperty("version").key mapped to "2" send
        // version "2", while an unrelated key is simply added, giving eight entries. Null extras
        // become an empty map, so exactly the seven defaults are sent.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoadingPage",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The page name passed here is the same string as the location property above.
        pageViewEvent(AnalyticsPage("LoadingPage"), properties)
    }

    /**
     * Unlike the loading page, whose identifier is the bare "Page", this view sends the full
     * "::"-joined path as its identifier.
     */
    fun viewPageAdminPayrollLoadErrorScreenLoadErrorScreenAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Only location and identifier differ from the loading-page map; the category, action,
        // workflow, version and product values are shared.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoadErrorScreen",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "Admin::Payroll::LoadErrorScreen",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Uses the same page name as the eligibility-error view below, so only the identifier
        // property tells the two events apart.
        pageViewEvent(AnalyticsPage("LoadErrorScreen"), properties)
    }

    /**
     * Records the refresh button on the general load error screen, distinct from the
     * eligibility-error refresh further down.
     */
    fun tapButtonAdminPayrollLoadErrorScreenRefreshLoadErrorScreenAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // The identifier extends the screen's view identifier with "::Refresh".
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoadErrorScreen",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "Admin::Payroll::LoadErrorScreen::Refresh",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The tap name repeats the identifier string exactly, so changing one without the other
        // would make the two values disagree.
        tapEvent(AnalyticsTap("Admin::Payroll::LoadErrorScreen::Refresh"), AnalyticsPage("LoadErrorScreen"), properties)
    }

    /**
     * ER App: Admin Payroll - Load Error Screen - Eligibility Error - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageLoadErrorScreenEligibilityErrorLoadErrorScreenAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // This identifier starts at "LoadErrorScreen" rather than "Admin::Payroll", unlike the
        // general load error view above.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "LoadErrorScreen",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "LoadErrorScreen::EligibilityError",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Shares the "LoadErrorScreen" page name with the general load error view.
        pageViewEvent(AnalyticsPage("LoadErrorScreen"), properties)
    }

    /**
     * ER App: Admin Payroll - Load Error Screen - Eligibility Error - Refresh - Tap
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun tapButtonLoadErrorScreenEligibilityErrorRefreshLoadErrorScreenAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Builds on the eligibility-error view identifier by appending "::Refresh".
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "LoadErrorScreen",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "LoadErrorScreen::EligibilityError::Refresh",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Both this and the general refresh tap report page "LoadErrorScreen"; their tap names
        // differ by prefix.
        tapEvent(AnalyticsTap("LoadErrorScreen::EligibilityError::Refresh"), AnalyticsPage("LoadErrorScreen"), properties)
    }

    /**
     * ER App: Admin Payroll - Finish Setup - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageFinishSetupAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Like the loading page, this view's identifier is the literal "Page" instead of a screen
        // path.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "FinishSetup",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The FinishSetup page name matches the location, and both buttons on this screen report
        // it too.
        pageViewEvent(AnalyticsPage("FinishSetup"), properties)
    }

    /**
     * One of two FinishSetup buttons; only the identifier and tap name separate it from the
     * refresh button.
     */
    fun tapButtonFinishSetupContinueSetupInBrowserFinishSetupAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // The identifier joins the location and the button label with "::".
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "FinishSetup",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "FinishSetup::ContinueSetupInBrowser",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The tap name equals the identifier set above.
        tapEvent(AnalyticsTap("FinishSetup::ContinueSetupInBrowser"), AnalyticsPage("FinishSetup"), properties)
    }

    /**
     * Second FinishSetup button, sent with the same page and location as the continue-in-browser
     * tap.
     */
    fun tapButtonFinishSetupRefreshFinishSetupAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Differs from the continue-in-browser map only in the identifier value.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "FinishSetup",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "FinishSetup::Refresh",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The tap name and page here must match the identifier and location set above.
        tapEvent(AnalyticsTap("FinishSetup::Refresh"), AnalyticsPage("FinishSetup"), properties)
    }

    /**
     * ER App: Admin Payroll - First Time Run Payroll - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageFirstTimeRunPayrollAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Again uses "Page" as identifier, as the other entry screens of the Admin::Payroll
        // workflow do.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "FirstTimeRunPayroll",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Page name and location are both "FirstTimeRunPayroll".
        pageViewEvent(AnalyticsPage("FirstTimeRunPayroll"), properties)
    }

    /**
     * The only button event tied to the first-run payroll screen.
     */
    fun tapButtonFirstTimeRunPayrollGetStartedFirstTimeRunPayrollAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Identifier is the screen name followed by "::GetStarted".
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "FirstTimeRunPayroll",
            AnalyticsProperty("workflow").key to "Admin::Payroll",
            AnalyticsProperty("identifier").key to "FirstTimeRunPayroll::GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Sent against the same page name as the first-run view above.
        tapEvent(AnalyticsTap("FirstTimeRunPayroll::GetStarted"), AnalyticsPage("FirstTimeRunPayroll"), properties)
    }

    /**
     * Sends workflow "Admin" rather than "Admin::Payroll", the same workflow the push-prompt and
     * coming-soon methods below use.
     */
    fun viewPageAdminWebviewLoadingErrorWebviewAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // The identifier includes the workflow, location and error label as three "::"-separated
        // parts.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Webview",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::Webview::LoadingError",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The page name is the bare "Webview" location, not the full identifier.
        pageViewEvent(AnalyticsPage("Webview"), properties)
    }

    /**
     * ER App: Admin - Admin Push Notification Prompt - Admin Push Notification Prompt - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageAdminPushNotificationPromptPushNotificationPromptAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // Opens the group of push-prompt events; all three use location and page
        // "PushNotificationPrompt".
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PushNotificationPrompt",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PushNotificationPrompt",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The view and its two button taps share this page name.
        pageViewEvent(AnalyticsPage("PushNotificationPrompt"), properties)
    }

    /**
     * Records the accepting choice on the push prompt; the decline choice is the next method.
     */
    fun tapButtonAdminPushNotificationPromptTurnOnPushNotificationsPushNotificationPromptAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // Identifier appends "::TurnOnPushNotifications" to the prompt's view identifier.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PushNotificationPrompt",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PushNotificationPrompt::TurnOnPushNotifications",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The tap name repeats the identifier exactly.
        tapEvent(AnalyticsTap("Admin::PushNotificationPrompt::TurnOnPushNotifications"), AnalyticsPage("PushNotificationPrompt"), properties)
    }

    /**
     * Records the declining choice on the same prompt.
     */
    fun tapButtonAdminPushNotificationPromptNotNowPushNotificationPromptAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // Identical to the accept map except for the final identifier segment.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PushNotificationPrompt",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PushNotificationPrompt::NotNow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Same page as the accept tap; only the tap name differs.
        tapEvent(AnalyticsTap("Admin::PushNotificationPrompt::NotNow"), AnalyticsPage("PushNotificationPrompt"), properties)
    }

    /**
     * ER App: Admin - Payroll Admin Tools Coming Soon - Payroll Admin Tools Coming Soon - View
     *
     * @param eventExtraProperties additional properties merged over the defaults
     */
    fun viewPageAdminPayrollAdminToolsComingSoonPayrollAdminToolsComingSoonAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // The view identifier here is also the prefix of both button identifiers below.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayrollAdminToolsComingSoon",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PayrollAdminToolsComingSoon",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Page name matches the location "PayrollAdminToolsComingSoon".
        pageViewEvent(AnalyticsPage("PayrollAdminToolsComingSoon"), properties)
    }

    /**
     * The identifier keeps spaces, "Continue in browser", while the method name joins the words;
     * the string is sent exactly as written.
     */
    fun tapButtonAdminPayrollAdminToolsComingSoonContinueinbrowserPayrollAdminToolsComingSoonAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // Only the identifier differs from the coming-soon view map besides category and action.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayrollAdminToolsComingSoon",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PayrollAdminToolsComingSoon::Continue in browser",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // The tap name carries the same spaced label as the identifier.
        tapEvent(AnalyticsTap("Admin::PayrollAdminToolsComingSoon::Continue in browser"), AnalyticsPage("PayrollAdminToolsComingSoon"), properties)
    }

    /**
     * This identifier ends in "JointheWaitlist" with no spaces, unlike the continue button on the
     * same screen.
     */
    fun tapButtonAdminPayrollAdminToolsComingSoonJointheWaitlistPayrollAdminToolsComingSoonAdmin(eventExtraProperties: Map<String, Any>? = null) {
        // Shares location, workflow, version and product with the other coming-soon events.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayrollAdminToolsComingSoon",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PayrollAdminToolsComingSoon::JointheWaitlist",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        // Reported against the coming-soon page, as the view and continue tap are.
        tapEvent(AnalyticsTap("Admin::PayrollAdminToolsComingSoon::JointheWaitlist"), AnalyticsPage("PayrollAdminToolsComingSoon"), properties)
    }

    fun viewPageContractorOnlyBlockerAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        val properties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PayrollAdminToolsComingSoon",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PayrollAdminToolsComingSoon",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        pageViewEvent(AnalyticsPage("ContractorOnlyBlocker"), properties)
    }

    fun tapButtonContractorOnlyBlockerContinueInBrowserAdminPayroll(eventExtraProperties: Map<String, Any>? = null) {
        // Apart from the page name below, every property and the tap name here equal those sent
        // by the coming-soon continue button.
        val properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayrollAdminToolsComingSoon",
            AnalyticsProperty("workflow").key to "Admin",
            AnalyticsProperty("identifier").key to "Admin::PayrollAdminToolsComingSoon::Continue in browser",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (eventExtraProperties ?: emptyMap())

        tapEvent(AnalyticsTap("Admin::PayrollAdminToolsComingSoon::Continue in browser"), AnalyticsPage("ContractorOnlyBlocker"), properties)
    }
}
