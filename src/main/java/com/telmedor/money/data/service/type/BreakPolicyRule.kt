/*
 * Names the BreakPolicyRule object type, and through its companion acts as the factory that hands
 * out a new BreakPolicyRuleBuilder for the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BreakPolicyRule {
  public companion object : BuilderFactory<BreakPolicyRuleBuilder> {
    public val type: ObjectType = ObjectType.Builder("BreakPolicyRule").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BreakPolicyRuleBuilder =
        BreakPolicyRuleBuilder(customScalarAdapters)
  }
}
