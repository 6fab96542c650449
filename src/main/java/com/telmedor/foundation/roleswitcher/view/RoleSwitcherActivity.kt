/*
 * Hosts the role switcher screen and closes when the screen calls onBack, returning RESULT_OK if
 * it reports success and RESULT_CANCELED otherwise.
 */
package com.telmedor.foundation.roleswitcher.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoleSwitcherActivity : Hilt_RoleSwitcherActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge handling is applied to the platform content container before setContent
        // runs.
        findViewById<ViewGroup>(android.R.id.content)?.setupEdgeToEdgeHandling()

        setContent {
            RoleSwitcherScreen(onBack = { success ->
                setResult(if (success) RESULT_OK else RESULT_CANCELED)
                finish()
            })
        }
    }
}
