/*
 * Builds a map-backed value for the DcaEnrolledInternalBenefit GraphQL object. Each property
 * assignment stores a field in the inherited __fields map, and effectiveDate is passed through the
 * date scalar adapter. build wraps the collected fields in a DcaEnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DcaEnrolledInternalBenefitBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DcaEnrolledInternalBenefitMap>(customScalarAdapters) {
    /**
     * Effective date, stored through the ISO 8601 date adapter.
     */
    public var effectiveDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

    /**
     * URL to the Elevate single sign-on page.
     */
    public var elevateSingleSignOnEntryUrl: String by __fields

    public var id: String by __fields

    init {
        // Sets the type name at construction, so a built map carries it even when no field is
        // assigned.
        __typename = "DcaEnrolledInternalBenefit"
    }

    override fun build(): DcaEnrolledInternalBenefitMap = DcaEnrolledInternalBenefitMap(__fields)
}
