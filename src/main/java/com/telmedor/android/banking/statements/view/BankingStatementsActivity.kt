/*
 * Hosts the statements screen for one BankingService. onCreate may apply the refreshed theme, then
 * reads the service from the launch extras, sets the toolbar title and places the matching
 * fragment in the content frame. The service is sent as its enum ordinal by
 * createParameterProvider and read back by index into BankingService.entries, so both sides rely
 * on the enum order staying the same.
 */
package com.telmedor.android.banking.statements.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar

open class BankingStatementsActivity :
    GustoActivity(R.layout.activity_banking_statements),
    BankingServiceProvider {

    /**
     * Reading bankingService before onCreate assigns this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: BankingService

    override val bankingService: BankingService
        get() = service

    override fun onCreate(savedInstanceState: Bundle?) {
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            // Runs before super.onCreate, which is where Android expects theme changes to be made.
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }

        super.onCreate(savedInstanceState)

        service =
            BankingService.entries[intent?.extras?.getInt(KEY_BANKING_SERVICE) ?: 0]

        val toolbar: GustoToolbar? = findViewById(R.id.toolbar)
        toolbar?.apply {
            // This when covers every enum value, so adding a BankingService value needs a branch
            // here and in the fragment choice below.
            title = when (service) {
                BankingService.TAX -> getString(R.string.tax_documents_title)
                BankingService.SAVINGS -> getString(R.string.banking_statements_title)
                BankingService.DEBIT -> getString(R.string.banking_statements_title)
            }
            configureGustoToolbar(this)
        }

        val statementsFragment =
            when (service) {
                BankingService.TAX -> BankingTaxDocumentsFragment()
                BankingService.SAVINGS -> MonthlyStatementsFragment()
                BankingService.DEBIT -> MonthlyStatementsFragment()
            }
        val fragmentContent: FrameLayout? = findViewById(R.id.fragment_content)
        // If the layout has no fragment_content, no fragment is added. Otherwise the replace runs
        // on every onCreate, including after the activity is recreated.
        fragmentContent?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(it.id, statementsFragment)
                .commit()
        }
    }

    companion object {
        /**
         * This key links the ordinal written by launcherBundle to the getInt in onCreate.
         */
        private const val KEY_BANKING_SERVICE = "BANKING_SERVICE"

        fun createParameterProvider(
            serviceType: BankingService
        ): LauncherParameterProvider = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle {
                return bundleOf(
                    KEY_BANKING_SERVICE to serviceType.ordinal
                )
            }
        }
    }
}
