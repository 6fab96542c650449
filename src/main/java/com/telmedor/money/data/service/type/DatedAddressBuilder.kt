/*
 * Collects DatedAddress field values in the inherited __fields map; build wraps them in a
 * DatedAddressMap whose __typename is DatedAddress.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class DatedAddressBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DatedAddressMap>(customScalarAdapters) {
  var address: AddressMap by __fields

  var deletable: Boolean by __fields

  var editable: Boolean by __fields

  /**
   * Optional field: the ISO8601Date adapter is made nullable, so null is stored as null and
   * non-null strings go through the adapter.
   */
  var effectiveFrom: String? by BuilderProperty<String?>(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  init {
    __typename = "DatedAddress"
  }

  public override fun build(): DatedAddressMap = DatedAddressMap(__fields)
}
