/*
 * Supplies the profileSettingsEvent category value for the profile biometrics custom events.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.AnalyticsEventCategory

class ProfileSettingsEvent : AnalyticsEventCategory() {
    override val value: String = "profileSettingsEvent"
}
