/*
 * Holds the analytics-log screen state, loading the temporary event log once and then filtering it
 * by search query or clearing that search. Each update replaces the whole view state in one
 * StateFlow, and search and clear only act once getEvents has produced a Success state; otherwise
 * they leave the state Empty.
 */
package com.telmedor.developer.view.analytics

import androidx.lifecycle.ViewModel
import com.telmedor.developer.view.analytics.AnalyticsLogScreenViewState.Companion.from
import com.telmedor.developer.view.analytics.AnalyticsLogScreenViewState.Empty
import com.telmedor.developer.view.analytics.AnalyticsLogScreenViewState.Success
import com.telmedor.foundation.analytics.GustoAnalytics
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AnalyticsLogViewModel @Inject constructor() : ViewModel() {

    private val _viewState = MutableStateFlow<AnalyticsLogScreenViewState>(Empty)
    val viewState: StateFlow<AnalyticsLogScreenViewState> = _viewState

    /**
     * Resolved once when the view model is built, so a missing analytics instance means every load
     * yields an empty event list.
     */
    private val file: File? = GustoAnalytics.getInstance()?.tempEventLog

    /**
     * Reads every line into memory and reverses it; tryEmit on a MutableStateFlow always succeeds,
     * so the new state is set at once.
     */
    fun getEvents() {
        // Newest events first
        val analyticsEvents: List<String> = file
            ?.useLines { sequence ->
                sequence.toList().reversed().ifEmpty { emptyList() }
            } ?: emptyList()
        _viewState.tryEmit(from(analyticsEvents))
    }

    fun onSearch(query: String) {
        _viewState.update { state ->
            if (state is Success) {
                state.copy(
                    searchQuery = query,
                    searchResults = state.allEvents.takeUnless {
                        query.isBlank()
                    }?.filter {
                        it.contains(query)
                    } ?: emptyList()
                )
            } else {
                // Without loaded events there is nothing to search, so the state stays Empty.
                Empty
            }
        }
    }

    fun onClear() {
        _viewState.update {
            if (it is Success) {
                it.copy(searchQuery = "", searchResults = emptyList())
            } else {
                Empty
            }
        }
    }
}
