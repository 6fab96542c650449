/*
 * Collects field values for a StrideHealthHealth object into the inherited __fields map and wraps
 * them in a StrideHealthHealthMap. Date, status and card-status fields are read and written
 * through BuilderProperty instances built from response adapters. Plain Int and Boolean fields are
 * delegated straight to __fields. A caller creates the builder, assigns fields inside a DSL block,
 * then calls build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.OEPCardStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class StrideHealthHealthBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StrideHealthHealthMap>(customScalarAdapters) {
  /**
   * Dates are typed as String but bound to the adapter registered for the ISO8601Date scalar in
   * customScalarAdapters.
   */
  private var openEnrollmentEndDateProperty: BuilderProperty<String> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  private var openEnrollmentStartDateProperty: BuilderProperty<String> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  /**
   * The same adapter wrapped with nullable(), so this field accepts null.
   */
  private var endDateForStateOepProperty: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  /**
   * Enum fields use their response adapters instead of a custom scalar lookup.
   */
  private var statusProperty: BuilderProperty<StrideHealthEligibilityStatus> =
      BuilderProperty(StrideHealthEligibilityStatus_ResponseAdapter)

  private var openEnrollmentPeriodCardStatusProperty: BuilderProperty<OEPCardStatus> =
      BuilderProperty(OEPCardStatus_ResponseAdapter)

  /**
   * Sets __typename to the schema type name when the builder is created, before any caller block
   * runs.
   */
  init {
    __typename = "StrideHealthHealth"
  }

  var openEnrollmentEndDate: String
    get() = this.openEnrollmentEndDateProperty.getValue(this, ::openEnrollmentEndDate)
    set(value) {
        this.openEnrollmentEndDateProperty.setValue(this, ::openEnrollmentEndDate, value)
    }

  var openEnrollmentStartDate: String
    get() = this.openEnrollmentStartDateProperty.getValue(this, ::openEnrollmentStartDate)
    set(value) {
        this.openEnrollmentStartDateProperty.setValue(this, ::openEnrollmentStartDate, value)
    }

  var endDateForStateOep: String?
    get() = this.endDateForStateOepProperty.getValue(this, ::endDateForStateOep)
    set(value) {
        this.endDateForStateOepProperty.setValue(this, ::endDateForStateOep, value)
    }

  /**
   * These fields are delegated to the __fields map under the property name, so reading one before
   * it has been set throws NoSuchElementException.
   */
  var coverageYear: Int by __fields

  var numberOfDaysUntilFederalOepEnds: Int by __fields

  var priority: Int by __fields

  var status: StrideHealthEligibilityStatus
    get() = this.statusProperty.getValue(this, ::status)
    set(value) {
        this.statusProperty.setValue(this, ::status, value)
    }

  var shouldEnrollInCompanyOffering: Boolean by __fields

  var shouldAdoptCompanyOffering: Boolean by __fields

  var openEnrollmentPeriodCardStatus: OEPCardStatus
    get() =
        this.openEnrollmentPeriodCardStatusProperty.getValue(this,
            ::openEnrollmentPeriodCardStatus)
    set(value) {
        this.openEnrollmentPeriodCardStatusProperty.setValue(this,
            ::openEnrollmentPeriodCardStatus, value)
    }

  /**
   * Wraps the collected __fields in the result map.
   */
  override fun build(): StrideHealthHealthMap = StrideHealthHealthMap(__fields)
}
