package com.telmedor.money.banking.earnedWageAccess.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.dallenex.clairwebview.ClairConfig
import com.dallenex.clairwebview.ClairOnboardingType
import com.dallenex.clairwebview.ClairWebViewActivityContract
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsCatalog

object ClairHelper {

    private const val CLAIR_KEY_NAVIGATE_ADD_MONEY = "navigateAddMoney"
    private const val CLAIR_KEY_NAVIGATE_DIRECT_DEPOSIT = "navigateDirectDeposit"
    private const val CLAIR_KEY_NAVIGATE_GSA_ONBOARDING = "navigateToGSAOnboarding"

    /**
     * Global and kept between launches: a launch without an entry point reuses the last value set.
     */
    var entryPoint: ClairEntryPoint = ClairEntryPoint.UNKNOWN

    /**
     * Launches the Clair SDK webview with the given embedded widget URL and onboarding type.
     * 
     * @param activity The activity context
     * @param embeddedWidgetUrl The URL for the Clair embedded widget
     * @param onboardingType The type of onboarding flow to use
     * @param entryPoint Optional entry point to set. If null, uses the current [ClairHelper.entryPoint] value.
     *                   Default value for [ClairHelper.entryPoint] is [ClairEntryPoint.UNKNOWN].
     */
    fun launchClair(
        activity: Activity,
        embeddedWidgetUrl: String,
        onboardingType: ClairOnboardingType,
        entryPoint: ClairEntryPoint? = null,
    ) {
        // Set the entry point if provided
        if (entryPoint != null) {
            // Must be set before the intent is built, because createConfig reads entryPoint.id.
            ClairHelper.entryPoint = entryPoint
        }
        val intent = createClairIntent(activity, embeddedWidgetUrl, onboardingType)
        activity.startActivity(intent)
        // Logged after startActivity, and only when no exception was thrown.
        EarnedWageAccessAnalyticsCatalog.require().viewPageEarnedWageAccessClairSDKClairSDKEarnedWageAccess()
    }

    private fun createClairIntent(
        context: Context,
        embeddedWidgetUrl: String,
        onboardingType: ClairOnboardingType,
    ): Intent {
        val contract = ClairWebViewActivityContract()
        // Built before the URL check, so an empty or invalid URL still launches; the error is only
        // reported.
        val intent = contract.createIntent(context.applicationContext, createConfig(embeddedWidgetUrl, onboardingType))
        urlError(embeddedWidgetUrl)?.let { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Unexpected embeddedWidgetUrl")
        }
        return intent
    }

    /**
     * Add-money navigation is always off; the other two keys follow their flags at launch time.
     */
    private fun createConfig(
        embeddedWidgetUrl: String,
        onboardingType: ClairOnboardingType,
    ) = ClairConfig(
        embeddedWidgetUrl,
        mapOf(
            CLAIR_KEY_NAVIGATE_ADD_MONEY to false,
            CLAIR_KEY_NAVIGATE_DIRECT_DEPOSIT to WalletFeatureFlags.FLAG_CLAIR_NAVIGATE_DIRECT_DEPOSIT.isActive,
            CLAIR_KEY_NAVIGATE_GSA_ONBOARDING to WalletFeatureFlags.FLAG_ODP_V3_ADVANCES_UPSELLS.isActive,
        ),
        entryPoint.id,
        onboardingType,
    )

    /**
     * Empty is checked first so it gets its own message rather than the generic invalid one.
     */
    private fun urlError(embeddedWidgetUrl: String): Throwable? = when {
        embeddedWidgetUrl.isEmpty() -> IllegalStateException("Clair widget url must not be empty")
        !URLUtil.isValidUrl(embeddedWidgetUrl) -> IllegalStateException("Embedded widget url is not valid")
        else -> null
    }
}
