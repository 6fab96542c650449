/*
 * Edge-to-edge drawing is set up before super.onCreate, then the Compose content receives the view
 * model and a close callback that finishes this activity.
 */
package com.telmedor.money.perks.view.insurance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.money.perks.vm.PerksViewModel
import com.telmedor.money.perks.vm.PerksViewModelFactory

/**
 * Hosts the find-health insurance flow, backed by its own [PerksViewModel].
 */
class FindHealthInsuranceActivity : FragmentActivity() {

    /**
     * Created lazily by the factory on first access and kept across configuration changes for as
     * long as this activity lives.
     */
    private val perksViewModel: PerksViewModel by viewModels { PerksViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            val onClose = { finish() }
            FindHealthInsuranceContent(perksViewModel, onClose)
        }
    }
}
