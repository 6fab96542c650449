package com.telmedor.expenses.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.expenses.domain.GetExpensesCapabilityUseCase
import com.telmedor.expenses.model.ExpensesCapability
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the tabbed expenses list screen.
 * Loads the expenses capability via [GetExpensesCapabilityUseCase] and exposes it as [capability].
 */
class TabbedExpensesListViewModel @Inject constructor(
    private val getExpensesCapabilityUseCase: GetExpensesCapabilityUseCase,
) : ViewModel() {

    /**
     * Null until the first load finishes, whether it succeeds or fails.
     */
    private val _capability = MutableStateFlow<ExpensesCapability?>(null)
    val capability: StateFlow<ExpensesCapability?> = _capability.asStateFlow()

    init {
        loadCapability()
    }

    /**
     * Loads the expenses capability; on failure, falls back to a default capability.
     */
    internal fun loadCapability() {
        // Each call launches a new coroutine without cancelling earlier ones, so whichever
        // finishes last sets capability.
        viewModelScope.launch {
            getExpensesCapabilityUseCase()
                .onSuccess { caps -> _capability.update { caps } }
                .onFailure { e ->
                    Log.notifyException(e, Log.Severity.ERROR, "Capability load failed: ${e.message}")
                    // On failure the value becomes a default-constructed ExpensesCapability, so
                    // capability does not stay null after a failed load.
                    _capability.update { ExpensesCapability() }
                }
        }
    }

    private companion object {
        const val TAG = "TabbedExpensesListViewModel"
    }
}
