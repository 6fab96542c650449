/*
 * Describes the AddEmployeePaymentMethodPayload GraphQL object type and gives two ways to get its
 * builder: the companion's newBuilder, or a BuilderScope extension that creates a builder with the
 * scope's adapters, runs the caller's block on it, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AddEmployeePaymentMethodPayload {
    companion object : BuilderFactory<AddEmployeePaymentMethodPayloadBuilder> {
        public val type: ObjectType = ObjectType.Builder("AddEmployeePaymentMethodPayload").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                AddEmployeePaymentMethodPayloadBuilder =
            AddEmployeePaymentMethodPayloadBuilder(customScalarAdapters)
    }
}

public fun BuilderScope.buildAddEmployeePaymentMethodPayload(
    block: AddEmployeePaymentMethodPayloadBuilder.() -> Unit,
): AddEmployeePaymentMethodPayloadMap {
    val builder = AddEmployeePaymentMethodPayloadBuilder(customScalarAdapters)
    // The block must run before build, since build wraps whatever fields the block has set by
    // then.
    builder.block()
    return builder.build()
}
