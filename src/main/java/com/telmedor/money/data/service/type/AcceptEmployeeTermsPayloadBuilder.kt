/*
 * Collects fields for an AcceptEmployeeTermsPayload map: errors is stored in the inherited
 * __fields map through property delegation, init stamps __typename before any caller sets a field,
 * and build wraps __fields in AcceptEmployeeTermsPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class AcceptEmployeeTermsPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AcceptEmployeeTermsPayloadMap>(customScalarAdapters) {
  public var errors: List<UserErrorMap>? by __fields

  init {
    __typename = "AcceptEmployeeTermsPayload"
  }

  override fun build(): AcceptEmployeeTermsPayloadMap = AcceptEmployeeTermsPayloadMap(__fields)
}
