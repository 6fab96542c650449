/*
 * Collects StagedShiftBreak fields in __fields, tagged with its typename at construction, and
 * wraps them as a StagedShiftBreakMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import org.joda.time.DateTime

@DataBuilderDsl
public class StagedShiftBreakBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StagedShiftBreakMap>(customScalarAdapters) {
  public var breakPolicyRule: BreakPolicyRuleMap? by __fields

  /**
   * Reading this before it is set throws, because a map-delegated property has no default.
   */
  public var durationInMinutes: Int by __fields

  /**
   * Wrapping the ISO8601DateTime adapter with nullable lets null be stored.
   */
  public var startTime: DateTime?
      by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable()) 

  init {
    __typename = "StagedShiftBreak"
  }

  public override fun build(): StagedShiftBreakMap = StagedShiftBreakMap(__fields)
}
