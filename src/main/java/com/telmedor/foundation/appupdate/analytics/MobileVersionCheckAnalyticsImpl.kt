/*
 * Sends each version-check analytics event to two sinks in a fixed order: first a generic custom
 * event through ObservabilityManager, then a typed call on the catalog that also carries app
 * version and OS release. Outcome and CTA values are turned into lowercase strings once and reused
 * for both sinks, so the two always agree. Nested when blocks pick the catalog method from the
 * outcome and CTA, and pairs with no catalog method get only the generic event. The class holds no
 * mutable state: the build version comes from the injected AppBuildInfo, and the OS release is
 * read on every call.
 */
package com.telmedor.foundation.appupdate.analytics

import android.os.Build
import com.telmedor.foundation.appinfo.AppBuildInfo
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.observability.session.ObservabilityManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped to the mobile version-check feature. Custom events emitted here use the [TAG]
 * `AppVersion` and are mirrored to the [AppVersionControlAnalytics] catalog. See
 * [MobileVersionCheckAnalytics] for the contract.
 */
@Singleton
class MobileVersionCheckAnalyticsImpl @Inject constructor(
  private val observabilityManager: ObservabilityManager,
  private val catalog: AppVersionControlAnalytics,
  private val appBuildInfo: AppBuildInfo,
) : MobileVersionCheckAnalytics {

  /**
   * AppBuildInfo has only vals, so every event from this instance reports the same version name.
   */
  private fun appVersion(): String = appBuildInfo.version
  /**
   * Build.VERSION.RELEASE is read from the platform each time, and the elvis turns a null into an
   * empty string so catalog calls never get null.
   */
  private fun osVersion(): String = Build.VERSION.RELEASE ?: ""

  /**
   * Both sinks get the same outcome string, for example OsWarning becomes "os_warning" in the
   * generic attribute and in the catalog call.
   */
  override fun trackOutcome(outcome: UpdateOutcome) {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_OUTCOME,
      attributes = mapOf(ATTR_OUTCOME to outcome.toTag()),
    )
    catalog.customEventOutcomeVersionCheckAppVersionControl(
      outcome = outcome.toTag(),
      app_version = appVersion(),
      os_version = osVersion(),
    )
  }

  /**
   * The generic event stores the lowercased enum name, so Timeout is sent as "timeout".
   */
  override fun trackError(kind: MobileVersionCheckAnalytics.ErrorKind) {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_ERROR,
      attributes = mapOf(ATTR_KIND to kind.name.lowercase()),
    )
    // Only timeouts reach the catalog; Network and Parse errors are recorded only as generic
    // events.
    if (kind == MobileVersionCheckAnalytics.ErrorKind.Timeout) {
      catalog.customEventTimeoutVersionCheckAppVersionControl(
        app_version = appVersion(),
        os_version = osVersion(),
      )
    }
  }

  /**
   * The generic event has no attributes, while the catalog view event fixes outcome to "blocked"
   * and surface to "alert".
   */
  override fun trackBlockedDialogShown() {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_BLOCKED_DIALOG,
    )
    catalog.viewPageBlockedDialogBlockedDialogAppVersionControl(
      outcome = UpdateOutcome.Blocked.toTag(),
      surface = SURFACE_ALERT,
      app_version = appVersion(),
      os_version = osVersion(),
    )
  }

  /**
   * Each of the three soft outcomes maps to its own catalog view event, and all of them use
   * surface "banner".
   */
  override fun trackBannerShown(outcome: UpdateOutcome.SoftOutcome) {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_BANNER,
      attributes = mapOf(ATTR_OUTCOME to outcome.toTag()),
    )
    val outcomeStr = outcome.toTag()
    when (outcome) {
      UpdateOutcome.OsUnsupported ->
        catalog.viewPageOsUnsupportedBannerLoginHomeAppVersionControl(
          outcome = outcomeStr,
          surface = SURFACE_BANNER,
          app_version = appVersion(),
          os_version = osVersion(),
        )
      UpdateOutcome.OsWarning ->
        catalog.viewPageOsWarningBannerLoginHomeAppVersionControl(
          outcome = outcomeStr,
          surface = SURFACE_BANNER,
          app_version = appVersion(),
          os_version = osVersion(),
        )
      UpdateOutcome.Suggested ->
        catalog.viewPageSuggestedBannerLoginHomeAppVersionControl(
          outcome = outcomeStr,
          surface = SURFACE_BANNER,
          app_version = appVersion(),
          os_version = osVersion(),
        )
    }
  }

  /**
   * The catalog tap event always reports outcome "blocked" and cta "update", because the blocking
   * dialog only has this one CTA.
   */
  override fun trackBlockedUpdateTapped() {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_BLOCKED_UPDATE_TAPPED,
    )
    catalog.tapButtonUpdateNowBlockedDialogAppVersionControl(
      outcome = UpdateOutcome.Blocked.toTag(),
      cta = MobileVersionCheckAnalytics.Cta.Update.name.lowercase(),
      app_version = appVersion(),
      os_version = osVersion(),
    )
  }

  /**
   * The generic event always fires with both outcome and cta, but the catalog mirror fires only
   * for supported pairs; for example Suggested with Later sends cta "later" into the
   * suggested-banner dismiss event.
   */
  override fun trackBannerCtaTapped(
    outcome: UpdateOutcome.SoftOutcome,
    cta: MobileVersionCheckAnalytics.Cta,
  ) {
    val ctaTag = cta.name.lowercase()
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = EVENT_BANNER_CTA_TAPPED,
      attributes = mapOf(ATTR_OUTCOME to outcome.toTag(), ATTR_CTA to ctaTag),
    )
    val outcomeStr = outcome.toTag()
    when (outcome) {
      // For an unsupported OS only the Settings tap is mirrored; Update, Later and Dismiss show up
      // only in the generic event.
      UpdateOutcome.OsUnsupported -> {
        when (cta) {
          MobileVersionCheckAnalytics.Cta.Settings ->
            catalog.tapButtonOsUnsupportedBannerGoToSettingsLoginHomeAppVersionControl(
              outcome = outcomeStr,
              cta = ctaTag,
              app_version = appVersion(),
              os_version = osVersion(),
            )
          MobileVersionCheckAnalytics.Cta.Update,
          MobileVersionCheckAnalytics.Cta.Later,
          MobileVersionCheckAnalytics.Cta.Dismiss -> Unit
        }
      }
      // Later and Dismiss both go to one dismiss catalog event, and its cta value ("later" or
      // "dismiss") tells them apart.
      UpdateOutcome.OsWarning -> {
        when (cta) {
          MobileVersionCheckAnalytics.Cta.Settings ->
            catalog.tapButtonOsWarningBannerGoToSettingsLoginHomeAppVersionControl(
              outcome = outcomeStr,
              cta = ctaTag,
              app_version = appVersion(),
              os_version = osVersion(),
            )
          MobileVersionCheckAnalytics.Cta.Later,
          MobileVersionCheckAnalytics.Cta.Dismiss ->
            catalog.tapButtonOsWarningBannerDismissLoginHomeAppVersionControl(
              outcome = outcomeStr,
              cta = ctaTag,
              app_version = appVersion(),
              os_version = osVersion(),
            )
          MobileVersionCheckAnalytics.Cta.Update -> Unit
        }
      }
      // A suggested banner mirrors Update and the dismiss-style taps, but has no catalog event for
      // Settings.
      UpdateOutcome.Suggested -> {
        when (cta) {
          MobileVersionCheckAnalytics.Cta.Update ->
            catalog.tapButtonSuggestedBannerUpdateLoginHomeAppVersionControl(
              outcome = outcomeStr,
              cta = ctaTag,
              app_version = appVersion(),
              os_version = osVersion(),
            )
          MobileVersionCheckAnalytics.Cta.Later,
          MobileVersionCheckAnalytics.Cta.Dismiss ->
            catalog.tapButtonSuggestedBannerDismissLoginHomeAppVersionControl(
              outcome = outcomeStr,
              cta = ctaTag,
              app_version = appVersion(),
              os_version = osVersion(),
            )
          MobileVersionCheckAnalytics.Cta.Settings -> Unit
        }
      }
    }
  }

  /**
   * The generic event names contain spaces and mixed case, while the attribute keys and surface
   * values are lowercase.
   */
  private companion object {
    const val TAG = "AppVersion"
    const val EVENT_OUTCOME = "Outcome"
    const val EVENT_ERROR = "Error"
    const val EVENT_BLOCKED_DIALOG = "Block Dialog"
    const val EVENT_BLOCKED_UPDATE_TAPPED = "Block Dialog Update Tapped"
    const val EVENT_BANNER = "Banner"
    const val EVENT_BANNER_CTA_TAPPED = "Banner CTA Tapped"
    const val ATTR_OUTCOME = "outcome"
    const val ATTR_KIND = "kind"
    const val ATTR_CTA = "cta"
    // UI context values — distinguish the surface a catalog event was fired from.
    const val SURFACE_ALERT = "alert"
    const val SURFACE_BANNER = "banner"
  }
}
