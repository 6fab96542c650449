/*
 * Collects the fields of one StrideHealth object in the inherited __fields map and turns them into
 * a StrideHealthMap. Most properties use that map itself as a Kotlin map delegate, writing with
 * put under the field name. The two dates and status instead go through BuilderProperty with a
 * response adapter. The constructor sets __typename, callers then assign fields, and build wraps
 * __fields, so any field read back through its getter must have been set first.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter

@DataBuilderDsl
class StrideHealthBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StrideHealthMap>(customScalarAdapters) {
    /**
     * Aliases the shared __fields map, so the getter reads the key "dental" through the standard
     * map delegate, which throws NoSuchElementException when that key was never put.
     */
    private val dentalDelegate = __fields

    private val healthDelegate = __fields

    private val idDelegate = __fields

    private val latestSubsidyEstimateDelegate = __fields

    /**
     * Date values are converted with whatever adapter customScalarAdapters holds for the
     * ISO8601Date scalar, and are typed as String here.
     */
    private val openEnrollmentEndDateDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<String>(
        ISO8601Date.type))

    private val openEnrollmentStartDateDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<String>(
        ISO8601Date.type))

    private val shouldAdoptCompanyOfferingDelegate = __fields

    private val shouldEnrollInCompanyOfferingDelegate = __fields

    private val statusDelegate = BuilderProperty(StrideHealthEligibilityStatus_ResponseAdapter)

    private val visionDelegate = __fields

    var dental: StrideHealthDentalMap
        get() = dentalDelegate.getValue(this, this::dental)
        set(`value`) {
            dentalDelegate.put("dental", value)
        }

    var health: StrideHealthHealthMap
        get() = healthDelegate.getValue(this, this::health)
        set(`value`) {
            healthDelegate.put("health", value)
        }

    var id: String
        get() = idDelegate.getValue(this, this::id)
        set(`value`) {
            idDelegate.put("id", value)
        }

    /**
     * Although the type is nullable, reading an unset key still throws; only an explicit null
     * stored with put reads back as null.
     */
    var latestSubsidyEstimate: LatestSubsidyEstimateMap?
        get() = latestSubsidyEstimateDelegate.getValue(this, this::latestSubsidyEstimate)
        set(`value`) {
            latestSubsidyEstimateDelegate.put("latestSubsidyEstimate", value)
        }

    var openEnrollmentEndDate: String
        get() = openEnrollmentEndDateDelegate.getValue(this, this::openEnrollmentEndDate)
        set(`value`) {
            openEnrollmentEndDateDelegate.setValue(this, this::openEnrollmentEndDate, value)
        }

    var openEnrollmentStartDate: String
        get() = openEnrollmentStartDateDelegate.getValue(this, this::openEnrollmentStartDate)
        set(`value`) {
            openEnrollmentStartDateDelegate.setValue(this, this::openEnrollmentStartDate, value)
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

    /**
     * Written and read through the enum's response adapter rather than put, so __fields holds the
     * adapter's form of the value, not the enum constant itself.
     */
    var status: StrideHealthEligibilityStatus
        get() = statusDelegate.getValue(this, this::status)
        set(`value`) {
            statusDelegate.setValue(this, this::status, value)
        }

    var vision: StrideHealthVisionMap
        get() = visionDelegate.getValue(this, this::vision)
        set(`value`) {
            visionDelegate.put("vision", value)
        }

    init {
        // Runs at construction, so every built map carries the typename "StrideHealth" even if no
        // field is set.
        __typename = StrideHealth.type.name
    }

    /**
     * Hands the accumulated __fields to StrideHealthMap, so call it after all setters.
     */
    override fun build(): StrideHealthMap = StrideHealthMap(
        __fields = __fields
    )
}
