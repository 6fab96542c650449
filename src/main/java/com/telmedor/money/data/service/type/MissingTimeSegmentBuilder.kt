/*
 * Collects field values for one MissingTimeSegment object and turns them into a
 * MissingTimeSegmentMap. Plain String and Boolean properties are delegated to the inherited
 * __fields map, so each assignment stores a value under the property's own name. The two DateTime
 * properties go through BuilderProperty wrappers instead. The constructor sets the type name
 * first, callers then set properties, and build wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class MissingTimeSegmentBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MissingTimeSegmentMap>(customScalarAdapters) {
  private val breakPolicyRuleUuidDelegate: MutableMap<String, Any?> = __fields

  private val breakWaiverEligibleDelegate: MutableMap<String, Any?> = __fields

  // Custom scalar fields go through the registered ISO8601DateTime adapter
  private val endTimeDelegate: BuilderProperty<DateTime> = BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  private val isMissingABreakDelegate: MutableMap<String, Any?> = __fields

  private val isPaidDelegate: MutableMap<String, Any?> = __fields

  private val nameDelegate: MutableMap<String, Any?> = __fields

  private val startTimeDelegate: BuilderProperty<DateTime> = BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  private val voluntarilyInvalidDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading a map-delegated property before it is set throws NoSuchElementException, because the
   * key is absent; the nullable ones return null only after null was assigned.
   */
  var breakPolicyRuleUuid: String by breakPolicyRuleUuidDelegate

  var breakWaiverEligible: Boolean? by breakWaiverEligibleDelegate

  var endTime: DateTime by endTimeDelegate

  var isMissingABreak: Boolean by isMissingABreakDelegate

  var isPaid: Boolean by isPaidDelegate

  var name: String by nameDelegate

  var startTime: DateTime by startTimeDelegate

  var voluntarilyInvalid: Boolean? by voluntarilyInvalidDelegate

  init {
    __typename = "MissingTimeSegment"
  }

  override fun build(): MissingTimeSegmentMap = MissingTimeSegmentMap(__fields)
}
