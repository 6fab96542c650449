/*
 * Hosts the authenticated web page where the employee finishes tax-withholding setup, and closes
 * the activity with a completed result once the page reaches the flow's final path. The start URL
 * is resolved lazily from the webViewUrlKey argument against the network base URL. This fragment
 * registers as the web view's delegate, so page events, back-navigation checks and URL-handling
 * decisions all come back here. A loading overlay stays up until a page-finished event arrives,
 * after which the toolbar back arrow shows only away from the entry page.
 */
package com.telmedor.money.neo.taxes.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telmedor.android.AuthenticatedWebViewDelegate
import com.telmedor.android.NavigationFragment
import com.telmedor.android.WebViewClientEvent
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.NewEmployeeOnboardingSpendingAccountFlowCatalog
import com.telmedor.money.neo.checklist.view.ChapterStatus
import com.telmedor.money.neo.databinding.FragmentTaxesWebviewBinding
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.PennyLoaderView
import java.net.URL

/**
 * This is compared as a case-insensitive host prefix, not an exact match, so both "support.x" and
 * "Supportdesk.x" count as support hosts.
 */
private const val SUPPORT_SUBDOMAIN = "support"
/**
 * This is matched with endsWith on the full URL string, so a query or fragment after this path,
 * such as "...paycheck_destination?a=1", does not end the flow.
 */
private const val EXIT_PATH = "/onboarding/paycheck_destination"

internal class TaxesWebViewFragment :
    Fragment(R.layout.fragment_taxes_webview),
    AuthenticatedWebViewDelegate,
    GustoToolbarDelegate,
    NavigationFragment {

    /**
     * Assigned in onViewCreated; setLoading and onResume rely on it being set by then.
     */
    private lateinit var viewBinding: FragmentTaxesWebviewBinding

    /**
     * Computed on first use, in onViewCreated, and it throws IllegalArgumentException if the
     * argument is missing. URL(base, key) resolves the key relatively: with a base ending
     * ".../app/", the key "taxes" gives ".../app/taxes", while "/taxes" replaces the whole path.
     * Later checks compare with exact string equality, so a redirected or slightly different entry
     * URL is treated as another page.
     */
    private val entryPointUrl: String by lazy {
        val webViewUrlKey =
            requireNotNull(arguments?.getString("webViewUrlKey")) { "TaxesWebViewFragment requires webViewUrlKey" }
        val baseUrl = URL(GustoNetwork.require().baseUrl)
        val path = URL(baseUrl, webViewUrlKey)
        path.toString()
    }

    private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())
    private val nemoSpendingAccountFlowCatalog = NewEmployeeOnboardingSpendingAccountFlowCatalog.require()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow stays hidden until the first page finishes; onWebViewClientEvent then
        // decides whether to show it.
        gustoToolbar()?.apply {
            showBack(false)
        }

        viewBinding = FragmentTaxesWebviewBinding.bind(view)
        viewBinding.apply {
            ivLoadingImage.setImageDrawable(
                PennyLoaderView.getSeasonalPenny(
                    requireContext()
                )
            )

            // The overlay is raised before loading starts and is cleared by the first
            // page-finished event.
            setLoading(true)
            // The delegate is set before the load call so that events from the very first page
            // reach this fragment.
            awbContainer.delegate = this@TaxesWebViewFragment
            awbContainer.apply { loadUrlIfNotLoaded(entryPointUrl) }
        }
    }

    /**
     * The overlay, the image animation and the image visibility are always switched together.
     */
    private fun setLoading(loading: Boolean) {
        viewBinding.loadingLayout.isVisible = loading
        viewBinding.ivLoadingImage.animateDrawable(loading)
        viewBinding.ivLoadingImage.isVisible = loading
    }

    override fun onResume() {
        super.onResume()
        viewBinding.awbContainer.requestFocus()
        neoAnalytics.viewPageWebViewEmployeeOnboardingTaxWithholdingsSetup()
        nemoSpendingAccountFlowCatalog.viewPageTaxWithholdingsDetailsConfirmationEmployeeOnboardingTaxWitholdingsSetupNewEmployeeFlow()
        activity?.updateSystemColors(Palette.SALT)
        gustoToolbar()?.apply {
            show()
            applyStyle(ToolbarStyle.WHITE)
            setTitle(getString(R.string.taxes_title))
            showClose(true)
        }
    }

    /**
     * Back within the web view is refused only when the current URL string exactly equals the
     * entry URL.
     */
    override fun canGoBack(url: String, previousUrl: String?): Boolean = url != entryPointUrl

    /**
     * This always returns true, so the back press is consumed here. When the web view has no
     * history, nothing happens.
     */
    override fun onNavigateBack(): Boolean {
        viewBinding.awbContainer.takeIf { it.canGoBack() }?.goBack()
        return true
    }

    override fun onWebViewClientEvent(view: WebView?, url: String?, eventType: WebViewClientEvent) {
        // Hiding the loader is repeated on every finished page, which is harmless once it is
        // already hidden.
        if (eventType == WebViewClientEvent.PAGE_FINISHED) {
            setLoading(false)
            // On the entry page the arrow is hidden; on any other page it is shown.
            gustoToolbar()?.showBack(visible = url != entryPointUrl)
        }

        // If url contained the end state of the flow.
        if (url?.endsWith(EXIT_PATH) == true) {
            // This check runs for every event type, not only PAGE_FINISHED.
            neoAnalytics.tapButtonContinueWebViewEmployeeOnboardingTaxWithholdingsSetup()
            // RESULT_OK with chapter_status COMPLETE is what the caller receives when the flow
            // reaches its final path.
            activity?.finishWithTransitionAndResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(
                        "chapter_status",
                        ChapterStatus.COMPLETE
                    )
                }
            )
        }
    }

    /**
     * Returning false lets the web view load the URL itself, and true means it was handled here.
     * An own-domain URL with a non-support host returns false. An own-domain support host, or any
     * other domain, is opened outside and returns true, even when no activity is attached to open
     * it.
     */
    override fun shouldHandleUrl(url: String): Boolean {
        if (GustoNetwork.require().isGustoUri(Uri.parse(url))) {
            // Support urls are opened outside of the web view.
            if (Uri.parse(url).host?.startsWith(SUPPORT_SUBDOMAIN, ignoreCase = true) != true) {
                // Otherwise let the web view load it.
                return false
            }
        }

        activity?.openURL(url)
        return true
    }
}
