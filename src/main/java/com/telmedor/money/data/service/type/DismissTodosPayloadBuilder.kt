/*
 * Builder for the bulk-dismiss payload, which stores its result under the "result" key of its
 * field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class DismissTodosPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DismissTodosPayloadMap>(customScalarAdapters) {
  /**
   * Reading this before it is assigned throws, because map delegation needs the key to be present.
   */
  public var result: DismissTodosResultMap by __fields

  init {
    __typename = "DismissTodosPayload"
  }

  public override fun build(): DismissTodosPayloadMap = DismissTodosPayloadMap(__fields)
}
