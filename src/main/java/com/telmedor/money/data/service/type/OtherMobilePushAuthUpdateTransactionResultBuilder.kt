/*
 * Fields are set through the ObjectBuilder base, which gets the scalar adapters passed to the
 * constructor and keeps the values in its inherited __fields map. build then wraps that map in an
 * OtherMobilePushAuthUpdateTransactionResultMap, so all fields should be set before build is
 * called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherMobilePushAuthUpdateTransactionResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherMobilePushAuthUpdateTransactionResultMap>(customScalarAdapters) {
  /**
   * @return the built [OtherMobilePushAuthUpdateTransactionResultMap]
   */
  public override fun build(): OtherMobilePushAuthUpdateTransactionResultMap =
      OtherMobilePushAuthUpdateTransactionResultMap(__fields)
}
