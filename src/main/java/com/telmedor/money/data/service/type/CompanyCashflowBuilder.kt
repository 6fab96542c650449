/*
 * Gathers CompanyCashflow field values in the shared __fields map and wraps that map as a
 * CompanyCashflowMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompanyCashflowBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyCashflowMap>(customScalarAdapters) {
  init {
    // Set here so callers need not supply the type name.
    __typename = "CompanyCashflow"
  }

  /**
   * Returns next payroll.
   */
  public var nextPayrollV2: DraftPayrollMap? by __fields

  /**
   * Fields never assigned, such as nextPayrollV2, are left out of the map.
   */
  override fun build(): CompanyCashflowMap = CompanyCashflowMap(__fields)
}
