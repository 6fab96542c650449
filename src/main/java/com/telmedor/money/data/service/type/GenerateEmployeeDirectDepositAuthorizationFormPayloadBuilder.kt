/*
 * Collects fields for a GenerateEmployeeDirectDepositAuthorizationFormPayload in the inherited
 * __fields map, then turns them into a payload map when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class GenerateEmployeeDirectDepositAuthorizationFormPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GenerateEmployeeDirectDepositAuthorizationFormPayloadMap>(customScalarAdapters) {
  /**
   * Delegates to the map, so reading it before any assignment throws NoSuchElementException.
   */
  public var form: FormMap? by __fields

  init {
    __typename = "GenerateEmployeeDirectDepositAuthorizationFormPayload"
  }

  public override fun build(): GenerateEmployeeDirectDepositAuthorizationFormPayloadMap =
      GenerateEmployeeDirectDepositAuthorizationFormPayloadMap(__fields)
}
