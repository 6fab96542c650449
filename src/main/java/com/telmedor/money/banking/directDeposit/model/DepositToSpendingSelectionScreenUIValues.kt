/*
 * Immutable values for a direct deposit selection screen: APY rates and their effective date, a
 * round-up safeguard amount, premium qualifications and a help link.
 */
package com.telmedor.money.banking.directDeposit.model

import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * As a data class, equality and copy cover all six properties.
 */
data class DepositToSpendingSelectionScreenUIValues(
    val apyEffectiveDate: LocalDate,
    val standardApy: BigDecimal,
    val premiumApy: BigDecimal,
    val roundUpSavingsSafeguard: Double,
    val premiumOfferingQualifications: PremiumOfferingQualifications,
    val premiumHelpCenterUrl: String,
)
