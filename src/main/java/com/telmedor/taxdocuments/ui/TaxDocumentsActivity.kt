/*
 * Hosts the tax documents screen as an activity whose layout holds a navigation host, an optional
 * toolbar, a root container and an error view. onCreate picks the theme and enables edge-to-edge
 * before calling super.onCreate, then wires the toolbar and insets. The error methods forward to
 * an error view that is looked up once and then cached. The companion functions give activities,
 * fragments and composables a launcher that opens this screen with a Bundle and an optional result
 * callback.
 */
package com.telmedor.taxdocuments.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.taxdocuments.R
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.ErrorView

class TaxDocumentsActivity : GustoActivity(R.layout.activity_tax_documents), ContainsErrorView {
    /**
     * Resolved on first access from the fragment container with id nav_host_fragment, then cached.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(
            fragmentContainerViewId = R.id.nav_host_fragment
        )
    }
    /**
     * Looked up on the first showError or hideError call and reused after that.
     */
    private val errorView by lazy { findViewById<ErrorView>(R.id.error_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, because Android applies a theme only to views
        // inflated after setTheme is called.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        super.onCreate(savedInstanceState)
        // The toolbar lookup may return null, and then toolbar configuration is skipped.
        findViewById<GustoToolbar?>(R.id.tb_toolbar)?.let(::configureGustoToolbar)
        findViewById<View>(R.id.root_container).setupEdgeToEdgeHandling()
    }

    override fun showError(title: String?, message: String?, retryHandler: () -> Unit) {
        // Note the parameter order: ErrorView takes the retry handler first, then the title and
        // the message.
        errorView.showError(retryHandler, title, message)
    }

    override fun hideError() = errorView.hideError()

    companion object {
        /**
         * Launcher to call this Activity from another Activity
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int?, Intent?) -> Unit)? = null
        ): ActivityResultLauncher<Bundle> {
            // Registers the launcher with Intent.FLAG_ACTIVITY_CLEAR_TOP; the fragment variant
            // below passes the same flag.
            return activity.registerForActivityCallbacks(
                TaxDocumentsActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                callback = callback
            )
        }

        /**
         * Launcher to call this Activity from another Fragment
         */
        fun createLauncher(
            fragment: Fragment,
            callback: ((Int?, Intent?) -> Unit)? = null
        ): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                TaxDocumentsActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                callback = callback
            )
        }

        /**
         * Composable version of the launcher
         */
        @Composable
        fun createComposableLauncher(
            callback: ((Int?, Intent?) -> Unit)?,
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> =
            rememberActivityLauncher(TaxDocumentsActivity::class.java, callback = callback)
    }
}
