/*
 * Builds an OtherGenerateExpenseReceiptUrlPayloadMap from __fields at build time. No __typename is
 * preset, unlike the payload builders with an init block, so the caller sets it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherGenerateExpenseReceiptUrlPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherGenerateExpenseReceiptUrlPayloadMap>(customScalarAdapters) {
  public override fun build(): OtherGenerateExpenseReceiptUrlPayloadMap = OtherGenerateExpenseReceiptUrlPayloadMap(__fields)
}
