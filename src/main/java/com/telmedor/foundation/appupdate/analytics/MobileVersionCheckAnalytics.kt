package com.telmedor.foundation.appupdate.analytics

import com.telmedor.foundation.appupdate.domain.UpdateOutcome

/**
 * Abstraction over the analytics for the mobile version check.
 */
interface MobileVersionCheckAnalytics {
  /**
   * Fired for a resolved [UpdateOutcome].
   */
  fun trackOutcome(outcome: UpdateOutcome)

  /**
   * Fired when a check fails.
   */
  fun trackError(kind: ErrorKind)

  /**
   * Fired when the blocking dialog is presented.
   */
  fun trackBlockedDialogShown()

  /**
   * Fired when the user taps the update CTA on the blocking dialog.
   */
  fun trackBlockedUpdateTapped()

  /**
   * Fired when a soft-prompt banner is presented.
   * Carries [outcome] because the banner serves [UpdateOutcome.Suggested],
   * [UpdateOutcome.OsWarning] and [UpdateOutcome.OsUnsupported].
   */
  fun trackBannerShown(outcome: UpdateOutcome.SoftOutcome)

  /**
   * Fired when the user interacts with a banner.
   */
  fun trackBannerCtaTapped(outcome: UpdateOutcome.SoftOutcome, cta: Cta)

  /**
   * Emitted as the lowercased name ("network", "timeout", "parse"), so renaming a constant changes
   * the wire value.
   */
  enum class ErrorKind { Network, Timeout, Parse }

  /**
   * Lowercased into the cta attribute, e.g. Later becomes "later".
   */
  enum class Cta { Update, Later, Settings, Dismiss }
}
