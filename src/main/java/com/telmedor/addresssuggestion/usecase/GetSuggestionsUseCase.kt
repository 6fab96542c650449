package com.telmedor.addresssuggestion.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.telmedor.addresssuggestion.data.AddressSuggestion
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow

/**
 * Interface for [GetSuggestionsUseCaseImpl], the default implementation of a use case that gets suggestions for a given
 * user input from Smarty Streets.
 */
interface GetSuggestionsUseCase {

    /**
     * Flow that provides a list of suggested addresses or an error.
     */
    val suggestions: Flow<RepoResource<List<AddressSuggestion>>>

    /**
     * LiveData version of [suggestions].
     */
    val suggestionsLiveData: LiveData<RepoResource<List<AddressSuggestion>>>
        get() = suggestions.asLiveData()

    /**
     * Method that submits user input to this use case. This will produce new output to [suggestions].
     */
    fun submitUserInput(input: String)

    /**
     * Method that submits the user's selected suggestion to this use case. This will produce new output to
     * [suggestions].
     */
    fun submitUserSuggestion(addressSuggestion: AddressSuggestion)
}
