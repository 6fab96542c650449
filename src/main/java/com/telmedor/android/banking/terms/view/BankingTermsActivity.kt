/*
 * Hosts the banking terms screen and gives its fragment the BankingService chosen by the launcher.
 * createParameterProvider writes the service into the launch bundle as its enum ordinal, and
 * onCreate reads that ordinal back into the service field. The fragment then gets the service
 * through getBankingService.
 */
package com.telmedor.android.banking.terms.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar

class BankingTermsActivity : GustoActivity(R.layout.activity_banking_terms), BankingServiceProvider {
    companion object {
        private const val KEY_BANKING_SERVICE = "BANKING_SERVICE"

        /**
         * The service travels as its ordinal, so the sender and the lookup in onCreate must use
         * the same enum order.
         */
        fun createParameterProvider(serviceType: BankingService): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle? {
                    return bundleOf(KEY_BANKING_SERVICE to serviceType.ordinal)
                }
            }
        }
    }

    private lateinit var service: BankingService

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created during creation use it.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        super.onCreate(savedInstanceState)

        // The service is passed as its ordinal in the launch extras
        service = BankingService.entries[intent?.extras?.getInt(KEY_BANKING_SERVICE) ?: 0]
        // The safe call lets the screen work with a layout that has no toolbar.
        val toolbar = findViewById<GustoToolbar>(R.id.toolbar)
        toolbar?.apply {
            setTitle(getString(R.string.account_detail_terms_statements))
            configureGustoToolbar(this)
        }
    }

    /**
     * This is valid only after onCreate has set the lateinit field. The fragment calls it from
     * onViewCreated, which runs after that.
     */
    override fun getBankingService(): BankingService {
        return service
    }
}
