/*
 * Connects the web view to its view model's error, company slug and auth data LiveData, tied to
 * the hosting activity's lifecycle. A page loads only once both auth data and slug data are
 * present and the activity is neither finishing nor destroyed. If auth data arrives first, the
 * view requests the slug, and the slug observer then performs the load. Every load goes through
 * the overridden loadAuthenticatedURL, which drops the request when the view has no parent or the
 * page is already showing, and otherwise passes it to the base class. Timing and each decision are
 * reported through GusWebObservability.
 */
package com.telmedor.guswebchat.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.telmedor.android.AuthenticatedWebView
import com.telmedor.android.WebViewAuthData
import com.telmedor.android.WebViewCompanySlugData
import com.telmedor.android.vm.AuthenticationWebViewException
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guswebchat.observability.GusWebObservability
import com.telmedor.android.extensions.getActivity

/**
 * AuthenticatedWebView variant that registers its own LiveData observers on the hosting
 * activity and skips reloading when it already shows the requested page or the chat page.
 */
class GusAuthenticatedWebView : AuthenticatedWebView {
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Each call registers three new observer lambdas alongside any from earlier calls, and LiveData
   * removes them when the activity is destroyed.
   */
  fun reattachObservers() {
    val startTime = System.currentTimeMillis()
    Log.d(TAG, "reattachObservers called, currentUrl: $url")

    val activity = context.getActivity() as? FragmentActivity
    // This is read before branching so the final metrics event can report it even when there is no
    // activity.
    val viewModelAvailable = viewModel != null

    if (activity == null) {
      Log.w(TAG, "  Skipping - no FragmentActivity")
    } else {
      val vm = viewModel
      if (vm == null) {
        Log.w(TAG, "  Skipping - no ViewModel")
      } else {
        // Only AuthenticationWebViewException is forwarded to the delegate; other error values are
        // ignored here.
        vm.error.observe(activity) { error ->
          if (error is AuthenticationWebViewException) {
            Log.e(TAG, "An error occurred within the AuthenticatedWebView. ${error.message}")
            delegate?.webViewDidFailToLoadUrlWithError(error.url, error)
          }
        }
        vm.companySlugData.observe(activity) { companySlugData ->
          Log.d(TAG, "  companySlugData observer fired: ${companySlugData?.companySlug}")
          if (!activity.isFinishing && !activity.isDestroyed) {
            // Loads only if auth data is already present; otherwise the auth data observer
            // performs the load once that data arrives.
            vm.webViewAuthData.value?.let { authData ->
              Log.d(TAG, "  Loading with current auth data")
              loadAuthenticatedURL(authData, companySlugData!!)
            }
          }
        }
        vm.webViewAuthData.observe(activity) { webViewAuthData ->
          val hasParent = parent != null
          Log.d(
            TAG,
            "  webViewAuthData observer fired: ${webViewAuthData?.url}, hasParent=$hasParent, activityFinishing=${activity.isFinishing}"
          )
          if (!activity.isFinishing && !activity.isDestroyed) {
            val slugData = vm.companySlugData.value
            if (slugData != null) {
              Log.d(TAG, "  Loading with current slug data")
              loadAuthenticatedURL(webViewAuthData!!, slugData)
            } else {
              Log.d(TAG, "  No slug data, requesting company slug")
              // When the slug result arrives, it fires the companySlugData observer above, which
              // loads with the auth data current at that time.
              vm.getCompanySlug()
            }
          }
        }
      }
    }

    // Sent even when registration was skipped; the duration covers only observer registration, not
    // any page load.
    GusWebObservability.gusWebObserversReattached(
      durationMs = System.currentTimeMillis() - startTime,
      currentUrl = url,
      hasActivity = activity != null,
      hasViewModel = viewModelAvailable
    )
  }

  override fun loadAuthenticatedURL(
    authData: WebViewAuthData,
    slugData: WebViewCompanySlugData
  ) {
    // A view with no parent drops the request, so a later emission after it is attached has to
    // trigger the load again.
    if (parent == null) {
      Log.d(TAG, "  Skipping load - no parent")
      return
    }
    // Same-page guard: skip when already on the requested page or on the chat page.
    val currentUrl = url
    val newUrl = authData.url
    // In Kotlin, && binds tighter than ||, so the chat branch needs both URLs to contain the path.
    // For example, current "…/support/assistant?x=1" and new "…/Support/Assistant" are skipped
    // because the match ignores case. A null or "about:blank" current URL always proceeds.
    if (currentUrl != null && currentUrl != "about:blank" && (currentUrl == newUrl || currentUrl.contains(
          GUS_CHAT_PATH_PATTERN,
          ignoreCase = true
        ) && newUrl.contains(
          GUS_CHAT_PATH_PATTERN,
          ignoreCase = true
        ))
    ) {
      GusWebObservability.gusWebLoadSkipped(
        currentUrl,
        newUrl,
        currentUrl.contains(GUS_CHAT_PATH_PATTERN, ignoreCase = true)
      )
      return
    }
    GusWebObservability.gusWebLoadProceed(currentUrl, newUrl)
    super.loadAuthenticatedURL(authData, slugData)
  }

  companion object {
    private const val TAG = "GusAuthenticatedWebView"
    /**
     * Matched as a substring anywhere in the URL, ignoring case.
     */
    private const val GUS_CHAT_PATH_PATTERN = "support/assistant"
  }
}
