package com.telmedor.expenses.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fullstory.FS
import com.telmedor.expenses.domain.GetRecentMerchantsUseCase
import com.telmedor.expenses.domain.SearchMerchantsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel backing the merchant picker.
 *
 * When the query is blank, [uiState] shows the recent merchants (or Idle when there are none).
 * When the query is non-blank, a debounced search ([SEARCH_DEBOUNCE_MS] ms) fills [uiState]
 * with Searching, then Results or Error.
 */
class MerchantPickerViewModel @Inject constructor(
    private val searchMerchantsUseCase: SearchMerchantsUseCase,
    private val getRecentMerchantsUseCase: GetRecentMerchantsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<MerchantPickerUiState>(MerchantPickerUiState.Idle)
    internal val uiState: StateFlow<MerchantPickerUiState> = _uiState.asStateFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private var recentsJob: Job? = null

    init {
        loadRecents()

        viewModelScope.launch {
            // Debounce emits only after input pauses for 150 ms, so typing "cof" then "coff"
            // quickly searches just "coff". collectLatest cancels a search still running when a
            // newer query arrives.
            _query
                .debounce(SEARCH_DEBOUNCE_MS)
                .collectLatest { searchText ->
                    if (searchText.isBlank()) return@collectLatest
                    _uiState.update { MerchantPickerUiState.Searching }
                    searchMerchantsUseCase(searchText)
                        .onSuccess { merchants ->
                            // Guard against stale results arriving after the query was cleared
                            if (_query.value.isNotBlank()) {
                                _uiState.update { MerchantPickerUiState.Results(merchants) }
                            }
                        }
                        .onFailure { error ->
                            if (_query.value.isNotBlank()) {
                                FS.log_e(TAG, "Merchant search failed", error)
                                _uiState.update { MerchantPickerUiState.Error }
                            }
                        }
                }
        }
    }

    /**
     * Called when the user opens the picker.
     * Clears any previous query and reloads the recents list.
     */
    fun onOpen() {
        // The search pipeline skips blank queries, so only loadRecents updates the state here.
        _query.update { "" }
        loadRecents()
    }

    fun onQueryChange(query: String) {
        _query.update { query }
        if (query.isBlank()) {
            loadRecents()
        }
        // When query is non-blank, the collectLatest pipeline handles the search.
    }

    private fun loadRecents() {
        // Cancel the previous load so an older recents result cannot land after a newer one.
        recentsJob?.cancel()
        // Set Idle at once so Results or Error from an earlier query is not shown while recents
        // load.
        _uiState.update { MerchantPickerUiState.Idle }
        recentsJob = viewModelScope.launch {
            getRecentMerchantsUseCase()
                .onSuccess { merchants ->
                    if (_query.value.isBlank()) {
                        // Recheck the query here: if the user started typing while recents loaded,
                        // the search owns uiState and this result is dropped.
                        _uiState.update {
                            if (merchants.isEmpty()) MerchantPickerUiState.Idle
                            else MerchantPickerUiState.Recents(merchants)
                        }
                    }
                }
                .onFailure { error ->
                    if (_query.value.isBlank()) {
                        FS.log_e(TAG, "Recent merchants load failed", error)
                        _uiState.update { MerchantPickerUiState.Error }
                    }
                }
        }
    }

    companion object {
        private const val TAG = "MerchantPickerViewModel"

        /** Debounce window in milliseconds for search keystrokes. */
        private const val SEARCH_DEBOUNCE_MS = 150L
    }
}
