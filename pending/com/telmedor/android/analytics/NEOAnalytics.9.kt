package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsProvider
import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import javax.inject.Inject

// Page view and tap events. Each event sends fixed category, action, location, workflow,
// identifier, version and product properties; properties passed by the caller override them.
class NEOAnalytics @Inject constructor(
    analyticsProviders: Set<@JvmSuppressWildcards AnalyticsProvider>,
) : AnalyticsTracker(analyticsProviders) {
    /**
     * employee_onboarding_context goes into the same map as the fixed keys, so a caller entry with
     * that key replaces the argument. A null properties map adds nothing.
     */
    fun viewPageOnboardingCompletionConfirmationEmployeeOnboarding(
            employee_onboarding_context: String, properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "OnboardingCompletionConfirmation"),
        properties = mapOf( AnalyticsProperty(key = "employee_onboarding_context").key to employee_onboarding_context,  AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "OnboardingCompletionConfirmation",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The context argument follows the same override rule as the page view above. The identifier
     * "Finish" matches tapName, which holds for every tap event here except the "::" confirm tap.
     */
    fun tapButtonFinishOnboardingCompletionConfirmationEmployeeOnboarding(
            employee_onboarding_context: String, properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Finish"),
        page = AnalyticsPage(pageName = "OnboardingCompletionConfirmation"),
        properties = mapOf( AnalyticsProperty(key = "employee_onboarding_context").key to employee_onboarding_context,  AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "OnboardingCompletionConfirmation",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Finish",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Unlike the completion confirmation events in the same workflow, this takes no context
     * argument. A caller that wants employee_onboarding_context on it has to pass it in
     * properties.
     */
    fun viewPagePendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Tap events fix category "Button" and action "Tap", where page views fix "Page" and "View".
     * Both keep location equal to pageName.
     */
    fun tapButtonSetUpSavingsGoalPendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? =
            null) = tapEvent(
        tap = AnalyticsTap(tapName = "SetUpSavingsGoal"),
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "SetUpSavingsGoal",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * This differs from the savings goal tap only in tapName and identifier. Page, location and
     * workflow are the same, so those keys cannot separate the two buttons.
     */
    fun tapButtonGetSpendingAccountPendingApprovalDashboardEmployeeOnboarding(properties: Map<String, Any>? =
            null) = tapEvent(
        tap = AnalyticsTap(tapName = "GetSpendingAccount"),
        page = AnalyticsPage(pageName = "PendingApprovalDashboard"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PendingApprovalDashboard",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "GetSpendingAccount",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    fun viewPageSplashScreenFirstTimeUserExperience(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "SplashScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "SplashScreen",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * This is the first tap in the FirstTimeUserExperience workflow. Its identifier "Continue" is
     * the only key that differs from the other taps on the splash screen page.
     */
    fun tapButtonContinueSplashScreenFirstTimeUserExperience(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Continue"),
        page = AnalyticsPage(pageName = "SplashScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "SplashScreen",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Continue",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The identifier "Page" marks the plain view. The video variant below reuses every other fixed
     * value.
     */
    fun viewPagePaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * "Skip" shares the PaycheckExplainer page with both view events. Only category and action
     * separate it from them, not location.
     */
    fun tapButtonSkipPaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "Skip"),
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "Skip",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * This view shares pageName "PaycheckExplainer", category and action with the plain page view
     * above. Only the identifier, "VideoWatched" instead of "Page", tells the two apart, so
     * counting views by page alone merges them. A caller property named "identifier" would also
     * erase the difference.
     */
    fun viewPageVideoWatchedPaycheckExplainerFirstTimeUserExperience(properties: Map<String, Any>? = null) =
            pageViewEvent(
        page = AnalyticsPage(pageName = "PaycheckExplainer"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "PaycheckExplainer",  AnalyticsProperty(key = "workflow").key to "FirstTimeUserExperience",  AnalyticsProperty(key = "identifier").key to "VideoWatched",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    fun viewPageAdminSetupEmployeeOnboarding(properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "AdminSetup"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "AdminSetup",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "Page",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The workflow is "EmployeeOnboarding" even though the page is AdminSetup, so grouping by
     * workflow places sign-out taps with onboarding events.
     */
    fun tapButtonSignOutAdminSetupEmployeeOnboarding(properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "SignOut"),
        page = AnalyticsPage(pageName = "AdminSetup"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "AdminSetup",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "SignOut",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * The identifier is a "::" path rather than "Page", so a filter on identifier "Page" that
     * matches the other page views misses this one. pageName and location keep the short screen
     * name.
     */
    fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellPersonalDetailsConfirmationScreenDebitUpsellPersonalDetailsConfirmationScreenEmployeeOnboarding(
            properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "DebitUpsellPersonalDetailsConfirmationScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Unlike the short tap names elsewhere, tapName here is the full "::" path and equals the
     * identifier. The page and location keep the short screen name.
     */
    fun tapButtonEmployeeOnboardingPaycheckSetupDebitUpsellPersonalDetailsConfirmationScreenConfirmDebitUpsellPersonalDetailsConfirmationScreenEmployeeOnboarding(
            properties: Map<String, Any>? = null) = tapEvent(
        tap = AnalyticsTap(tapName = "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen::Confirm"),
        page = AnalyticsPage(pageName = "DebitUpsellPersonalDetailsConfirmationScreen"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Button",  AnalyticsProperty(key = "action").key to "Tap",  AnalyticsProperty(key = "location").key to "DebitUpsellPersonalDetailsConfirmationScreen",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellPersonalDetailsConfirmationScreen::Confirm",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

    /**
     * Follows the same scheme as the confirmation screen view: short pageName and location, with a
     * "::" path as identifier.
     */
    fun viewPageEmployeeOnboardingPaycheckSetupDebitUpsellZenleNixMailingAddressPromptDebitUpsellZenleNixMailingAddressPromptEmployeeOnboarding(
            properties: Map<String, Any>? = null) = pageViewEvent(
        page = AnalyticsPage(pageName = "DebitUpsellZenleNixMailingAddressPrompt"),
        properties = mapOf( AnalyticsProperty(key = "category").key to "Page",  AnalyticsProperty(key = "action").key to "View",  AnalyticsProperty(key = "location").key to "DebitUpsellZenleNixMailingAddressPrompt",  AnalyticsProperty(key = "workflow").key to "EmployeeOnboarding",  AnalyticsProperty(key = "identifier").key to "EmployeeOnboarding::PaycheckSetup::DebitUpsellZenleNixMailingAddressPrompt",  AnalyticsProperty(key = "version").key to "1",  AnalyticsProperty(key = "product").key to "Wallet") + (properties ?: emptyMap<String, Any>())
    )

}
