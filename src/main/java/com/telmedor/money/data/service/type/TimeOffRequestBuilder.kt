/*
 * Assembles the field values of a TimeOffRequest GraphQL object as a map, through the data-builder
 * DSL. Plain fields delegate directly to the shared __fields map, keyed by property name. The
 * Date, Decimal and enum fields instead go through BuilderProperty wrappers that carry a response
 * adapter. The builder is constructed, the caller's block sets properties, and build wraps the
 * accumulated map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.TimeOffRequestStatus_ResponseAdapter

@DataBuilderDsl
class TimeOffRequestBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TimeOffRequestMap>(customScalarAdapters) {
  /**
   * The map delegate uses the property name as key, so a field that is never set has no entry;
   * reading it before assignment throws NoSuchElementException rather than returning null.
   */
  private val approverPreferredFullNameDelegate: MutableMap<String, Any?> = __fields

  var approverPreferredFullName: String? by approverPreferredFullNameDelegate

  /**
   * Date is a custom scalar, so its adapter comes from customScalarAdapters; the nullable wrapper
   * lets creationDate be assigned null.
   */
  private val creationDateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
      as Adapter<String?>)

  var creationDate: String? by creationDateDelegate

  private val dayDetailsDelegate: MutableMap<String, Any?> = __fields

  var dayDetails: List<TimeOffRequestDayDetailMap>? by dayDetailsDelegate

  private val deletableDelegate: MutableMap<String, Any?> = __fields

  /**
   * Although its type is non-null, deletable has no default, so it stays absent from the built map
   * unless the block sets it.
   */
  var deletable: Boolean by deletableDelegate

  private val employeeNoteDelegate: MutableMap<String, Any?> = __fields

  var employeeNote: String? by employeeNoteDelegate

  private val employeePolicyLabelDelegate: MutableMap<String, Any?> = __fields

  var employeePolicyLabel: String? by employeePolicyLabelDelegate

  private val employerInitiatedDelegate: MutableMap<String, Any?> = __fields

  var employerInitiated: Boolean by employerInitiatedDelegate

  private val employerNoteDelegate: MutableMap<String, Any?> = __fields

  var employerNote: String? by employerNoteDelegate

  private val endDateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable() as
      Adapter<String?>)

  var endDate: String? by endDateDelegate

  /**
   * Decimal values are handled as Double through the adapter registered for the Decimal scalar.
   */
  private val hoursRequestedDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable() as
      Adapter<Double?>)

  var hoursRequested: Double? by hoursRequestedDelegate

  private val idDelegate: MutableMap<String, Any?> = __fields

  var id: String by idDelegate

  private val partialDaysDelegate: MutableMap<String, Any?> = __fields

  var partialDays: Boolean by partialDaysDelegate

  private val startDateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable() as
      Adapter<String?>)

  var startDate: String? by startDateDelegate

  private val statusDelegate: BuilderProperty<TimeOffRequestStatus?> =
      BuilderProperty(TimeOffRequestStatus_ResponseAdapter.nullable() as
      Adapter<TimeOffRequestStatus?>)

  var status: TimeOffRequestStatus? by statusDelegate

  /**
   * Runs in the constructor, so the typename is set before buildTimeOffRequest applies the
   * caller's block.
   */
  init {
    __typename = "TimeOffRequest"
  }

  override fun build(): TimeOffRequestMap = TimeOffRequestMap(__fields)
}
