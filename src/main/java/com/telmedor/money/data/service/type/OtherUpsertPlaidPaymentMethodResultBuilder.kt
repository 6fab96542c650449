/*
 * Builds an OtherUpsertPlaidPaymentMethodResultMap from the collected __fields. With no init
 * block, no __typename is preset, so the caller supplies the concrete result type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherUpsertPlaidPaymentMethodResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherUpsertPlaidPaymentMethodResultMap>(customScalarAdapters) {
  public override fun build(): OtherUpsertPlaidPaymentMethodResultMap = OtherUpsertPlaidPaymentMethodResultMap(__fields)
}
