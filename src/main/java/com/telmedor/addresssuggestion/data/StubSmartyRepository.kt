/*
 * Supplies canned suggestions without any network call. Typed input yields five fake addresses
 * carrying one to five entries, and selecting a multi-entry one expands it into five single-entry
 * units.
 */
package com.telmedor.addresssuggestion.data

/**
 * [SmartyRepository] that returns fake suggestions.
 */
class StubSmartyRepository : SmartyRepository {
    /**
     * Index 0 gives entries 1, so only the first suggestion cannot be expanded later.
     */
    override suspend fun getSuggestionsForInput(userInput: String): List<AddressSuggestion> = (0 until 5).map {
        AddressSuggestion(
            street1 = "$it $userInput",
            street2 = "Apt (${it + 1} entries)",
            city = "Fakeville",
            state = "CA",
            zip = "12345",
            entries = it + 1,
        )
    }
    override suspend fun getSuggestionsForSelection(
        userInput: String,
        userSelection: AddressSuggestion
    ): List<AddressSuggestion> {
        return if (userSelection.entries > 1) {
            (0 until 5).map {
                // Copies keep the selection's city, state and zip, and entries 1 stops any further
                // expansion.
                userSelection.copy(
                    street1 = "$it [$userInput] ${userSelection.street1}",
                    street2 = "Apt ${it + 1}",
                    entries = 1,
                )
            }
        } else {
            emptyList()
        }
    }
}
