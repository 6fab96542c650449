package com.telmedor.calendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.calendar.model.CalendarRepository
import com.telmedor.calendar.ui.toRowUI
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.util.extensions.format
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * ViewModel for the calendar screen, managing event loading and month navigation.
 *
 * This ViewModel maintains [viewState] that exposes the current calendar month label and events,
 * handles month navigation (next/previous), and uses today's date to pick the initial month.
 */
class CalendarViewModel(
    private val repository: CalendarRepository,
    getToday: () -> LocalDate,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider,
) : ViewModel() {
    private var currentEventJob: Job? = null
    /**
     * Read only once, so the starting month does not change if the date rolls over while this
     * instance lives.
     */
    private val today = getToday()
    /**
     * Kept on day 1 so plusMonths never clamps. Starting from Jan 31, it would drift to Feb 28 and
     * then Mar 28.
     */
    private var firstOfCurrentMonth: LocalDate = today.withDayOfMonth(1)

    /**
     * This must stay below firstOfCurrentMonth, because loadingState reads the month label during
     * initialization.
     */
    private val _viewState = MutableStateFlow(loadingState())
    val viewState: StateFlow<CalendarViewState> = _viewState.asStateFlow()

    init {
        loadEvents()
    }

    /**
     * Feb 1 2024 plus one month is Mar 1, and one day less gives Feb 29.
     */
    private fun getLastDayOfCurrentMonth() = firstOfCurrentMonth.plusMonths(1).minusDays(1)

    private val currentMonthLabel: String
        get() = firstOfCurrentMonth.format("MMMM yyyy")
            ?: error("Failed to format firstOfCurrentMonth into currentMonthLabel")

    /**
     * Navigates to the next month and loads its events.
     *
     * Updates [viewState] with the new month label and triggers event loading.
     */
    fun nextMonth() {
        incrementMonthAndLoad(1)
    }

    /**
     * Navigates to the previous month and loads its events.
     *
     * Updates [viewState] with the new month label and triggers event loading.
     */
    fun prevMonth() {
        incrementMonthAndLoad(-1)
    }

    private fun incrementMonthAndLoad(amount: Int) {
        firstOfCurrentMonth = firstOfCurrentMonth.plusMonths(amount)
        loadEvents()
    }

    private fun loadEvents() {
        // Cancelling the previous load stops its results from overwriting the newly selected
        // month.
        currentEventJob?.cancel()
        currentEventJob = viewModelScope.launch(dispatcherProvider.io()) {
            repository.getCalendar(firstOfCurrentMonth, getLastDayOfCurrentMonth())
                .onStart { _viewState.emit(loadingState()) }
                .collect { resource ->
                    _viewState.emit(
                        CalendarViewState(
                            currentMonthLabel = currentMonthLabel,
                            eventsViewState = when (resource) {
                                is SuccessResource -> {
                                    // The month label is read when each result arrives, not when
                                    // the load started. A null payload shows as an empty list, not
                                    // an error.
                                    EventsViewState.Loaded(
                                        eventRows = resource.payload?.toRowUI().orEmpty(),
                                    )
                                }
                                is ErrorResource -> EventsViewState.Error(resource.error!!)
                            },
                        ),
                    )
                }
        }
    }

    private fun loadingState(): CalendarViewState {
        return CalendarViewState(
            currentMonthLabel = currentMonthLabel,
            eventsViewState = EventsViewState.Loading,
        )
    }
}
