/*
 * Runs the document-signing flow inside an authenticated web view and finishes the host activity
 * once the flow reaches its exit page. The entry URL is resolved against the network base URL, and
 * a loader covers the page until the first page-finished event. Web view client events drive the
 * UI: a finished page hides the loader and shows the back button only away from the entry page. A
 * URL ending in the exit path finishes the activity with a COMPLETE chapter status. Links outside
 * the Gusto domain, or on a support host, are opened externally. The view binding is assigned in
 * onViewCreated, so setLoading, onResume and onNavigateBack rely on the view having been created
 * first.
 */
package com.telmedor.money.neo.documents.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telmedor.android.AuthenticatedWebViewDelegate
import com.telmedor.android.GustoChromeClient
import com.telmedor.android.GustoWebViewFilePickerHandler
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
import com.telmedor.money.neo.checklist.view.ChapterStatus
import com.telmedor.money.neo.databinding.FragmentTaxesWebviewBinding
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.PennyLoaderView
import java.net.URL

class DocumentsWebViewFragment :
    Fragment(R.layout.fragment_taxes_webview),
    AuthenticatedWebViewDelegate,
    GustoToolbarDelegate,
    NavigationFragment {
    private lateinit var viewBinding: FragmentTaxesWebviewBinding

    /**
     * The value is resolved once, on first access. A relative path is joined to the base URL, and
     * a full URL replaces the base entirely. If the argument is absent, a exception is thrown.
     */
    private val entryPointUrl: String by lazy {
        arguments?.getString("webViewUrlKey")?.let { url ->
            URL(URL(GustoNetwork.require().baseUrl), url).toString()
        } ?: throw IllegalArgumentException("DocumentsWebViewFragment requires webViewUrlKey")
    }

    private val neoAnalytics = NEOAnalytics(GustoAnalytics.require())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        gustoToolbar()?.showBack(false)

        val viewBinding = FragmentTaxesWebviewBinding.bind(view)
        this.viewBinding = viewBinding

        viewBinding.ivLoadingImage.setImageDrawable(PennyLoaderView.getSeasonalPenny(requireContext()))

        setLoading(true)

        with(viewBinding.awbContainer) {
            delegate = this@DocumentsWebViewFragment
            // This cast throws if the host activity does not implement
            // GustoWebViewFilePickerHandler; SignDocumentsActivity does.
            webChromeClient = GustoChromeClient(activity as GustoWebViewFilePickerHandler)
            loadUrlIfNotLoaded(entryPointUrl)
        }
    }

    /**
     * Toggles the overlay and the loader image together, starting or stopping the image's drawable
     * animation to match.
     */
    private fun setLoading(loadingVisible: Boolean) {
        viewBinding.loadingLayout.isVisible = loadingVisible
        with(viewBinding.ivLoadingImage) {
            animateDrawable(loadingVisible)
            isVisible = loadingVisible
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.awbContainer.requestFocus()

        neoAnalytics.viewPageWebViewEmployeeOnboardingDocumentSigning()
        activity?.updateSystemColors(Palette.SALT)
        gustoToolbar()?.apply {
            show()
            applyStyle(ToolbarStyle.WHITE)
            setTitle(getString(R.string.sign_documents_title))
            showClose(true)
        }
    }

    /**
     * Only an exact string match with the resolved entry URL blocks going back, so the same page
     * with an added query string counts as a different page.
     */
    override fun canGoBack(
        url: String,
        previousUrl: String?,
    ) = url != entryPointUrl

    /**
     * Steps back through web history when possible and returns true in every case, including on
     * the first page.
     */
    override fun onNavigateBack(): Boolean {
        with(viewBinding.awbContainer) {
            if (canGoBack()) {
                goBack()
            }
        }
        return true
    }

    override fun onWebViewClientEvent(
        view: WebView?,
        url: String?,
        eventType: WebViewClientEvent,
    ) {
        when (eventType) {
            WebViewClientEvent.PAGE_FINISHED -> {
                setLoading(false)
                // Mirrors canGoBack: the back button is hidden only when the entry URL itself has
                // finished loading.
                gustoToolbar()?.showBack(url != entryPointUrl)
            }
            else -> Unit
        }

        // This check runs for every event type, not just page-finished. Because it uses endsWith
        // on the whole URL, a path ending exactly in the exit path matches, while the same path
        // with a trailing slash or a query string does not.
        url?.also {
            if (url.endsWith(EXIT_PATH)) {
                neoAnalytics.tapButtonContinueWebViewEmployeeOnboardingDocumentSigning()
                activity?.finishWithTransitionAndResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("chapter_status", ChapterStatus.COMPLETE)
                    },
                )
            }
        }
    }

    /**
     * Returns true after handing the URL to an external browser, and false so that the web view
     * loads it itself. A non-Gusto URI goes out, as does any host starting with "support" in any
     * letter case.
     */
    override fun shouldHandleUrl(url: String): Boolean {
        val shouldOpenInExternalBrowser =
            with(GustoNetwork.require()) {
                !isGustoUri(Uri.parse(url)) ||
                    Uri.parse(url).host?.startsWith(SUPPORT_SUBDOMAIN, ignoreCase = true) == true
            }

        if (shouldOpenInExternalBrowser) {
            activity?.openURL(url)
            return true
        }

        return false
    }

    companion object
}
