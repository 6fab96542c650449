/*
 * Maps each of the five outcomes to a fixed lowercase snake_case string, which both analytics
 * sinks receive as the outcome value.
 */
@file:JvmName("MobileVersionCheckAnalyticsKt")

package com.telmedor.foundation.appupdate.analytics

import com.telmedor.foundation.appupdate.domain.UpdateOutcome

/**
 * Canonical wire value for [UpdateOutcome] in analytics events.
 */
fun UpdateOutcome.toTag(): String = when (this) {
  UpdateOutcome.Allowed -> "allowed"
  UpdateOutcome.Suggested -> "suggested"
  UpdateOutcome.Blocked -> "blocked"
  UpdateOutcome.OsWarning -> "os_warning"
  UpdateOutcome.OsUnsupported -> "os_unsupported"
}
