package com.telmedor.addresssuggestion.data

/**
 * Fetches data from some source that maps to the app specific [AddressSuggestion].
 */
interface SmartyRepository {
    suspend fun getSuggestionsForInput(userInput: String): List<AddressSuggestion>
    /**
     * This narrows results to a suggestion the user picked, using the text typed so far.
     */
    suspend fun getSuggestionsForSelection(userInput: String, userSelection: AddressSuggestion): List<AddressSuggestion>
}
