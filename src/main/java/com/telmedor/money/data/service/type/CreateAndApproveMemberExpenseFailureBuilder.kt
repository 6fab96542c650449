/*
 * Builder whose errors list and typename go into its field map; build wraps that map as the
 * failure result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CreateAndApproveMemberExpenseFailureBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateAndApproveMemberExpenseFailureMap>(customScalarAdapters) {

  init {
    __typename = "CreateAndApproveMemberExpenseFailure"
  }

  /**
   * Reading before assignment throws, because map delegation requires the key.
   */
  public var errors: List<UserErrorMap> by __fields

  public override fun build(): CreateAndApproveMemberExpenseFailureMap =
      CreateAndApproveMemberExpenseFailureMap(__fields)
}
