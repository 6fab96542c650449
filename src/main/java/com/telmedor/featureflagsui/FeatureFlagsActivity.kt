/*
 * Hosts the feature flag screen in Compose: on entering composition it asks the view model to load
 * all flags, shows each toast event as a short Toast, and draws FeatureFlagsScreen from the view
 * state while sending user actions back to view model methods.
 */
package com.telmedor.featureflagsui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureFlagsActivity : Hilt_FeatureFlagsActivity() {

    private val viewModel: FeatureFlagsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val context = LocalContext.current
            // Keyed on viewModel, so the load runs once when composition starts, not on every
            // recomposition.
            LaunchedEffect(viewModel) { viewModel.getAllFeatureFlags() }
            LaunchedEffect(viewModel) {
                viewModel.toastEvent.collect {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
            // Collection pauses while the activity is below STARTED, so stopped screens skip
            // updates.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            FeatureFlagsScreen(
                currentState = viewState,
                onBack = { finish() },
                onSearch = remember(viewModel) { viewModel::onSearch },
                onClear = remember(viewModel) { viewModel::onClear },
                onReset = remember(viewModel) { viewModel::onReset },
                onSwitch = remember(viewModel) { viewModel::onSwitch },
                onBatchOverride = remember(viewModel) { viewModel::onBatchOverride }
            )
        }
    }
}
