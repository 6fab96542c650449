/*
 * Gathers the payload's employee and errors values in the inherited __fields map; build wraps that
 * same map in AddEmployeePaymentMethodPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AddEmployeePaymentMethodPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AddEmployeePaymentMethodPayloadMap>(customScalarAdapters) {
    public var employee: EmployeeMap? by __fields

    public var errors: List<UserErrorMap>? by __fields

    init {
        // Set at construction, so the built map carries this type name even when the block sets no
        // other field.
        __typename = "AddEmployeePaymentMethodPayload"
    }

    override fun build(): AddEmployeePaymentMethodPayloadMap =
        AddEmployeePaymentMethodPayloadMap(__fields)
}
