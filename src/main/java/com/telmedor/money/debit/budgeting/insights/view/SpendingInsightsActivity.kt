/*
 * Hosts the Spending Insights flow: it reads the account ID and an optional insight month and year
 * from the launching intent, shares them with its screens through the data-provider interface, and
 * opens the filter screen on their behalf. A caller builds the launch bundle with
 * createParameterProvider, whose keys onCreate reads back. A screen calls show with its filters
 * and a handler; the activity stores the handler and forwards the filter screen's result to it
 * once that screen returns OK.
 */
package com.telmedor.money.debit.budgeting.insights.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.android.filter.helpers.FilterArgs
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterLauncher
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.android.filter.interfaces.FilterSelectionHandler
import com.telmedor.android.filter.view.FilterActivity
import com.telmedor.android.tools.getOptionalInt
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.debit.R
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import java.security.InvalidParameterException

/**
 * A Class that will act as container Activity for the Spending Insights flow.
 *
 * Exposes the account ID and the selected insight month and year through [SpendingInsightsDataProvider],
 * and launches the filter screen through [FilterLauncher].
 */
class SpendingInsightsActivity : GustoActivity(R.layout.activity_spending_insights), SpendingInsightsDataProvider,
    FilterLauncher {
    /**
     * Set in onCreate; launching without an account ID ends in an exception rather than leaving it
     * unset.
     */
    override lateinit var accountId: String
    override lateinit var filterSelectionHandler: FilterSelectionHandler

    /**
     * Only the most recent handler is kept, so a second show before the first result arrives sends
     * that result to the newer handler.
     */
    override fun show(filters: Array<Filter<FilterOption>>, handler: FilterSelectionHandler) {
        filterSelectionHandler = handler

        val launcherArgs = FilterArgs(filters)
        filterLauncher.launch(launcherArgs.launcherBundle())
    }

    /**
     * Registered as a field initializer so it exists before any call to show; results are ignored
     * unless the code is OK and show has already set a handler.
     */
    override val filterLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(FilterActivity::class.java) { resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK && ::filterSelectionHandler.isInitialized) {
                val filters = FilterArgs.getFrom(data)
                filterSelectionHandler.handle(filters = filters)
            }
        }

    /**
     * Both stay null when the intent has no extras; otherwise they take whatever getOptionalInt
     * returns for their keys.
     */
    override var transactionInsightMonth: Int? = null
    override var transactionInsightYear: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already active when the base activity
        // runs its own setup.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(0, 0))
        super.onCreate(savedInstanceState)

        intent?.extras?.getString(ACCOUNT_ID)?.let {
            accountId = it
        } ?: run {
            FS.log_e(TAG, "Error, no Account Id was provided.")
            throw INVALID_ACCOUNT_ID
        }

        intent?.extras?.let {
            transactionInsightMonth = it.getOptionalInt(TRANSACTION_INSIGHT_MONTH)
            transactionInsightYear = it.getOptionalInt(TRANSACTION_INSIGHT_YEAR)
        }

        val rootContainer = findViewById<View>(R.id.root_container)
        rootContainer.setupEdgeToEdgeHandling()

        findViewById<GustoToolbar?>(R.id.gtb_toolbar)?.also {
            configureGustoToolbar(it)
        }
    }

    companion object {
        private const val TAG = "SpendingInsightsActivity"

        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val TRANSACTION_INSIGHT_MONTH = "TRANSACTION_INSIGHT_MONTH"
        private const val TRANSACTION_INSIGHT_YEAR = "TRANSACTION_INSIGHT_YEAR"

        /**
         * Built once and shared, so every launch without an account ID throws this same exception
         * instance.
         */
        private val INVALID_ACCOUNT_ID =
            InvalidParameterException("Can't get a valid Account Id.")

        /**
         * Null month or year values are still written into the bundle under their keys.
         */
        fun createParameterProvider(
            accountId: String,
            transactionInsightMonth: Int? = null,
            transactionInsightYear: Int? = null
        ): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle {
                    return bundleOf(
                        ACCOUNT_ID to accountId,
                        TRANSACTION_INSIGHT_MONTH to transactionInsightMonth,
                        TRANSACTION_INSIGHT_YEAR to transactionInsightYear,
                    )
                }
            }
        }
    }
}
