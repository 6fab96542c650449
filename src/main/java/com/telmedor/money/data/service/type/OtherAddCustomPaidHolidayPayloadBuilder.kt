/*
 * Builds an OtherAddCustomPaidHolidayPayloadMap straight from __fields. It has no init block, so
 * __typename is set only if the caller sets it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherAddCustomPaidHolidayPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAddCustomPaidHolidayPayloadMap>(customScalarAdapters) {
  public override fun build(): OtherAddCustomPaidHolidayPayloadMap = OtherAddCustomPaidHolidayPayloadMap(__fields)
}
