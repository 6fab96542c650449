/*
 * Hosts a Compose screen. The activity builds a GlicRxViewModel through its factory and fetches
 * the GlicRxCatalog on first use. It then hands both to GlicRxContent as its whole UI.
 */
package com.telmedor.money.perks.view.glicrx

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.money.perks.catalog.GlicRxCatalog
import com.telmedor.money.perks.vm.GlicRxViewModel
import com.telmedor.money.perks.vm.GlicRxViewModelFactory

class GlicRxActivity : FragmentActivity() {

    private val glicRxViewModel: GlicRxViewModel by viewModels {
        GlicRxViewModelFactory()
    }

    /**
     * Resolved lazily, so require() first runs when the setContent lambda reads it.
     */
    private val glicRxCatalog: GlicRxCatalog by lazy {
        GlicRxCatalog.require()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge setup runs before super.onCreate, so the window is configured before any
        // content is set.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        setContent {
            GlicRxContent(glicRxViewModel, glicRxCatalog)
        }
    }

    companion object {
        private const val TAG = "GlicRxLandingActivity"
    }
}
