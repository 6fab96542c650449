/*
 * Fills the inherited field map for an UpdateEmployeeLegalSexPayload with employee and errors
 * entries, then wraps that map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateEmployeeLegalSexPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UpdateEmployeeLegalSexPayloadMap>(customScalarAdapters)
{
    init
    {
        __typename = "UpdateEmployeeLegalSexPayload"
    }

    /**
     * Reading this before it is assigned throws, since map-delegated properties need their key
     * present.
     */
    var employee: EmployeeMap? by  __fields

    var errors: List<UserErrorMap?>? by  __fields

    override fun build(): UpdateEmployeeLegalSexPayloadMap = UpdateEmployeeLegalSexPayloadMap(__fields)
}
