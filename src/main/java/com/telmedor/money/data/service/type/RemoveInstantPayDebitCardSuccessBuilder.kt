/*
 * Gathers a successful removal's card id and nickname into a map and wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemoveInstantPayDebitCardSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<RemoveInstantPayDebitCardSuccessMap>(customScalarAdapters) {
    init {
        // Type name set at construction, before any caller block runs.
        this.__typename = "RemoveInstantPayDebitCardSuccess"
    }

    /**
     * Both fields are non-null and map-backed; reading one before it is assigned throws.
     */
    public var debitCardId: String
            by __fields

    public var nickname: String
            by __fields

    public override fun build(): RemoveInstantPayDebitCardSuccessMap = RemoveInstantPayDebitCardSuccessMap(__fields =
            this.__fields)
}
