/*
 * Puts a StrideHealthDental object's fields into the inherited __fields map and wraps them in a
 * StrideHealthDentalMap on build. Four fields use the map as a plain delegate keyed by field name,
 * while status goes through the eligibility-status response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class StrideHealthDentalBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StrideHealthDentalMap>(customScalarAdapters) {
    /**
     * Reading any of these map-backed fields before its setter has run throws
     * NoSuchElementException, because the key is absent.
     */
    private val partnerLinkDelegate = __fields

    private val priorityDelegate = __fields

    private val shouldAdoptCompanyOfferingDelegate = __fields

    private val shouldEnrollInCompanyOfferingDelegate = __fields

    /**
     * Uses the same enum adapter as StrideHealthBuilder, so both objects store status in the same
     * form.
     */
    private val statusDelegate = BuilderProperty(StrideHealthEligibilityStatus_ResponseAdapter)

    var partnerLink: String
        get() = partnerLinkDelegate.getValue(this, this::partnerLink)
        set(`value`) {
            partnerLinkDelegate.put("partnerLink", value)
        }

    var priority: Int
        get() = priorityDelegate.getValue(this, this::priority)
        set(`value`) {
            priorityDelegate.put("priority", value)
        }

    var shouldAdoptCompanyOffering: Boolean
        get() = shouldAdoptCompanyOfferingDelegate.getValue(this, this::shouldAdoptCompanyOffering)
        set(`value`) {
            shouldAdoptCompanyOfferingDelegate.put("shouldAdoptCompanyOffering", value)
        }

    var shouldEnrollInCompanyOffering: Boolean
        get() = shouldEnrollInCompanyOfferingDelegate.getValue(this, this::shouldEnrollInCompanyOffering)
        set(`value`) {
            shouldEnrollInCompanyOfferingDelegate.put("shouldEnrollInCompanyOffering", value)
        }

    var status: StrideHealthEligibilityStatus
        get() = statusDelegate.getValue(this, this::status)
        set(`value`) {
            statusDelegate.setValue(this, this::status, value)
        }

    init {
        // Sets the typename to "StrideHealthDental" before any field is assigned.
        __typename = StrideHealthDental.type.name
    }

    /**
     * Builds from whatever __fields holds at the moment of the call.
     */
    override fun build(): StrideHealthDentalMap = StrideHealthDentalMap(
        __fields = __fields
    )
}
