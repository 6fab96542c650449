/*
 * Shows an ATM locator web page in a WebView. A caller passes the URL through the launch bundle
 * built by createParameterProvider. onCreate sets the theme and toolbar, configures the WebView
 * and loads the URL. onResume reports the page view through AtmLocatorAnalytics.
 */
package com.telmedor.android.atmlocator

import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject

@AndroidEntryPoint
class AtmLocatorActivity : Hilt_AtmLocatorActivity(R.layout.activity_atm_locator), InformationViewProvider {

    companion object {
        private const val KEY_ATM_LOCATOR_URL = "ATM_LOCATOR_URL"
        /**
         * A single exception instance, created once with the companion, is thrown whenever the URL
         * extra is missing.
         */
        private val MISSING_URL = InvalidParameterException("Missing ATM locator URL")

        /**
         * Puts the URL under KEY_ATM_LOCATOR_URL, the same key atmLocatorUrl reads back from the
         * intent extras.
         */
        fun createParameterProvider(atmLocatorUrl: String): LauncherParameterProvider =
            object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle? {
                    return bundleOf(KEY_ATM_LOCATOR_URL to atmLocatorUrl)
                }
            }
    }

    @Inject
    lateinit var applicationEnvironmentProvider: ApplicationEnvironmentProvider

    override val informationView by lazy { findViewById<InformationView>(R.id.giv_information) }

    private val analytics: AtmLocatorAnalytics by lazy {
        AtmLocatorAnalytics(GustoAnalytics.requireLegacy())
    }

    /**
     * A missing intent, extras bundle or string all end in MISSING_URL, so the activity cannot
     * open without a URL.
     */
    private val atmLocatorUrl: String by lazy {
        intent?.extras?.getString(KEY_ATM_LOCATOR_URL) ?: throw MISSING_URL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate inflates the constructor's layout, or the refreshed
        // theme would not reach the views.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        super.onCreate(savedInstanceState)

        findViewById<GustoToolbar>(R.id.tb_atm_locator)?.apply {
            setTitle(getString(R.string.atm_locator_title))
            configureGustoToolbar(this)
        }

        findViewById<WebView>(R.id.wv_browser)?.let { webView ->
            webView.settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                // The user agent comes from the current environment's network config.
                userAgentString =
                    applicationEnvironmentProvider.currentEnvironment().networkConfig
                        .getWebviewUserAgent(this@AtmLocatorActivity)
            }
            // Reading the lazy property here means a missing URL throws before the WebView is
            // tracked or loaded.
            val atmLocatorUrl = atmLocatorUrl
            FS.trackWebView(webView)
            webView.loadUrl(atmLocatorUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reports another page view.
        analytics.setPageName()
    }
}
