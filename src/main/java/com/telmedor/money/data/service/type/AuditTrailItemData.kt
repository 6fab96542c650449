/*
 * Describes the AuditTrailItemData GraphQL union: the companion builds
 * OtherAuditTrailItemDataBuilder instances as the factory and exposes a UnionType over four
 * members, Employee, EmployeePayroll, EorIncentive and Payroll.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuditTrailItemData {

  public companion object : BuilderFactory<OtherAuditTrailItemDataBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAuditTrailItemDataBuilder = OtherAuditTrailItemDataBuilder(customScalarAdapters)

    public val type: UnionType = UnionType("AuditTrailItemData", Employee.type,
        EmployeePayroll.type, EorIncentive.type,
        Payroll.type)
  }
}
