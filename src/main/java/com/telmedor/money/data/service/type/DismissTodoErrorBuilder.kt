/*
 * Builds a DismissTodoError map: the error code and message go into its field map, and build wraps
 * that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.DismissTodoErrorCode_ResponseAdapter

@DataBuilderDsl
public class DismissTodoErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DismissTodoErrorMap>(customScalarAdapters) {
  /**
   * Stored through the response adapter, which turns the enum into its raw form.
   */
  public var errorCode: DismissTodoErrorCode by
      BuilderProperty(DismissTodoErrorCode_ResponseAdapter)

  public var message: String by __fields

  init {
    __typename = "DismissTodoError"
  }

  override fun build(): DismissTodoErrorMap = DismissTodoErrorMap(__fields)
}
