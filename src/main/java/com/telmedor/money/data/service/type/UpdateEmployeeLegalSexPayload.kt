/*
 * Gives the UpdateEmployeeLegalSexPayload type a companion that acts as its builder factory and
 * holds its schema object type, described by name alone.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeeLegalSexPayload
{
    companion object : BuilderFactory<UpdateEmployeeLegalSexPayloadBuilder>
    {
        /**
         * Each call creates a new builder with the given scalar adapters.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
            UpdateEmployeeLegalSexPayloadBuilder = UpdateEmployeeLegalSexPayloadBuilder(customScalarAdapters)

        /**
         * The type of the UpdateEmployeeLegalSexPayload object
         */
        val type: ObjectType = ObjectType.Builder(name="UpdateEmployeeLegalSexPayload")
        .build()
    }
}
