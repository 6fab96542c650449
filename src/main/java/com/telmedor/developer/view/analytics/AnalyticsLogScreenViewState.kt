package com.telmedor.developer.view.analytics

/**
 * Represents the state of the view, which can be one of two states
 *  - [AnalyticsLogScreenViewState.Empty]: No events have been logged yet.
 *  - [AnalyticsLogScreenViewState.Success]: At least one event has been logged.
 *
 */
sealed class AnalyticsLogScreenViewState {
    companion object {
        /**
         * Creates an instance of one of the subclasses based on the data provided in [eventStrings].
         *
         * @param eventStrings List of the logged events to display
         */
        fun from(eventStrings: List<String>): AnalyticsLogScreenViewState {
            // An empty list yields Empty, never a Success with no events.
            return if (eventStrings.isEmpty()) {
                Empty
            } else {
                // A new Success always starts with a blank query and empty search results; only
                // allEvents comes from the event strings.
                Success(
                    searchQuery = "",
                    searchResults = listOf(),
                    allEvents = AnalyticsUIModel.fromAllEvents(eventStrings)
                )
            }
        }
    }

    data class Success(
        val searchQuery: String,
        val searchResults: List<AnalyticsUIModel>,
        val allEvents: List<AnalyticsUIModel>
    ) : AnalyticsLogScreenViewState()

    data object Empty : AnalyticsLogScreenViewState()
}
