/*
 * Shows a developer screen for picking an app-update outcome override and for clearing stored
 * banner gates. The chosen option's value is held in Compose state seeded from the injected shared
 * preferences and written back each time it changes, while clearing runs on the lifecycle scope
 * through the injected repository.
 */
package com.telmedor.developer.view.appupdate

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.telmedor.developer.model.UpdateOutcomeDevOverrideOption
import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepository
import com.telmedor.foundation.preferences.di.AppSharedPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppUpdateOverridesActivity : Hilt_AppUpdateOverridesActivity() {

    @Inject
    @field:AppSharedPrefs
    internal lateinit var appSharedPrefs: SharedPreferences

    @Inject
    internal lateinit var appUpdatePreferencesRepository: AppUpdatePreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so they are read only after this call.
        super.onCreate(savedInstanceState)

        setContent {
            var optionOrdinal by remember {
                // A missing key yields -1; plain remember is lost on recreation, so the stored
                // preference is what restores the selection.
                mutableIntStateOf(
                    appSharedPrefs.getInt("dev.update_governance.outcome_override", -1)
                )
            }

            // Persist the selected override whenever it changes.
            LaunchedEffect(optionOrdinal) {
                // The effect also runs on first composition, so the current value, even -1, is
                // written once at start.
                val edited = appSharedPrefs.edit()
                edited.putInt(
                    "dev.update_governance.outcome_override",
                    optionOrdinal,
                )
                edited.commit()
            }

            AppUpdateOverridesScreen(
                currentOverride = {
                    UpdateOutcomeDevOverrideOption.fromValue(optionOrdinal)
                },
                onNewOverride = {
                    optionOrdinal = it.value
                },
                onClearGates = {
                    lifecycleScope.launch {
                        // The toast appears only after clearAll returns, and the job is cancelled
                        // if the activity is destroyed first.
                        appUpdatePreferencesRepository.clearAll()
                        Toast.makeText(
                            this@AppUpdateOverridesActivity,
                            "Cleared 72h banner gates",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
                onBack = { finish() },
            )
        }
    }
}
