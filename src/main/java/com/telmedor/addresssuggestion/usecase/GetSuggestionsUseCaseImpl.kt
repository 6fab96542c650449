package com.telmedor.addresssuggestion.usecase

import com.telmedor.addresssuggestion.data.AddressSuggestion
import com.telmedor.addresssuggestion.data.SmartyRepository
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

/**
 * This class models a use case that gives users Smarty Streets address suggestions as they type input. A suggestion
 * will automatically get requested if the trimmed user input matches [REGEX_MIN_INPUT].
 *
 * [debounceTime] is an optional parameter of how long that suggestions will hold off before getting suggestions for a
 * given user input. This prevents multiple requests from being sent for the same input.
 *
 * [suggestions] is flow that will output a new list of address suggestions whenever a new user input is submitted.
 */
class GetSuggestionsUseCaseImpl(
    private val debounceTime: Long = 300L,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider,
    private val repository: SmartyRepository
) : GetSuggestionsUseCase {

    /**
     * Matched against the whole trimmed input: "12 Ma" qualifies, while "12 M" and "Main St" do
     * not.
     */
    companion object {

        // The minimum format for address input is {house #} {street name}: one or more digits, whitespace, and at
        // least two more characters.
        internal val REGEX_MIN_INPUT = "[0-9]+\\s.{2,}".toRegex()
    }

    /**
     * A [MutableStateFlow] that pings [suggestions] when the user's selects a suggested input.
     */
    private val lastSelectedSuggestion = MutableStateFlow<AddressSuggestion?>(null)

    // Indicates whether or not the latest selection made from the suggestion list is new. This prevents the suggestions
    // from constantly getting refreshed.
    private var isSelectionNew: Boolean = true

    /**
     * A [MutableStateFlow] that pings [suggestions] every time the user inputs a suggestion. If the minimum input
     * hasn't been met then the suggestion flow will emit an empty list.
     */
    private val userInputFlow = MutableStateFlow("")

    /**
     * The [userInputFlow] debounced by [debounceTime].
     */
    private val userInputDebounced = userInputFlow.debounce { userInput ->
        if (shouldRequestSuggestions(userInput).not()) {
            // Input that can't trigger a request passes through with no delay, so an emptied list
            // shows at once.
            return@debounce 0L
        } else {
            // A newer input within this window replaces the pending one, so only the last
            // keystroke reaches the repository.
            return@debounce debounceTime
        }
    }

    /**
     * A [Flow] that is made up of a combination of [userInputDebounced] and [lastSelectedSuggestion]. This flow emits
     * a single input resource.
     */
    override val suggestions: Flow<RepoResource<List<AddressSuggestion>>> = combine(
        userInputDebounced,
        lastSelectedSuggestion
    ) { input, suggestion ->
        try {
            // combine also re-runs on new input while the suggestion is retained; the flag limits
            // each selection to one lookup. It is cleared before the call, so a failed selection
            // lookup is not retried.
            if (isSelectionNew && suggestion != null) {
                isSelectionNew = false
                return@combine SuccessResource(repository.getSuggestionsForSelection(input, suggestion))
            } else if (shouldRequestSuggestions(input).not()) {
                return@combine SuccessResource(emptyList<AddressSuggestion>())
            } else {
                return@combine SuccessResource(repository.getSuggestionsForInput(input))
            }
        } catch (e: Exception) {
            // Failures become an ErrorResource value instead of ending the flow, so later input
            // still produces results.
            return@combine ErrorResource(SmartyError(e))
        }
    }

    override fun submitUserInput(input: String) {
        userInputFlow.value = input
    }

    override fun submitUserSuggestion(addressSuggestion: AddressSuggestion) {
        // Set before the value so the combine run it triggers sees the selection as new.
        isSelectionNew = true
        lastSelectedSuggestion.value = addressSuggestion
    }

    /**
     * Helper method that determines whether or not we should request a list of [AddressSuggestion] objects from the
     * repository.
     */
    private fun shouldRequestSuggestions(input: String): Boolean {
        // Check for blank input or not meeting regex for minimum input
        return input.isBlank().not() && REGEX_MIN_INPUT.matches(input.trim())
    }
}
