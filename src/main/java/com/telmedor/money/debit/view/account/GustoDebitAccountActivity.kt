/*
 * Hosts the debit account screen, whose layout is passed to the base class, and acts as its
 * DebitAccountProvider. Callers build a LauncherParameterProvider carrying the account ID and
 * register a launcher from an activity, a fragment or a composable. onCreate then reads that ID
 * back from the intent extras and stops with an exception when it is absent. accountId reads the
 * lateinit field, so it may only be used after onCreate has assigned it.
 */
package com.telmedor.money.debit.view.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debit.R
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.toolbar.GustoToolbar
import java.security.InvalidParameterException

class GustoDebitAccountActivity : GustoActivity(R.layout.activity_debit_account),
    DebitAccountProvider {

    override val accountId: String
        get() = accountID

    private lateinit var accountID: String

    companion object {

        private const val KEY_ACCOUNT_ID = "ACCOUNT_ID"
        private const val TAG = "GustoDebitAccountActivity"

        /**
         * One exception instance is created in the companion and thrown each time the ID is
         * missing.
         */
        private val INVALID_ERROR = InvalidParameterException("Can't get a valid Account Id.")

        fun createParameterProvider(accountId: String): LauncherParameterProvider =
            object : LauncherParameterProvider {
                // This literal key must match KEY_ACCOUNT_ID, which onCreate reads. If they
                // differ, every launch fails in onCreate.
                override fun launcherBundle(): Bundle = bundleOf(
                    "ACCOUNT_ID" to accountId
                )
            }

        fun createLauncher(
            activity: AppCompatActivity,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) =
            activity.registerForActivityCallbacks(GustoDebitAccountActivity::class.java, callback = callback)

        fun createLauncher(
            fragment: Fragment,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) =
            fragment.registerForActivityCallbacks(GustoDebitAccountActivity::class.java, callback = callback)

        @Composable
        fun createComposableLauncher(
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) = rememberActivityLauncher(
            GustoDebitAccountActivity::class.java,
            callback = callback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable EdgeToEdge and handle dark mode automatically for this Activity
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // The ID is read after super.onCreate. A null intent, null extras or a missing key all
        // throw, and the error is logged first through also.
        accountID = intent?.extras?.getString(KEY_ACCOUNT_ID)
            ?: throw INVALID_ERROR.also {
                FS.log_e(TAG, "Error, no Account Id was provided.")
            }

        // Set up Edge To Edge handling for the root container.
        val mainContainer = findViewById<View>(R.id.root_container)
        mainContainer.setupEdgeToEdgeHandling()

        val toolbar = findViewById<GustoToolbar>(R.id.gtb_toolbar)
        // The null check means a layout without gtb_toolbar skips toolbar setup instead of
        // failing.
        if (toolbar != null) {
            configureGustoToolbar(toolbar)
        }
    }
}
