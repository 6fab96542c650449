/*
 * Builds an OtherValidateUsAddressPayloadMap straight from __fields. It presets no __typename, so
 * the caller must set the concrete type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherValidateUsAddressPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherValidateUsAddressPayloadMap>(customScalarAdapters) {
  public override fun build(): OtherValidateUsAddressPayloadMap = OtherValidateUsAddressPayloadMap(__fields)
}
