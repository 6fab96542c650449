/*
 * Describes the SaveAutoFundAmountForSpendPayload object type: the companion exposes its
 * ObjectType descriptor and, as a BuilderFactory, creates builders bound to the supplied custom
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SaveAutoFundAmountForSpendPayload {

    companion object : BuilderFactory<SaveAutoFundAmountForSpendPayloadBuilder> {

        val type = ObjectType.Builder("SaveAutoFundAmountForSpendPayload")
            .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SaveAutoFundAmountForSpendPayloadBuilder {
            return SaveAutoFundAmountForSpendPayloadBuilder(customScalarAdapters)
        }
    }
}
