package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
@DataBuilderDsl
public class OtherEmployeePayrollPaycheckSplitBankAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherEmployeePayrollPaycheckSplitBankAccountMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key "name"; reading it before assignment throws, because
   * Kotlin map delegation finds no key.
   */
  public var name: String by __fields

  /**
   * The map receives the same field map, so name appears there as a plain entry.
   */
  override fun build(): OtherEmployeePayrollPaycheckSplitBankAccountMap =
      OtherEmployeePayrollPaycheckSplitBankAccountMap(__fields)
}
