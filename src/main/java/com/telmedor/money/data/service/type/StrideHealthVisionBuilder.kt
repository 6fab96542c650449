/*
 * Collects the fields of a vision option into the builder's mutable field map and wraps that map
 * as the result when build is called. The four plain properties store their values in the map
 * under their own property names. The status property goes through a BuilderProperty that is built
 * with the eligibility-status response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter

/**
 * A collection of information about all eligible vision options for a
 * given company
 */
@DataBuilderDsl
class StrideHealthVisionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StrideHealthVisionMap>(customScalarAdapters) {
  init {
    // This is set during construction, so the typename is in the field map before any fields the
    // caller supplies.
    __typename = "StrideHealthVision"
  }

  /**
   * This is the same backing map as the other plain delegates. Reading one of these properties
   * before it is set throws, because its key is not in the map.
   */
  private val partnerLinkDelegate: MutableMap<String, Any?> = __fields

  private val priorityDelegate: MutableMap<String, Any?> = __fields

  private val shouldAdoptCompanyOfferingDelegate: MutableMap<String, Any?> = __fields

  private val shouldEnrollInCompanyOfferingDelegate: MutableMap<String, Any?> = __fields

  private val statusDelegate: BuilderProperty<StrideHealthEligibilityStatus> =
      BuilderProperty(StrideHealthEligibilityStatus_ResponseAdapter)

  var partnerLink: String by partnerLinkDelegate

  var priority: Int by priorityDelegate

  var shouldAdoptCompanyOffering: Boolean by shouldAdoptCompanyOfferingDelegate

  var shouldEnrollInCompanyOffering: Boolean by shouldEnrollInCompanyOfferingDelegate

  /**
   * The status of a benefit for an employee in Stride
   */
  var status: StrideHealthEligibilityStatus by statusDelegate

  override fun build(): StrideHealthVisionMap = StrideHealthVisionMap(__fields)
}
