/*
 * Builds a SaveAutoFundAmountForSpendPayload map with its __typename preset.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SaveAutoFundAmountForSpendPayloadBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<SaveAutoFundAmountForSpendPayloadMap>(customScalarAdapters) {

    init {
        __typename = "SaveAutoFundAmountForSpendPayload"
    }

    /**
     * Delegated straight to the fields map under the key "errors", with no adapter, so the list of
     * error maps is stored as given.
     */
    var errors: List<BankingBridgeErrorMap>? by __fields

    override fun build() = SaveAutoFundAmountForSpendPayloadMap(__fields)
}
