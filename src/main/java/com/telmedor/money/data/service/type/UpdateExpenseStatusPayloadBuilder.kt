/*
 * Collects errors, expenses and success into the inherited field map, stamps the typename, then
 * wraps that map as UpdateExpenseStatusPayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateExpenseStatusPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UpdateExpenseStatusPayloadMap>(customScalarAdapters) {
  /**
   * Reading a property before it is set throws, because map delegation finds no key.
   */
  var errors: List<UserErrorMap> by __fields

  var expenses: List<OneTimeReimbursementMap>? by __fields

  var success: Boolean by __fields

  init {
    // Set at construction, before any caller block runs, so the typename is always present.
    __typename = "UpdateExpenseStatusPayload"
  }

  override fun build(): UpdateExpenseStatusPayloadMap = UpdateExpenseStatusPayloadMap(__fields)
}
