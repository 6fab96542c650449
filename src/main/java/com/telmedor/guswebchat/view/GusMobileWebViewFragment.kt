package com.telmedor.guswebchat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.guswebchat.databinding.FragmentGusMobileWebviewBinding
import com.telmedor.guswebchat.observability.GusWebObservability
import com.telmedor.guswebchat.vm.ContactFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The authenticated mobile web chat with Gus. The web view is kept in [GusWebViewCache], so a
 * returning user finds the conversation where it was; the chat URL comes from
 * [ContactFlowViewModel] and is fetched again once it is stale. Back goes back in the web view's
 * history first, then to the host's back override, then to the activity.
 */
@AndroidEntryPoint
class GusMobileWebViewFragment : Hilt_GusMobileWebViewFragment() {

    private val viewModel: ContactFlowViewModel by viewModels()

    private var binding: FragmentGusMobileWebviewBinding? = null

    private var webView: GusAuthenticatedWebView? = null

    private var onBackOverride: (() -> Unit)? = null

    /** Replaces what back does once the web view has no history left; null restores the default. */
    fun setOnBackOverride(onBack: (() -> Unit)?) {
        onBackOverride = onBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = FragmentGusMobileWebviewBinding.inflate(inflater, container, false)
        binding = inflated
        val chatView = GusWebViewCache.getOrCreateWebView(requireActivity())
        webView = chatView
        inflated.root.addView(
            chatView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        chatView.addUrlListener(LOGIN_URL) { loginUrl ->
            GusWebObservability.gusWebLoginDetected(loginUrl, chatView.previousUrl)
            viewModel.clearGusState(ClearReason.SESSION_EXPIRED)
        }
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val chatView = webView
            when {
                chatView != null && chatView.canGoBack() -> chatView.goBack()
                onBackOverride != null -> onBackOverride?.invoke()
                else -> {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        loadChat()
    }

    override fun onResume() {
        super.onResume()
        if (requireArguments().getBoolean(ARG_SUPPRESS_ACTIVITY_TOOLBAR)) {
            gustoToolbar()?.setVisibility(View.GONE)
        }
    }

    override fun onPause() {
        if (requireArguments().getBoolean(ARG_SUPPRESS_ACTIVITY_TOOLBAR)) {
            gustoToolbar()?.setVisibility(View.VISIBLE)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        GusWebViewCache.detachWebView(webView)
        webView = null
        binding = null
        super.onDestroyView()
    }

    /** Keeps a cached conversation that is still fresh; otherwise loads the chat URL. */
    private fun loadChat() {
        val chatView = webView ?: return
        val currentUrl = chatView.url
        val hasExistingContent = currentUrl != null && currentUrl != BLANK_PAGE
        GusWebObservability.gusWebLoadDecision(hasExistingContent, currentUrl, chatView.canGoBack())
        if (hasExistingContent && !viewModel.isGusStateStale()) {
            viewModel.recordGusAccess()
            return
        }
        binding?.loadingIndicator?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getOrFetchGusUrl()
                .onSuccess { state -> webView?.loadUrlIfNotLoaded(state.url) }
                .onFailure { error ->
                    GusWebObservability.gusWebErrorRecovery(error, webView?.url, webView?.canGoBack() == true)
                }
            binding?.loadingIndicator?.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_SUPPRESS_ACTIVITY_TOOLBAR = "suppress_activity_toolbar"
        private const val BLANK_PAGE = "about:blank"
        private val LOGIN_URL = Regex(".*/login(\\?.*)?$")

        /** For hosts that draw their own top bar: the activity's toolbar is hidden while shown. */
        fun newSuppressingActivityToolbar(): GusMobileWebViewFragment =
            GusMobileWebViewFragment().apply {
                arguments = bundleOf(ARG_SUPPRESS_ACTIVITY_TOOLBAR to true)
            }
    }
}
