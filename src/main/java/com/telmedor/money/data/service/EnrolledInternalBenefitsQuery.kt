/*
 * Defines a GraphQL query, run through the Apollo Kotlin runtime, that takes no variables and
 * fetches the current employee's internal-benefits flag and enrolled benefits, along with the
 * immutable classes its response is parsed into. The client sends the document() text or its id().
 * It then reads the JSON reply into Data through adapter(). rootField() supplies the compiled
 * selection tree the cache uses to store and read fields. The companion's Data builder produces
 * fake instances from the same selections, for use without a server.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EnrolledInternalBenefitsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EnrolledInternalBenefitsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Has no constructor parameters, so each instance describes the same request.
 */
class EnrolledInternalBenefitsQuery() : Query<EnrolledInternalBenefitsQuery.Data> {
    override fun adapter(): Adapter<Data> {
        return EnrolledInternalBenefitsQuery_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * With no variables there is nothing to compare, so any two instances of this exact class are
     * equal, and hashCode matches by using only the class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * Roots the selections at the schema's Query type under the name "data". This tree mirrors
     * OPERATION_DOCUMENT, so a change to one must be mirrored in the other.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Query.type
        )
            .selections(selections = EnrolledInternalBenefitsQuerySelections.__root)
            .build()
    }

    /**
     * Writes nothing because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * employee is nullable, so callers must handle an absent employee before reaching any
     * benefits.
     */
    data class Data(
        val employee: Employee?
    ) : Query.Data

    /**
     * benefitsMember may be null even when hasInternalBenefits is true; the two are separate
     * response fields and are not checked against each other here.
     */
    data class Employee(
        val hasInternalBenefits: Boolean,
        val benefitsMember: BenefitsMember?
    )

    data class BenefitsMember(
        val enrolledInternalBenefits: List<EnrolledInternalBenefit>
    )

    /**
     * __typename and id are always present. Each on... property is filled only when __typename
     * names that concrete benefit type. A type outside these nine leaves all of them null.
     */
    data class EnrolledInternalBenefit(
        val __typename: String,
        val id: String,
        val onMedicalEnrolledInternalBenefit: OnMedicalEnrolledInternalBenefit?,
        val onDentalEnrolledInternalBenefit: OnDentalEnrolledInternalBenefit?,
        val onVisionEnrolledInternalBenefit: OnVisionEnrolledInternalBenefit?,
        val onLifeEnrolledInternalBenefit: OnLifeEnrolledInternalBenefit?,
        val onLtdEnrolledInternalBenefit: OnLtdEnrolledInternalBenefit?,
        val onStdEnrolledInternalBenefit: OnStdEnrolledInternalBenefit?,
        val onFsaEnrolledInternalBenefit: OnFsaEnrolledInternalBenefit?,
        val onDcaEnrolledInternalBenefit: OnDcaEnrolledInternalBenefit?,
        val onHsaEnrolledInternalBenefit: OnHsaEnrolledInternalBenefit?
    )

    data class OnMedicalEnrolledInternalBenefit(
        val groupNumber: String?,
        val memberId: String?,
        val name: String,
        val benefitsPlan: BenefitsPlan
    )

    /**
     * Each fragment gets its own numbered plan class even though the shapes are identical. As a
     * result, BenefitsPlan and BenefitsPlan1 are different types and are not interchangeable.
     */
    data class BenefitsPlan(
        val documentLink: String
    )

    data class OnDentalEnrolledInternalBenefit(
        val groupNumber: String?,
        val memberId: String?,
        val name: String,
        val benefitsPlan: BenefitsPlan1
    )

    data class BenefitsPlan1(
        val documentLink: String
    )

    data class OnVisionEnrolledInternalBenefit(
        val groupNumber: String?,
        val memberId: String?,
        val name: String,
        val benefitsPlan: BenefitsPlan2
    )

    data class BenefitsPlan2(
        val documentLink: String
    )

    data class OnLifeEnrolledInternalBenefit(
        val name: String,
        val effectiveDate: String,
        val benefitsPlan: BenefitsPlan3
    )

    data class BenefitsPlan3(
        val documentLink: String
    )

    data class OnLtdEnrolledInternalBenefit(
        val name: String,
        val effectiveDate: String,
        val benefitsPlan: BenefitsPlan4
    )

    data class BenefitsPlan4(
        val documentLink: String
    )

    data class OnStdEnrolledInternalBenefit(
        val name: String,
        val effectiveDate: String,
        val benefitsPlan: BenefitsPlan5
    )

    data class BenefitsPlan5(
        val documentLink: String
    )

    /**
     * The FSA, DCA and HSA fragments carry no plan document or name, only a date and a sign-on
     * entry URL.
     */
    data class OnFsaEnrolledInternalBenefit(
        val effectiveDate: String,
        val elevateSingleSignOnEntryUrl: String
    )

    data class OnDcaEnrolledInternalBenefit(
        val effectiveDate: String,
        val elevateSingleSignOnEntryUrl: String
    )

    data class OnHsaEnrolledInternalBenefit(
        val effectiveDate: String,
        val elevateSingleSignOnEntryUrl: String
    )

    companion object {
        // Must stay identical to the text the server knows under OPERATION_ID, since
        // persisted-query lookups go by that id rather than by this string.
        val OPERATION_DOCUMENT: String
            get() = "query EnrolledInternalBenefitsQuery { employee { hasInternalBenefits benefitsMember { enrolledInternalBenefits { __typename id ... on MedicalEnrolledInternalBenefit { groupNumber memberId name benefitsPlan { documentLink } } ... on DentalEnrolledInternalBenefit { groupNumber memberId name benefitsPlan { documentLink } } ... on VisionEnrolledInternalBenefit { groupNumber memberId name benefitsPlan { documentLink } } ... on LifeEnrolledInternalBenefit { name effectiveDate benefitsPlan { documentLink } } ... on LtdEnrolledInternalBenefit { name effectiveDate benefitsPlan { documentLink } } ... on StdEnrolledInternalBenefit { name effectiveDate benefitsPlan { documentLink } } ... on FsaEnrolledInternalBenefit { effectiveDate elevateSingleSignOnEntryUrl } ... on DcaEnrolledInternalBenefit { effectiveDate elevateSingleSignOnEntryUrl } ... on HsaEnrolledInternalBenefit { effectiveDate elevateSingleSignOnEntryUrl } } } } }"

        const val OPERATION_NAME: String = "EnrolledInternalBenefitsQuery"

        // Identifies the document by hash, so editing the document text without updating this
        // value leaves the two out of step.
        const val OPERATION_ID: String =
            "773cb7d52cb22dfd73cdf4a8ad6ec186ede98e29d4ba29395152d361c64b783d"

        // Builds a Data by running block against a QueryBuilder. Fields the block leaves unset
        // come from the resolver, which by default derives values from the whole schema. The
        // result is then parsed through the same response adapter as a real reply.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
            EnrolledInternalBenefitsQuery_ResponseAdapter.Data,
            EnrolledInternalBenefitsQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )
    }
}
