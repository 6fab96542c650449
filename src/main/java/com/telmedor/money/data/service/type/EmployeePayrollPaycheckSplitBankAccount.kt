/*
 * Schema entry for the EmployeePayrollPaycheckSplitBankAccount interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class EmployeePayrollPaycheckSplitBankAccount {

  /**
   * An interface has no builder of its own, so the factory hands out the Other builder, which gets
   * a concrete typename when it is built.
   */
  companion object: BuilderFactory<OtherEmployeePayrollPaycheckSplitBankAccountBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherEmployeePayrollPaycheckSplitBankAccountBuilder(customScalarAdapters)

    /**
     * Object types such as the external bank account list this descriptor among their interfaces.
     */
    val type: InterfaceType =
            InterfaceType.Builder("EmployeePayrollPaycheckSplitBankAccount").build()
  }
}
