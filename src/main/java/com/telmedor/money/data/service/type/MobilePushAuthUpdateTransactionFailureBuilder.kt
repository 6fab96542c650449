/*
 * Gathers the failure result's fields in the inherited __fields store, fixing the typename up
 * front, and then wraps the collected entries as a failure map. Callers assign errors before
 * calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MobilePushAuthUpdateTransactionFailureBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MobilePushAuthUpdateTransactionFailureMap>(customScalarAdapters) {
    init {
        // Assigned at construction so every failure map carries this typename.
        __typename = "MobilePushAuthUpdateTransactionFailure"
    }

    /**
     * Stored under the key "errors" in __fields; reading it before assignment throws because map
     * delegation requires the key.
     */
    var errors: kotlin.collections.List<com.telmedor.money.data.service.type.UserErrorMap> by __fields

    /**
     * Wraps the current field store; the map reads through to it.
     */
    override fun build(): MobilePushAuthUpdateTransactionFailureMap =
        MobilePushAuthUpdateTransactionFailureMap(__fields)
}
