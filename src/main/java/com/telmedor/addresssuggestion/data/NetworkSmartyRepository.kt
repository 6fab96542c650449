package com.telmedor.addresssuggestion.data

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.smartystreets.api.us_autocomplete_pro.Lookup
import kotlinx.coroutines.withContext

/**
 * Repository that allows us to get suggestions for the user's input from the [USAutoCompleteSmartyDataSource]
 */
class NetworkSmartyRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val usAutoCompleteSmartyDataSource: USAutoCompleteSmartyDataSource,
) : SmartyRepository {

    /**
     * Gets smarty suggestions for a user's input, e.g. what they have typed so far.
     */
    override suspend fun getSuggestionsForInput(userInput: String): List<AddressSuggestion> {
        val lookup = Lookup(userInput)
        return sendLookup(lookup)
    }

    override suspend fun getSuggestionsForSelection(
        userInput: String,
        userSelection: AddressSuggestion
    ): List<AddressSuggestion> {
        val lookup = Lookup(userInput).apply {
            // This string tells the service which suggestion to expand, so it uses the
            // toSelectedString format, not the display format.
            selected = userSelection.toSelectedString()
        }
        return sendLookup(lookup)
    }

    /**
     * Sends the lookup on our injected dispatcher and transforms the response to our encapsulated [AddressSuggestion].
     */
    private suspend fun sendLookup(lookup: Lookup): List<AddressSuggestion> =
        withContext(dispatcherProvider.io()) {
            // This is a blocking network call, so it runs on the io dispatcher and stays off the
            // caller's thread.
            usAutoCompleteSmartyDataSource.sendBlocking(lookup)
            val result = lookup.result
            // A null result gives an empty list, and suggestions that can't be converted are
            // dropped without failing the rest.
            result?.toList()?.mapNotNull { AddressSuggestion.buildFromSmartySuggestionOrNull(it) }
                ?: emptyList()
        }

    /**
     * Format given suggestion into a string to be used to query US Autocomplete API.
     */
    private fun AddressSuggestion.toSelectedString() =
        buildString {
            append(street1)
            if (!street2.isNullOrBlank()) {
                append(SPACE)
                append(street2)
            }
            // Unlike the display string, the count has no entries word and no commas, e.g. "123
            // Main St Apt (3) Springfield IL 62701".
            if (entries > 1) {
                append("$SPACE$LEFT_PAREN")
                append(entries.toString())
                append(RIGHT_PAREN)
            }
            append(SPACE)
            append(city)
            append(SPACE)
            append(state)
            append(SPACE)
            append(zip)
        }
}

private const val LEFT_PAREN = "("
private const val RIGHT_PAREN = ")"
private const val SPACE = " "
