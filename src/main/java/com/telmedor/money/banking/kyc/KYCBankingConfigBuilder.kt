package com.telmedor.money.banking.kyc

import android.os.Bundle
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.banking.analytics.kyc.KYCBankingAnalytics
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.kyc.model.KycProductConfig
import com.telmedor.money.banking.kyc.model.RepaymentAccountConfig
import com.telmedor.money.banking.kyc.model.SavingConfig
import com.telmedor.money.banking.kyc.model.SpendingConfig
import com.telmedor.ui.lifecycle.LauncherParameterProvider

/**
 * Builder class for creating KYC banking configurations and analytics providers.
 */
object KYCBankingConfigBuilder {

    /**
     * Creates a [LauncherParameterProvider] for KYC Banking flows.
     *
     * @param kycProduct The type of KYC product (Savings, Spending, or Repayment)
     * @param entryPoint The entry point for analytics tracking
     * @param savingsAmount Optional savings amount for SavingConfig
     * @param mailingAddress Optional formatted mailing address for SpendingConfig
     * @return A configured [LauncherParameterProvider] for the specified product
     */
    fun createParameterProvider(
        kycProduct: KYCProduct,
        entryPoint: KycBankingEntryPoint,
        savingsAmount: String?,
        mailingAddress: String?
    ): LauncherParameterProvider {
        return object : LauncherParameterProvider {
            /**
             * A new Bundle is built on every call. GustoAnalytics.require() therefore runs at
             * launch time, not when the provider is created.
             */
            override fun launcherBundle(): Bundle {
                val bundle = Bundle()
                // The bundle keys are string literals, so whatever reads this bundle must use the
                // same spellings.
                bundle.putParcelable(
                    "productAnalytics",
                    KYCBankingAnalytics(GustoAnalytics.require(), entryPoint)
                )
                // savingsAmount is read only for SAVINGS and mailingAddress only for SPENDING. Any
                // null is passed through unchanged.
                val productConfig: KycProductConfig =
                    when (kycProduct) {
                        KYCProduct.SAVINGS -> SavingConfig(amount = savingsAmount)

                        KYCProduct.SPENDING -> SpendingConfig(address = mailingAddress)

                        // REPAYMENT ignores both optional arguments.
                        KYCProduct.REPAYMENT -> RepaymentAccountConfig()
                    }
                bundle.apply {
                    putParcelable("productConfig", productConfig)
                }
                return bundle
            }
        }
    }
}
