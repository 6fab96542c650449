/*
 * Collects Address fields in a shared map through delegated properties, decoding the date field
 * with the ISO8601Date adapter, and wraps that map in an AddressMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AddressBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AddressMap>(customScalarAdapters) {
    var city: String? by __fields

    var state: String? by __fields

    var street1: String? by __fields

    var street2: String? by __fields

    var zip: String? by __fields

    /**
     * When the address version was updated
     */
    var effectiveDate: String by
        BuilderProperty<String>(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

    var phone: String? by __fields

    /**
     * Set at construction, so every built map carries the Address typename even when the caller's
     * block assigns no fields.
     */
    init {
        __typename =
            "Address"
    }

    override fun build(): AddressMap = AddressMap(
        __fields =
            __fields
    )
}
