/*
 * Debug screen that shows each HoopOverride value as a radio row and writes the tapped one to the
 * injected HoopOverrideStore. The selection is read back from store.state, so the screen redraws
 * whenever the store's value changes, including changes made elsewhere.
 */
package com.telmedor.guschat.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Developer picker for the support-hours override: lists every [HoopOverride] and a tap puts it in
 * the process-wide [HoopOverrideStore].
 */
@AndroidEntryPoint
class HoopOverrideActivity : Hilt_HoopOverrideActivity() {

    /**
     * Filled during super.onCreate by the base class's context listener, so onCreate can use it
     * right after its super call.
     */
    @Inject
    lateinit var store: HoopOverrideStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new store value recomposes the list, moving the selected radio.
            val current by store.state.collectAsState()
            LazyColumn {
                // Rows follow the enum's declaration order.
                items(HoopOverride.entries) { override ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { store.set(override) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio and the whole row both call set with the same value; tapping
                        // the already selected row sets it again.
                        RadioButton(selected = override == current, onClick = { store.set(override) })
                        Text(text = override.name)
                    }
                }
            }
        }
    }
}
