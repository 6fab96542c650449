/*
 * Collects a message and an optional suggestion into the builder's field map, then build wraps
 * that map as an OtherBankingBridgeUserErrorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherBankingBridgeUserErrorBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<OtherBankingBridgeUserErrorMap>(customScalarAdapters) {
    /**
     * Reading this before it is assigned throws, because the map has no entry yet.
     */
    var message: String by __fields

    var suggestion: String? by __fields
    override fun build(): OtherBankingBridgeUserErrorMap = OtherBankingBridgeUserErrorMap(
        __fields = __fields,
    )
}
