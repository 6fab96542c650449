package com.telmedor.android.address

import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase

/**
 * Gets, sets and reads the address, and supplies suggestion lookup.
 */
interface AddressFormDataView {
    fun getInitialAddress(): FormAddress

    fun setAddress(address: FormAddress)

    fun currentAddress(): FormAddress

    fun getAddressSuggestions(): GetSuggestionsUseCase
}
