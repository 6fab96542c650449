/*
 * Collects the fields of an EnableRoundUpSavingsDestinationAccountRequired object into the
 * inherited __fields map through property delegates. build then wraps that map in the Map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EnableRoundUpSavingsDestinationAccountRequiredBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EnableRoundUpSavingsDestinationAccountRequiredMap>(customScalarAdapters) {
    /**
     * Stored in __fields under the key "message". Reading it before it has been assigned throws
     * NoSuchElementException, because the key is absent.
     */
    var message: String by __fields

    var suggestion: String? by __fields

    init {
        // Set at construction, so every built map carries its concrete type name.
        __typename = "EnableRoundUpSavingsDestinationAccountRequired"
    }

    override
    fun build(): EnableRoundUpSavingsDestinationAccountRequiredMap =
        EnableRoundUpSavingsDestinationAccountRequiredMap(__fields)
}
