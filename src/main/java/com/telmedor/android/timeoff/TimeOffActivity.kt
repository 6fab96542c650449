/*
 * Hosts the time off navigation container and serves as TimeOffDataProvider, exposing the launch
 * request id and the NavController. createParameterProvider writes the id into a launcher bundle
 * under REQUEST_ID, and onCreate reads it back from the intent extras. The theme and edge-to-edge
 * mode are set before super.onCreate, and the content view and toolbar after it.
 */
package com.telmedor.android.timeoff

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.timeoff.databinding.ActivityTimeOffLandingBinding
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.ToolbarStyle
import androidx.core.os.bundleOf

open class TimeOffActivity : GustoActivity(), TimeOffDataProvider {

    private var viewBinding: ActivityTimeOffLandingBinding? = null

    companion object {
        /**
         * The same key is written by createParameterProvider and read in onCreate.
         */
        const val REQUEST_ID = "keyTimeOffRequestId"

        /**
         * A null requestId is stored as a null entry, so getString returns null for it in
         * onCreate.
         */
        fun createParameterProvider(requestId: String?): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle = bundleOf(
                    REQUEST_ID to requestId,
                )
            }
        }
    }

    override var requestId: String? = null

    /**
     * lazy defers the container lookup until first use, which must come after setContentView has
     * added fcv_time_off_container.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.fcv_time_off_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )

        super.onCreate(savedInstanceState)

        // Stays null when the intent has no extras or no REQUEST_ID entry.
        requestId = intent.extras?.getString(REQUEST_ID)

        viewBinding = ActivityTimeOffLandingBinding.inflate(layoutInflater)
        setContentView(viewBinding!!.root)

        viewBinding!!.gtbTimeOffToolbar.run {
            configureGustoToolbar(
                toolbar = viewBinding!!.gtbTimeOffToolbar,
                toolbarStyle = ToolbarStyle.WHITE,
            )
            showBack(true)
        }
        // The toolbar takes the top inset here, while the details fragment's root handles left,
        // right and bottom.
        viewBinding!!.gtbTimeOffToolbar.setupEdgeToEdgeHandling(
            locations = listOf(
                EdgeToEdgeLayoutPosition.TOP,
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT,
            ),
        )
    }
}
