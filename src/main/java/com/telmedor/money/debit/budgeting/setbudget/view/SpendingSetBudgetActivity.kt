/*
 * Hosts a set-budget screen for one account and one spending category, and exposes that account
 * id, category name and an insight month and year through the DebitDataProvider and
 * BudgetingDataProvider interfaces. Callers build the launch extras with the companion's parameter
 * provider. onCreate turns on edge-to-edge mode, configures the toolbar, and then reads both
 * extras, logging and throwing if either one is missing.
 */
package com.telmedor.money.debit.budgeting.setbudget.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingDataProvider
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import java.security.InvalidParameterException
import java.time.LocalDateTime

class SpendingSetBudgetActivity : GustoActivity(R.layout.activity_spending_set_budget),
    DebitDataProvider, BudgetingDataProvider {

    companion object {
        private const val TAG = "SpendingSetBudgetActivity"
        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val CATEGORY_NAME = "CATEGORY_NAME"
        /**
         * Both exceptions are built once in the companion, and the same instance is rethrown on
         * every failed launch.
         */
        private val INVALID_ACCOUNT_ID =
            InvalidParameterException("Can't get a valid Account Id.")
        private val INVALID_CATEGORY_NAME =
            InvalidParameterException("Can't get a valid category name")

        /**
         * Both keys must be set here, because onCreate throws when either extra is absent.
         */
        fun createParameterProvider(accountId: String, categoryName: String) =
            object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle {
                    return bundleOf(
                        ACCOUNT_ID to accountId,
                        CATEGORY_NAME to categoryName
                    )
                }
            }
    }

    /**
     * lateinit: reading this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var accountId: String
    override var transactionCategoryName: String? = null
    /**
     * Captured when the activity is constructed, so the month is 1–12 (March gives 3) and the year
     * is the full calendar year.
     */
    private val currentDate = LocalDateTime.now()
    override var transactionInsightMonth: Int? = currentDate.month.value
    override var transactionInsightYear: Int? = currentDate.year

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.root_container).setupEdgeToEdgeHandling()
        // The nullable lookup means a layout without this toolbar is simply skipped.
        findViewById<GustoToolbar?>(R.id.gtb_toolbar)?.let { configureGustoToolbar(it) }

        // Store the account id.
        intent?.extras?.getString(ACCOUNT_ID)?.let {
            accountId = it
        } ?: run {
            // Only a missing extra reaches this branch; an empty string is still accepted as an
            // id.
            FS.log_e(TAG, "Error, no Account Id was provided.")
            throw INVALID_ACCOUNT_ID
        }

        // Store the Categories name.
        intent?.extras?.getString(CATEGORY_NAME)?.let {
            transactionCategoryName = it
        } ?: run {
            FS.log_e(TAG, "Error, no category name was provided")
            throw INVALID_CATEGORY_NAME
        }
    }
}
