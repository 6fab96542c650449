/*
 * Contract through which transfer fragments read and update shared flow data.
 */
package com.telmedor.android.banking.transfer.view

import com.telmedor.android.banking.BankingService

interface TransferFlowInfoProvider {
    val bankService: BankingService
    val goalAccountId: String
    val employeeName: String

    fun changeAccountId(id: String)
}
