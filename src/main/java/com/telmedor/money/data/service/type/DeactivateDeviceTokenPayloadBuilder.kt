/*
 * Collects the fields of a DeactivateDeviceTokenPayload value. errors is stored in the inherited
 * __fields map under its property name, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeactivateDeviceTokenPayloadBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DeactivateDeviceTokenPayloadMap>(customScalarAdapters) {
    public var errors: List<PushNotificationServiceErrorMap> by __fields

    init {
        // The type name is set at construction, before any configuring block runs.
        __typename = "DeactivateDeviceTokenPayload"
    }

    override fun build(): DeactivateDeviceTokenPayloadMap = DeactivateDeviceTokenPayloadMap(__fields)
}
