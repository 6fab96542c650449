/*
 * Keeps at most one GusAuthenticatedWebView for the whole process, so one chat page can be reused
 * across screens. getOrCreateWebView either builds the view around a MutableContextWrapper and
 * stores it, or takes the stored view out of its old parent and points its wrapper at the caller's
 * context. detachWebView unparents the view and points the wrapper at the application context, so
 * the wrapper no longer holds the screen it was given. clear destroys the view and empties the
 * slot, so the next getOrCreateWebView builds a fresh one. Every public method is @Synchronized on
 * the object, so these steps never interleave across threads.
 */
package com.telmedor.guswebchat.view

import android.content.Context
import android.view.ViewGroup
import com.fullstory.FS
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guswebchat.observability.GusWebObservability

/**
 * Singleton cache for the app-wide GusAuthenticatedWebView instance.
 * Ensures only one WebView exists app-wide.
 */
object GusWebViewCache {
    private const val TAG = "GusWebViewCache"

    /**
     * Null means no view has been built since the last clear.
     */
    @Volatile
    private var cachedWebView: GusAuthenticatedWebView? = null

    @Synchronized
    fun getOrCreateWebView(context: Context): GusAuthenticatedWebView {
        val existing = cachedWebView
        // The hit or miss is reported before anything changes, so the url and wrapper check
        // describe the view as it was stored.
        GusWebObservability.gusWebCacheHit(
            hasCached = existing != null,
            url = existing?.url,
            isContextWrapper = existing?.context is MutableContextWrapper
        )

        if (existing != null) {
            // A View can have only one parent, so the cached view is removed from its previous
            // container before it is returned for the caller to add.
            Log.d(
                TAG,
                "Returning cached WebView - url=${existing.url}, " +
                    "hasParent=${existing.parent != null}, " +
                    "isContextWrapper=${existing.context is MutableContextWrapper}"
            )
            (existing.parent as? ViewGroup)?.removeView(existing)
            val wrapper = existing.context as? MutableContextWrapper
            if (wrapper != null) {
                // Read before setBaseContext so the event can report the switch, for example from
                // an Activity class name to the Application class name.
                val oldContext = wrapper.baseContext?.javaClass?.simpleName
                // Update the base context to the new calling context (Application or Activity)
                wrapper.setBaseContext(context)
                Log.d(TAG, "Updated cached WebView base context")
                // Reattach observers to the new context
                existing.reattachObservers()
                val newContext = context.javaClass.simpleName
                GusWebObservability.gusWebContextSwitched(
                    previousContext = oldContext,
                    newContext = newContext,
                    reattachSuccess = true
                )
            } else {
                // Such a view keeps whatever context it was built with, and the caller's context
                // is ignored.
                Log.d(TAG, "Cached WebView context is not a MutableContextWrapper")
            }
            return existing
        }
        Log.d(TAG, "Creating new WebView")
        // The wrapper is what lets later calls swap the context. Without it, the view would stay
        // bound to the first caller's context for its whole life.
        val contextWrapper = MutableContextWrapper(context)
        return GusAuthenticatedWebView(contextWrapper).also {
            it.isClickable = true
            cachedWebView = it
        }
    }

    @Synchronized
    fun detachWebView(webView: GusAuthenticatedWebView?) {
        // A null view is a no-op. The view stays in the cache, so the next getOrCreateWebView
        // returns it again.
        if (webView == null) {
            return
        }

        Log.d(
            TAG,
            "Detaching WebView - url=${webView.url}, " +
                "hasParent=${webView.parent != null}"
        )
        // If any step throws, the whole cache is cleared with ERROR, forcing a new view next time.
        // @Synchronized locks are reentrant, so calling clear from here does not block.
        try {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            (webView.context as? MutableContextWrapper)?.setBaseContext(webView.context.applicationContext)
        } catch (e: Exception) {
            Log.e(TAG, "Error detaching WebView", e)
            clear(ClearReason.ERROR)
        }
    }

    @Synchronized
    fun clear(reason: ClearReason = ClearReason.UNKNOWN) {
        // Returns without reporting when nothing is cached, so repeated clears do nothing.
        val existing = cachedWebView ?: return
        // The url and canGoBack are read here, while the view is still alive, before the teardown
        // below destroys it.
        GusWebObservability.gusWebCacheCleared(
            reason = reason.value,
            url = existing.url,
            hadHistory = existing.canGoBack()
        )

        try {
            (existing.parent as? ViewGroup)?.removeView(existing)
            existing.clearHistory()
            existing.clearCache(true)
            FS.trackWebView(existing)
            existing.loadUrl("about:blank")
            existing.destroy()
        } catch (e: Exception) {
            Log.e(TAG, "Error clearing WebView", e)
        } finally {
            // The finally block empties the slot even if teardown threw, so a half-destroyed view
            // is never handed out again.
            cachedWebView = null
        }
    }

    /**
     * ContactFlowViewModel reads this to report whether a view existed when it clears state.
     */
    @Synchronized
    fun hasCachedWebView(): Boolean = cachedWebView != null
}
