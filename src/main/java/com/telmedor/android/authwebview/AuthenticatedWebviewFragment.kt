/*
 * Shows a web page inside a Compose web view, with a loading animation until a page finishes
 * loading, and ties the toolbar and system back actions to the web view's history. Parameters are
 * read lazily from the fragment arguments that newInstance stores. The web event callback records
 * the latest WebView on each history update, so that onNavigateBack can step back within it. That
 * reference is cleared in onDestroyView.
 */
package com.telmedor.android.authwebview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentAuthenticatedWebviewBinding
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.foundation.webview.view.isGustoUrl
import com.telmedor.foundation.webview.vm.GustoWebViewViewModel
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.views.PennyLoaderView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticatedWebviewFragment :
  Hilt_AuthenticatedWebviewFragment(R.layout.fragment_authenticated_webview),
  GustoToolbarDelegate, NavigationFragment {

  @Inject
  internal lateinit var envConfigProvider: ApplicationEnvironmentProvider

  private val viewModel: GustoWebViewViewModel by viewModels()
  /**
   * Throws if the arguments are missing or hold no parcelable under KEY_PARAMS. It is first read
   * inside setContent, so such a failure surfaces on composition.
   */
  private val params: GustoWebViewParams by lazy {
    val args = requireNotNull(arguments) { "Use newInstance() to create this Fragment" }
    requireNotNull(BundleCompat.getParcelable(args, KEY_PARAMS, GustoWebViewParams::class.java))
  }

  private lateinit var viewBinding: FragmentAuthenticatedWebviewBinding
  /**
   * Set only by HistoryUpdatedEvent, so back navigation does nothing before the first such event.
   */
  private var currentWebView: WebView? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = FragmentAuthenticatedWebviewBinding.bind(view)

    viewBinding.gtbWebviewToolbar.delegate = this

    // Set the animated loading image to the proper seasonal penny
    viewBinding.ivLoadingImage.setImageDrawable(
      PennyLoaderView.getSeasonalPenny(requireContext())
    )
    // The loader is shown before the content composes and is hidden by PageFinishedEvent.
    setLoading(isLoading = true)

    viewBinding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so the web view
      // lives only as long as the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // URLs that isGustoUrl accepts are used as they are. Any other value is appended to the
        // environment base URL, so the path "/wallet/faqs" becomes baseUrl + "/wallet/faqs".
        val url = if (params.url.isGustoUrl()) {
          params.url
        } else {
          envConfigProvider.currentEnvironment().networkConfig.baseUrl + params.url
        }

        GustoComposeWebView(
          modifier = Modifier.fillMaxSize(),
          url = url,
          requiresAuth = params.requiresAuth,
          useRawURL = params.useRawURL,
          viewModel = viewModel,
          onWebViewEvent = { webView, _, event ->
            when (event) {
              HistoryUpdatedEvent -> {
                webView?.let {
                  currentWebView = it
                  // The toolbar back arrow is shown only while the web view has history to go back
                  // to.
                  viewBinding.gtbWebviewToolbar.showBack(it.canGoBack())
                }
              }
              PageFinishedEvent -> {
                setLoading(isLoading = false)
              }
              else -> Unit
            }
            // Return false to not consume the event, as we just need to know when a web event
            // happens in order to know when to update state information.
            false
          }
        )
      }
    }
  }

  override fun onDestroyView() {
    // Drops the WebView reference so it is not held after the fragment's view is gone.
    currentWebView = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    updateSystemColors(
      Palette.DINO_KALE.topSystemBar.toIntColor(),
      Palette.SALT.bottomSystemBar.toIntColor()
    )
  }

  /**
   * Returns true only after stepping back a page in the recorded WebView. It returns false when no
   * WebView has been recorded or there is no history.
   */
  override fun onNavigateBack(): Boolean {
    return currentWebView?.let {
      if (it.canGoBack()) {
        it.goBack()
        true
      } else {
        false
      }
    } ?: false
  }

  override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
    return onNavigateBack()
  }

  override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
    // Pops this fragment off the navigation back stack and reports the close as handled.
    close()
    return true
  }

  /**
   * The loading layout, the image and its animation are switched together, so the animation runs
   * only while it is visible.
   */
  private fun setLoading(isLoading: Boolean) {
    viewBinding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    viewBinding.ivLoadingImage.apply {
      animateDrawable(animate = isLoading)
      visibility = if (isLoading) View.VISIBLE else View.GONE
    }
  }

  private fun close() {
    findNavController().popBackStack()
  }

  companion object {
    const val TAG = "AuthenticatedWebviewFragment"
    const val KEY_PARAMS = "params"

    fun newInstance(
      params: GustoWebViewParams
    ) = AuthenticatedWebviewFragment().apply {
      // Stores the params under KEY_PARAMS, the same key the lazy params property reads back.
      arguments = bundleOf(KEY_PARAMS to params)
    }
  }
}
