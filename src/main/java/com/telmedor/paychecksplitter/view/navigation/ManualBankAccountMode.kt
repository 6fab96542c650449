package com.telmedor.paychecksplitter.view.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both modes are Parcelable, so either one can travel in a Bundle or Intent and come back as the
 * same subtype.
 */
sealed class ManualBankAccountMode : Parcelable {

    /**
     * Adding a completely new bank account (not tied to an error)
     */
    @Parcelize
    data class AddNewAccount(val companyMemberId: String? = null) : ManualBankAccountMode()

    /**
     * Updating an existing account that has an unresolved error
     */
    @Parcelize
    data class UpdateErrorAccount(
        val errorAccountNumberLast4: String,
        val paymentMethodId: String,
    ) : ManualBankAccountMode()
}
