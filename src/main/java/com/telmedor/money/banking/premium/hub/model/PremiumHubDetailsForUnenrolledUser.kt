/*
 * Builds the flat display model for the premium hub shown to users who are not enrolled. It draws
 * on three sources: the premium offering, the earned-wage-access offering and the banking program
 * details. The from factory rejects any missing input with IllegalStateException before copying
 * values across. The only conversion is wrapping the APY effective date in a Joda LocalDate; every
 * other field is copied unchanged.
 */
package com.telmedor.money.banking.premium.hub.model

import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering
import java.math.BigDecimal
import org.joda.time.LocalDate

data class PremiumHubDetailsForUnenrolledUser(
    val premiumQualifyingAmount: Double,
    val premiumQualifyingWindow: Int,
    val maximumAdvanceAmount: Double,
    val standardApy: BigDecimal,
    val premiumApy: BigDecimal,
    val apyEffectiveDate: LocalDate,
    val numberOfAtmsNationwide: Int,
    val outOfNetworkAtmFee: Double,
    val roundUpSavingsSafeguardAmount: Double,
    val premiumHelpCenterUrl: String
) {

    companion object {
        /**
         * Nulls are checked in a fixed order: premium, then EWA, then program details, then
         * qualifications. The first null found sets the message, so if both premium and EWA are
         * null the error reads "Premium is null".
         */
        fun from(
            premiumOffering: PremiumCustomerOffering?,
            earnedWageAccessOffering: EarnedWageAccessOffering?,
            consumerBankingProgramDetails: ConsumerBankingProgramDetails?
        ): PremiumHubDetailsForUnenrolledUser {

            if (premiumOffering == null) {
                throw IllegalStateException("Premium is null")
            }

            if (earnedWageAccessOffering == null) {
                throw IllegalStateException("EWA is null")
            }

            if (consumerBankingProgramDetails == null) {
                throw IllegalStateException("Program details are null")
            }

            // Read into a local so the null check below smart-casts it. It is read only after
            // premiumOffering is known to be non-null.
            val qualifications = premiumOffering.qualifications

            if (qualifications == null) {
                throw IllegalStateException("Qualifications are null")
            }

            return PremiumHubDetailsForUnenrolledUser(
                premiumQualifyingAmount = qualifications.qualifyingDepositAmount,
                premiumQualifyingWindow = qualifications.qualifyingDepositWindow,
                maximumAdvanceAmount = earnedWageAccessOffering.maximumAdvanceAmount,
                standardApy = consumerBankingProgramDetails.coreApy,
                premiumApy = consumerBankingProgramDetails.premiumApy,
                apyEffectiveDate = LocalDate(consumerBankingProgramDetails.apyEffectiveDate),
                numberOfAtmsNationwide = consumerBankingProgramDetails.numberOfAtmsNationwide,
                outOfNetworkAtmFee = consumerBankingProgramDetails.coreOutOfNetworkAtmFee,
                roundUpSavingsSafeguardAmount = consumerBankingProgramDetails.roundUpSavingsSafeguardAmount,
                premiumHelpCenterUrl = premiumOffering.helpCenterUrl,
            )
        }
    }
}
