package com.telmedor.android.banking.terms.view

import com.telmedor.android.banking.BankingService

/**
 * Provides the BankingService shared between the hosting activity and the banking terms fragment.
 */
interface BankingServiceProvider {
    /**
     * Implemented by the hosting activity; BankingTermsFragment casts its activity to this type,
     * so any other host must implement it too.
     */
    fun getBankingService(): BankingService
}
