/*
 * Gathers field values for a SpendingApplicationSuccessPayload into __fields, marks the object's
 * __typename, then wraps those fields as a map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SpendingApplicationSuccessPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SpendingApplicationSuccessPayloadMap>(customScalarAdapters) {
    /**
     * Each property reads and writes the inherited __fields map under its own name, so everything
     * assigned here ends up in the built map; both ids accept null.
     */
    var debitAccountId: String? by __fields

    var debitCardId: String? by __fields

    var mailingAddress: BankingBridgeAddressMap by __fields

    init {
        __typename = "SpendingApplicationSuccessPayload"
    }

    public override fun build(): SpendingApplicationSuccessPayloadMap = SpendingApplicationSuccessPayloadMap(__fields)
}
