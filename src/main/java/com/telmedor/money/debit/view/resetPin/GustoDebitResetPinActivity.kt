/*
 * Hosts the reset-PIN flow, whose screens sit in the reset_pin_nav_host_fragment container.
 * Callers launch it with the bundle from createParameterProvider, and onCreate reads the card id
 * back from the intent extras. Fragments then read that id through CardIdProvider. The id must be
 * assigned in onCreate before any fragment asks for it, because reading an unset lateinit property
 * throws.
 */
package com.telmedor.money.debit.view.resetPin

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debit.R
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import java.security.InvalidParameterException

class GustoDebitResetPinActivity : GustoActivity(R.layout.activity_debit_reset_pin), CardIdProvider {

    override lateinit var cardId: String

    override val navController: NavController by lazy {
        fragmentContainerController(R.id.reset_pin_nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // If the extras bundle or its CARD_ID string is missing, an error is logged and an
        // exception is thrown, so the activity never goes past this point without a card id.
        intent.extras?.getString(CARD_ID)?.let {
            cardId = it
        } ?: run {
            FS.log_e(TAG, "Error, no Card Id was provided.")
            throw INVALID_CARD_ID
        }

        findViewById<View>(R.id.root_container).setupEdgeToEdgeHandling()
        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.let { configureGustoToolbar(it) }
    }

    companion object {

        private const val CARD_ID = "CARD_ID"
        private val INVALID_CARD_ID = InvalidParameterException("Can't get a valid Card Id.")
        private const val TAG = "GustoDebitResetPinActivity"
        /**
         * Builds the launcher bundle whose CARD_ID entry onCreate reads back.
         */
        fun createParameterProvider(cardId: String): LauncherParameterProvider = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle = bundleOf(CARD_ID to cardId)
        }
    }
}
