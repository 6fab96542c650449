/*
 * Gives access to the BankingService a screen was opened for; BankingStatementsActivity implements
 * it.
 */
package com.telmedor.android.banking.statements.view

import com.telmedor.android.banking.BankingService

interface BankingServiceProvider {
    val bankingService: BankingService
}
