/*
 * Lists the premium hub's destinations as a sealed hierarchy, with every subtype marked
 * serializable so that a route and its arguments can be encoded.
 */
package com.telmedor.money.banking.premium.navigation

import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import kotlinx.serialization.Serializable

/**
 * Premium Hub Navigation Routes - Type-Safe
 */
@Serializable
sealed class PremiumHubRoute {
    @Serializable
    data object UnenrolledDashboard : PremiumHubRoute()

    @Serializable
    data object EnrolledDashboard : PremiumHubRoute()

    /**
     * Because this route is serializable, PremiumOfferingQualifications must also be serializable.
     */
    @Serializable
    data class PotentialEnrollmentConfirmation(
        val premiumOfferingQualifications: PremiumOfferingQualifications,
        val helpCenterUrl: String,
    ) : PremiumHubRoute()

    /**
     * The URL is stored as given, with no check.
     */
    @Serializable
    data class HelpCenter(val url: String) : PremiumHubRoute()
}
