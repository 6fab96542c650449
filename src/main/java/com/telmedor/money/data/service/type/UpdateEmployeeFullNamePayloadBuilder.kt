/*
 * Fills the inherited field map for an UpdateEmployeeFullNamePayload and wraps that map as the
 * built result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateEmployeeFullNamePayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UpdateEmployeeFullNamePayloadMap>(customScalarAdapters)
{
    init
    {
        // Set on construction so each built map carries its type name.
        __typename = "UpdateEmployeeFullNamePayload"
    }

    var errors: List<UserErrorMap?>? by  __fields

    override fun build(): UpdateEmployeeFullNamePayloadMap = UpdateEmployeeFullNamePayloadMap(__fields)
}
