/*
 * Collects the fields of one EmployeePayTrackerPaycheck and turns them into an
 * EmployeePayTrackerPaycheckMap. Properties delegated to __fields store the value exactly as it is
 * given. BuilderProperty ones pass through a response adapter for a custom scalar or for the enum.
 * build wraps the same __fields, so fields must be set before it is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerPaymentMethodType_ResponseAdapter

@DataBuilderDsl
public class EmployeePayTrackerPaycheckBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerPaycheckMap>(customScalarAdapters) {
  /**
   * Only amount uses a nullable adapter, so it alone among the adapted fields accepts null.
   */
  public var amount: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var checkDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var featured: EmployeePayTrackerFeaturedFieldMap by __fields

  public var id: String by __fields

  public var isProjectedPaycheckAvailable: Boolean by __fields

  public var milestones: EmployeePayTrackerMilestonesMap by __fields

  public var notice: String? by __fields

  public var payItemDetailId: String? by __fields

  public var payPeriodEndDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var payPeriodStartDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  public var paymentMethodType: EmployeePayTrackerPaymentMethodType by
      BuilderProperty(EmployeePayTrackerPaymentMethodType_ResponseAdapter)

  public var recipientAccounts: List<EmployeePayTrackerRecipientAccountMap> by __fields

  init {
    // Runs before any caller block, so every builder starts out with the type name set.
    __typename = "EmployeePayTrackerPaycheck"
  }

  /**
   * Hands the collected fields to the map type without checking that the non-null fields were
   * assigned.
   */
  override fun build(): EmployeePayTrackerPaycheckMap = EmployeePayTrackerPaycheckMap(__fields)
}
