/*
 * Describes the AuditTrailImpactedObject GraphQL union. Its companion acts as the builder factory,
 * producing OtherAuditTrailImpactedObjectBuilder instances, and holds the UnionType listing the
 * seven member types: Company, CompanyMember, EorIncentive, OneTimeReimbursement, PaySchedule,
 * Payroll and PayrollAdmin.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuditTrailImpactedObject {

  public companion object : BuilderFactory<OtherAuditTrailImpactedObjectBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAuditTrailImpactedObjectBuilder = OtherAuditTrailImpactedObjectBuilder(customScalarAdapters)

    public val type: UnionType = UnionType("AuditTrailImpactedObject",
        Company.type, CompanyMember.type, EorIncentive.type,
        OneTimeReimbursement.type, PaySchedule.type, Payroll.type,
        PayrollAdmin.type)
  }
}
