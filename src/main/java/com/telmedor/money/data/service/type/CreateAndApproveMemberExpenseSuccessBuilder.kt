/*
 * Gathers success fields in the inherited __fields map, with __typename preset when constructed,
 * and wraps that map as the success result on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateAndApproveMemberExpenseSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateAndApproveMemberExpenseSuccessMap>(customScalarAdapters) {
  init {
    __typename = "CreateAndApproveMemberExpenseSuccess"
  }

  /**
   * Stored under its own name in __fields; reading it before assignment throws, since the key is
   * absent.
   */
  var oneTimeReimbursement: OneTimeReimbursementMap by __fields

  override fun build(): CreateAndApproveMemberExpenseSuccessMap = CreateAndApproveMemberExpenseSuccessMap(__fields)
}
