/*
 * Declares the actions the savings screens hand off to their host, such as drawers, external flows
 * and information pages, and finds that host by casting the composition's Context.
 */
package com.telmedor.money.savings.overview.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.money.savings.overview.view.drawers.OverviewDrawer

interface SavingsNavigationHandler {
    fun showDrawer(drawer: OverviewDrawer)
    fun launchEditSavingsGoalFlow()
    fun launchManageAccounts()
    fun launchPlaidFlow(linkToken: String, isManualVerification: Boolean)
    fun showBankingTransfer(transferType: TransferType)
    fun showAccountDetails()
    fun showPaycheckSplitter()
    fun showTerms()
    fun showSupport()
    fun showFAQ()
    fun showStatements()
}

/**
 * Returns null when the current Context, for example a wrapper, does not itself implement the
 * interface, so callers must handle null.
 */
@Composable
fun featureNavigator(): SavingsNavigationHandler? {
    val context = LocalContext.current
    return context as? SavingsNavigationHandler
}
