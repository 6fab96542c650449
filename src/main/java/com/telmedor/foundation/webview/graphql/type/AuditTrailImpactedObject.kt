/*
 * Declares the AuditTrailImpactedObject union and its member types, and supplies builders for
 * values of it whose concrete typename the caller chooses.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuditTrailImpactedObject {
    public companion object : BuilderFactory<OtherAuditTrailImpactedObjectBuilder> {
        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherAuditTrailImpactedObjectBuilder =
            OtherAuditTrailImpactedObjectBuilder(customScalarAdapters)

        /**
         * Seven members: Company, CompanyMember, EorIncentive, OneTimeReimbursement, PaySchedule,
         * Payroll and PayrollAdmin.
         */
        public val type: UnionType = UnionType("AuditTrailImpactedObject", Company.type,
        CompanyMember.type, EorIncentive.type, OneTimeReimbursement.type, PaySchedule.type,
        Payroll.type, PayrollAdmin.type)
    }
}
