/*
 * Pairs a suggestion's payload with the text shown for it.
 */
package com.telmedor.ui.forms.address

class AutoCompleteData<T>(
    val originalData: T,
    val displayString: String,
)
