/*
 * Records the five string fields of a discount card, each stored in the inherited __fields map
 * under the property's own name, and builds them into a GlicRxDiscountCardMap. The init block
 * fills __typename first, so every built map carries it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class GlicRxDiscountCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GlicRxDiscountCardMap>(customScalarAdapters) {
  private val binDelegate: MutableMap<String, Any?> = __fields

  public var bin: String by binDelegate

  private val groupIdDelegate: MutableMap<String, Any?> = __fields

  public var groupId: String by groupIdDelegate

  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String by idDelegate

  private val memberIdDelegate: MutableMap<String, Any?> = __fields

  public var memberId: String by memberIdDelegate

  private val pcnDelegate: MutableMap<String, Any?> = __fields

  public var pcn: String by pcnDelegate

  init {
    __typename = "GlicRxDiscountCard"
  }

  /**
   * Fields that were never assigned are missing from the result, not present as null.
   */
  public override fun build(): GlicRxDiscountCardMap = GlicRxDiscountCardMap(__fields =
      __fields)
}
