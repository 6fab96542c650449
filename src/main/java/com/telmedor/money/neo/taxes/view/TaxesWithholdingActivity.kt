/*
 * Hosts the tax-withholding flow and decides where it starts. It reads the launch extras, starts
 * at the web view if the chapter was started before and at the landing screen otherwise, then sets
 * the navigation graph with the webViewUrlKey argument and styles the bars and toolbar.
 * createParameterProvider builds those extras under the same keys onCreate reads, so the two must
 * stay in sync.
 */
package com.telmedor.money.neo.taxes.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.DevCatalogNavigation
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.data.hasBeenPreviouslyStarted
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.utils.finishWithSlide
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar

internal class TaxesWithholdingActivity : GustoActivity(R.layout.activity_tax_withholdings) {
    /**
     * Lazy, so the container lookup happens on first use inside onCreate, after super.onCreate.
     */
    override val navController: NavController by lazy { fragmentContainerController(R.id.fcv_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // The inset mask includes the on-screen keyboard as well as system bars and cutouts, so
        // content is padded when the keyboard opens.
        findViewById<View>(R.id.root_container)?.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
        )

        // The activity stops with IllegalArgumentException if the launcher did not supply this
        // extra.
        val webViewUrlKey = requireNotNull(intent.extras?.getString("webViewUrlKey")) {
            "TaxesWithholdingActivity requires webViewUrlKey in intent extras"
        }

        // Missing extras or a missing key both give false, which leads to the landing screen. For
        // example, true skips straight to taxesWebView.
        val hasBeenPreviouslyStarted = intent.extras?.getBoolean("chapterStatus") ?: false
        val startDestination = if (hasBeenPreviouslyStarted) {
            R.id.taxesWebView
        } else {
            R.id.taxesLanding
        }

        // The chosen start is passed through DevCatalogNavigation together with the intent, and
        // its return value is what the graph starts at. The bundle key matches the one
        // TaxesWebViewFragment reads.
        navController.setGraphWithDestination(
            R.navigation.tax_witholdings_graph,
            DevCatalogNavigation.getDevCatalogFragmentStartDestination(intent, startDestination),
            bundleOf("webViewUrlKey" to webViewUrlKey)
        )

        updateSystemColors(Palette.SALT)
        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.run(this::configureGustoToolbar)
    }

    /**
     * Leaving through the exit action finishes with success set to false.
     */
    override fun onExitPressed() = finishWithSlide(success = false)

    companion object {
        fun createParameterProvider(
            chapter: NEOChapter
        ): LauncherParameterProvider = object : LauncherParameterProvider {
            // "chapterStatus" holds a boolean meaning previously started, not the status itself;
            // onCreate reads it with getBoolean.
            override fun launcherBundle(): Bundle = bundleOf(
                "chapterStatus" to chapter.status.hasBeenPreviouslyStarted,
                "webViewUrlKey" to chapter.url
            )
        }
    }
}
