/*
 * Assembles a BreakPolicy object as a map of field values. Each plain property reads and writes
 * the inherited __fields entry that has its own name. The two effective dates go through the
 * scalar adapter for ISO8601Date.type, and build() wraps the map in a BreakPolicyMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
public class BreakPolicyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BreakPolicyMap>(customScalarAdapters) {
  /**
   * Runs before any caller block, so every built map already holds its type name.
   */
  init {
    __typename = "BreakPolicy"
  }

  public var uuid: String
    by __fields

  public var id: String
    by __fields

  public var name: String
    by __fields

  public var breakPolicyRules: List<BreakPolicyRuleMap>
    by __fields

  public var jurisdiction: String?
    by __fields

  public var hasBreakPremiums: Boolean
    by __fields

  public var effectiveStart: String
    by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var effectiveEnd: String?
    by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  override fun build(): BreakPolicyMap = BreakPolicyMap(__fields)
}
