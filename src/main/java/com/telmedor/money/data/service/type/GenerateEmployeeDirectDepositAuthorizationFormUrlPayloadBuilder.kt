/*
 * Gathers fields for a GenerateEmployeeDirectDepositAuthorizationFormUrlPayload and packs them
 * into a payload map on build. The url goes straight into __fields, while expiresAt passes through
 * a scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
public class GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadBuilder(customScalarAdapters: CustomScalarAdapters)
    :
    ObjectBuilder<GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadMap>(customScalarAdapters) {
  /**
   * Converted with the adapter that is looked up for ISO8601DateTime.type when the builder is
   * created.
   */
  public var expiresAt: DateTime by
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  /**
   * Delegates to the map, so reading it before it is set throws NoSuchElementException.
   */
  public var url: String? by __fields

  init {
    __typename = "GenerateEmployeeDirectDepositAuthorizationFormUrlPayload"
  }

  public override fun build(): GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadMap =
      GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadMap(__fields)
}
