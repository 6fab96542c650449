/*
 * Declares the AuditTrailItemData union of Employee, EmployeePayroll, EorIncentive and Payroll,
 * with a companion factory that returns OtherAuditTrailItemDataBuilder for values of it.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuditTrailItemData {
    public companion object : BuilderFactory<OtherAuditTrailItemDataBuilder> {
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherAuditTrailItemDataBuilder =
            OtherAuditTrailItemDataBuilder(customScalarAdapters)

        public val type: UnionType = UnionType("AuditTrailItemData", Employee.type, EmployeePayroll.type,
        EorIncentive.type, Payroll.type)
    }
}
