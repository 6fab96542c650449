/*
 * Collects values for a GraphQL Break object into a field map keyed by property name, then wraps
 * that map as a BreakMap. Plain properties are stored in __fields directly. The time and enum
 * properties go through response adapters, and DateTime values depend on the adapter registered
 * for ISO8601DateTime in the supplied customScalarAdapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.BreakCreationReason_ResponseAdapter
import org.joda.time.DateTime

@DataBuilderDsl
public class BreakBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<BreakMap>(customScalarAdapters) {
  public var breakPolicyRuleUuidV2: String? by __fields

  public var createdBySystem: Boolean by __fields

  public var creationReason: BreakCreationReason? by
      BuilderProperty(BreakCreationReason_ResponseAdapter.nullable())

  /**
   * Uses the same adapter as startTime, made nullable so that null can be stored.
   */
  public var endTime: DateTime? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  public var shiftOriginalVersionId: Int by __fields

  public var startTime: DateTime by
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  public var timezone: String by __fields

  public var uuid: String by __fields

  public var voluntarilyInvalid: Boolean by __fields

  public var whodunnit: String? by __fields

  init {
    // Set at construction so that the built map carries its GraphQL type name.
    __typename = "Break"
  }

  /**
   * Wraps the current field map, so assign properties before calling this.
   */
  override fun build(): BreakMap = BreakMap(__fields)
}
