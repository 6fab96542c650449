package com.telmedor.todo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.time.TodayProvider
import com.telmedor.todo.analytics.TodoCatalog
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.ui.TodoCardUiState
import com.telmedor.todo.usecase.DismissTodosUseCase
import com.telmedor.todo.usecase.GetMobileCompatibleTodosUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class MobileTodoViewModel @Inject constructor(
    private val getTodos: GetMobileCompatibleTodosUseCase,
    private val dismissTodos: DismissTodosUseCase,
    private val todayProvider: TodayProvider,
    private val todoCatalog: TodoCatalog,
) : ViewModel() {

    private val _todoCards = MutableStateFlow<List<TodoCardUiState>>(emptyList())
    public val todoCards: StateFlow<List<TodoCardUiState>> = _todoCards

    /**
     * Holds the latest load so a new refresh can cancel one still in flight before starting its
     * own.
     */
    private var job: Job? = null

    init {
        refresh()
    }

    public fun refresh() {
        job?.cancel()
        job = viewModelScope.launch {
            val today = todayProvider.today()
            val showDetails = WalletFeatureFlags.FLAG_MOBILE_SUGGESTION_TODOS.isActive()
            val todos = getTodos(supportedCategories = TodoCategory.supportedCategories())
            // Assigns rather than merges, so any card removed or restored by dismiss meanwhile is
            // replaced by this result.
            _todoCards.value = todos.map { TodoCardUiState.from(it, today, showDetails) }
        }
    }

    public fun dismiss(uiState: TodoCardUiState) {
        // The position is taken before removal so a failed dismissal can restore the card in
        // place; cards are matched by analyticsId, not by object identity.
        val originalIndex = _todoCards.value.indexOfFirst { it.analyticsId == uiState.analyticsId }
        // A card no longer in the list, for example one already dismissed, is ignored, so a
        // repeated tap sends no second analytics event or backend call.
        if (originalIndex < 0) return
        todoCatalog.tapButtonHomeTabTodoDismissHomeTabTodo(
            uiState.analyticsId,
            uiState.category.rawValue,
        )
        // Removed before the backend answers, so the card disappears immediately.
        _todoCards.update { cards -> cards.filterNot { it.analyticsId == uiState.analyticsId } }

        // Not stored in job, so a refresh does not cancel a dismissal in progress.
        viewModelScope.launch {
            // Every id the card carries is sent in a single dismissal call.
            dismissTodos(uiState.ids).fold(
                onSuccess = {
                    todoCatalog.customEventTodoDismissSucceededHomeTabTodo(
                        uiState.analyticsId,
                        uiState.category.rawValue,
                    )
                },
                onFailure = { error ->
                    Log.notifyException(error, Log.Severity.ERROR, "Failed to dismiss todo")
                    todoCatalog.customEventTodoDismissFailedHomeTabTodo(
                        uiState.analyticsId,
                        uiState.category.rawValue,
                        error.message ?: error.javaClass.simpleName,
                    )
                    // Put the card back at its former position unless it is already present again
                    _todoCards.update { cards ->
                        if (cards.any { it.analyticsId == uiState.analyticsId }) {
                            // A load that finished in the meantime may already show the card
                            // again; adding it once more would duplicate it.
                            cards
                        } else {
                            cards.toMutableList().apply {
                                // The list may have shrunk meanwhile: an originalIndex of 4 with 2
                                // cards left inserts at 2, the end, instead of throwing
                                // IndexOutOfBoundsException.
                                val insertAt = originalIndex.coerceAtMost(size)
                                add(insertAt, uiState)
                            }
                        }
                    }
                },
            )
        }
    }

    companion object {
        private const val TAG: String = "MobileTodoViewModel"
    }
}
