/*
 * Holds the Gus chat URL for reuse and decides when it and the shared WebView must be discarded.
 * getOrFetchGusUrl returns the stored URL while it was accessed within the last hour. Otherwise it
 * clears everything, asks GusMobileWebViewUseCase for a new URL and stores the result in
 * gusWebViewState. Three triggers feed the same clearGusState path, which empties both this state
 * and GusWebViewCache: the one-hour staleness check, a session emission without a valid session,
 * and memory pressure at moderate level or worse. lastAccessTime is the single clock for
 * staleness, and recordGusAccess lets a screen keep it fresh without refetching.
 */
package com.telmedor.guswebchat.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.time.TimeProvider
import com.telmedor.guswebchat.domain.GusMobileWebViewUseCase
import com.telmedor.guswebchat.observability.GusWebObservability
import com.telmedor.guswebchat.view.ClearReason
import com.telmedor.guswebchat.view.GusWebViewCache
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactFlowViewModel @Inject constructor(
    private val gusMobileWebViewUseCase: GusMobileWebViewUseCase,
    private val timeProvider: TimeProvider,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * isReused is true only on copies handed back from the stored state. The stored value itself
     * always has false.
     */
    data class GusWebViewState(
        val url: String,
        val timestamp: Long,
        val isReused: Boolean
    )

    companion object {
        private const val TAG = "ContactFlowViewModel"
        /**
         * 60 * 60 * 1000 = 3,600,000 ms.
         */
        private const val STALE_TIMEOUT_MS = 60 * 60 * 1000L // 60 minutes
    }

    /**
     * Null means never accessed or just cleared, and isStale treats null as stale.
     */
    private var lastAccessTime: Long? = null
    private val _gusWebViewState = MutableStateFlow<GusWebViewState?>(null)
    val gusWebViewState: StateFlow<GusWebViewState?> = _gusWebViewState.asStateFlow()

    init {
        observeSessionState()
        observeMemoryPressure()
    }

    /**
     * Example: a URL last accessed 30 minutes ago is returned with isReused=true, and
     * lastAccessTime moves to now. If the last access was 61 minutes ago, clearIfStale wipes the
     * state and the cache, and the use case is called.
     */
    suspend fun getOrFetchGusUrl(): Result<GusWebViewState> {
        val cached = _gusWebViewState.value
        if (cached != null) {
            // When stale, this also destroys the cached WebView and nulls lastAccessTime, so the
            // isStale() check on the next line returns true.
            clearIfStale()
        }
        val reusedCached = cached != null && !isStale()
        // cached != null is repeated so Kotlin can smart-cast cached.
        if (reusedCached && cached != null) {
            lastAccessTime = timeProvider.currentTimeMillis()
            return Result.success(cached.copy(isReused = true))
        }

        // Cache is stale or doesn't exist - fetch new URL
        val isRetry = cached != null
        // When isRetry is true, clearGusState has already run, so isStale reports true and
        // sessionAgeMs is -1.
        GusWebObservability.gusWebUrlFetchStarted(
            hasCachedState = isRetry,
            isStale = isStale(),
            sessionAgeMs = getSessionAge()
        )

        val startTime = timeProvider.currentTimeMillis()
        // map runs only on success, so the state and lastAccessTime change only when a URL
        // arrives. On failure the state stays null, and the exception is logged and returned
        // inside the Result.
        return gusMobileWebViewUseCase()
            .map { url ->
                val endTime = timeProvider.currentTimeMillis()
                GusWebObservability.gusWebUrlFetchCompleted(
                    startTimeMs = startTime,
                    endTimeMs = endTime,
                    wasCached = isRetry,
                    urlLength = url.length
                )

                val state = GusWebViewState(
                    url = url,
                    timestamp = timeProvider.currentTimeMillis(),
                    isReused = false
                )
                _gusWebViewState.value = state
                lastAccessTime = timeProvider.currentTimeMillis()
                state
            }
            .onFailure { e ->
                Log.notifyException(e, Log.Severity.ERROR, "Failed to fetch Gus URL")
            }
    }

    /**
     * Pushes back the one-hour window without touching the stored URL. It can also set a time when
     * no URL is stored.
     */
    fun recordGusAccess() {
        lastAccessTime = timeProvider.currentTimeMillis()
    }

    /**
     * Clears Gus WebView state with a specified reason.
     *
     * @param reason The reason for clearing the state (for tracking/debugging purposes)
     */
    fun clearGusState(reason: ClearReason = ClearReason.MANUAL) {
        // This clears the process-wide cache, not just this ViewModel, so the next
        // getOrCreateWebView anywhere builds a new view.
        GusWebViewCache.clear(reason)
        _gusWebViewState.value = null
        lastAccessTime = null
    }

    fun isGusStateStale(): Boolean = isStale()

    private fun isStale(): Boolean {
        val lastAccess = lastAccessTime ?: return true
        // The comparison is strictly greater, so exactly 60 minutes after the last access still
        // counts as fresh.
        return timeProvider.currentTimeMillis() - lastAccess > STALE_TIMEOUT_MS
    }

    private fun getSessionAge(): Long {
        // -1 marks that no access is recorded, which keeps it distinct from an age of 0.
        val lastAccess = lastAccessTime ?: return -1L
        return timeProvider.currentTimeMillis() - lastAccess
    }

    private fun clearIfStale() {
        if (isStale()) {
            // Reported before clearGusState, because clearing nulls both lastAccessTime and the
            // state this event reads.
            GusWebObservability.gusWebStateCleared(
                ageMs = getSessionAge(),
                thresholdMs = STALE_TIMEOUT_MS,
                hadUrl = _gusWebViewState.value != null
            )
            clearGusState(ClearReason.TIMEOUT)
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            SessionAuthManager.currentAuthFlow.collect {
                // Each emission re-checks hasValidSession rather than using the emitted value.
                // Repeated invalid emissions clear again, and GusWebViewCache.clear returns early
                // once it is empty. Collection stops when viewModelScope is cancelled.
                if (!SessionAuthManager.hasValidSession()) {
                    GusWebObservability.gusWebSessionInvalidated(
                        hadState = _gusWebViewState.value != null,
                        sessionAgeMs = getSessionAge(),
                        hadCachedWebView = GusWebViewCache.hasCachedWebView()
                    )
                    clearGusState(ClearReason.LOGOUT)
                }
            }
        }
    }

    private fun observeMemoryPressure() {
        val callback = object : android.content.ComponentCallbacks2 {
            override fun onLowMemory() {
                Log.d(TAG, "Low memory detected - clearing Gus state")
                clearGusState(ClearReason.MEMORY)
            }

            override fun onTrimMemory(level: Int) {
                // TRIM_MEMORY_MODERATE and higher levels such as TRIM_MEMORY_COMPLETE clear state.
                // Lower levels such as TRIM_MEMORY_UI_HIDDEN and the RUNNING_* levels are ignored.
                if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    Log.d(TAG, "Memory trim (level $level), clearing Gus state and WebView cache")
                    GusWebObservability.gusWebMemoryPressureClear(
                        memoryLevel = level,
                        sessionAgeMs = getSessionAge(),
                        hadCachedWebView = GusWebViewCache.hasCachedWebView()
                    )
                    clearGusState(ClearReason.MEMORY)
                }
            }

            override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
                // Not needed for memory management
            }
        }

        // Registered on the application context, so callbacks arrive for the whole process. The
        // closeable unregisters the callback when the ViewModel is cleared; otherwise the
        // application would keep referencing this ViewModel through the anonymous callback.
        context.registerComponentCallbacks(callback)
        addCloseable(
            AutoCloseable {
                @Suppress("TooGenericExceptionCaught")
                try {
                    context.unregisterComponentCallbacks(callback)
                } catch (e: Exception) {
                    Log.e(TAG, "Error unregistering memory callbacks", e)
                }
            }
        )
    }
}
