/*
 * Gives the UpdateEmployeeFullNamePayload type a companion that serves as its builder factory and
 * holds its schema object type, which is described by name alone.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeeFullNamePayload
{
    companion object : BuilderFactory<UpdateEmployeeFullNamePayloadBuilder>
    {
        /**
         * Creates a fresh builder on each call, carrying the given scalar adapters.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpdateEmployeeFullNamePayloadBuilder =
            UpdateEmployeeFullNamePayloadBuilder(customScalarAdapters)

        /**
         * The type of the UpdateEmployeeFullNamePayload object
         */
        val type: ObjectType = ObjectType.Builder(name="UpdateEmployeeFullNamePayload")
        .build()
    }
}
