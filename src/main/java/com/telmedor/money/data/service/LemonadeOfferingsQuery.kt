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
import com.telmedor.money.data.service.adapter.LemonadeOfferingsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.LemonadeOfferingsQuerySelections
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class LemonadeOfferingsQuery : Query<LemonadeOfferingsQuery.Data> {
    /**
     * Root data returned by the LemonadeOfferings query.
     *
     * @property membersPerks The members perks, if any.
     */
    data class Data(
        val membersPerks: MembersPerks?,
    ) : Query.Data

    /**
     * Pet offering of a Lemonade entry.
     *
     * @property id The identifier of this offering.
     * @property priority The priority of this offering.
     * @property status The eligibility status of this offering.
     * @property partnerLink The partner link of this offering.
     */
    data class Pet(
        val id: String,
        val priority: Int,
        val status: LemonadeEligibilityStatus,
        val partnerLink: String,
    )

    /**
     * Renters offering of a Lemonade entry.
     *
     * @property id The identifier of this offering.
     * @property priority The priority of this offering.
     * @property status The eligibility status of this offering.
     * @property partnerLink The partner link of this offering.
     */
    data class Renters(
        val id: String,
        val priority: Int,
        val status: LemonadeEligibilityStatus,
        val partnerLink: String,
    )

    /**
     * Lemonade entry with its pet and renters offerings.
     *
     * @property id The unique identifier for the Lemonade entry.
     * @property pet The pet offering, if any.
     * @property renters The renters offering, if any.
     */
    data class Lemonade(
        val id: String,
        val pet: Pet?,
        val renters: Renters?,
    )

    /**
     * Members perks holding the Lemonade entry.
     *
     * @property lemonade The Lemonade entry, or null if absent.
     */
    data class MembersPerks(
        val lemonade: Lemonade?,
    )

    /**
     * Equality is by class alone because the query takes no variables, so any two instances
     * describe the same operation and compare equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Kept consistent with equals: every instance hashes to the same class-based value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Paired with OPERATION_DOCUMENT; change them together so the id keeps naming this document.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Parses the response into Data; the fields it reads must match the selections in
     * OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = LemonadeOfferingsQuery_ResponseAdapter.Data.obj()

    /**
     * Root field "data" of the schema Query type, carrying the same selections as the document, so
     * cached and built data follow one shape.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.telmedor.money.data.service.type.Query.type,
            ).selections(
                selections = LemonadeOfferingsQuerySelections.__root,
            ).build()

    /**
     * Left empty because the document declares no variables, so there is nothing to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * Holds the fixed operation identity, plus a builder for fake data resolved from the schema.
     */
    companion object {
        /**
         * Unique identifier of the "LemonadeOfferings" operation.
         */
        const val OPERATION_ID = "62a118aded3cfcdf02429095f0004a68baf0e35907d43b46e69df1598880e417"

        /**
         * Name of the "LemonadeOfferings" operation.
         */
        const val OPERATION_NAME = "LemonadeOfferings"

        /**
         * The GraphQL document of this operation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query LemonadeOfferings { membersPerks { lemonade { id pet { id priority status partnerLink } renters { id priority status partnerLink } } } }"

        /**
         * Builds a fake [LemonadeOfferingsQuery.Data] for tests.
         *
         * @param resolver The [FakeResolver] to use for resolving fields. Defaults to [DefaultFakeResolver].
         * @param block A lambda to customize the built data.
         * @return A [LemonadeOfferingsQuery.Data] instance populated with fake data.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): LemonadeOfferingsQuery.Data {
// The cast holds because the adapter passed in is the one for LemonadeOfferingsQuery.Data.
return buildData(
  com.telmedor.money.data.service.type.Query,
  block,
  LemonadeOfferingsQuery_ResponseAdapter.Data,
  LemonadeOfferingsQuerySelections.__root,
  "Query",
  resolver,
  __CustomScalarAdapters
) as LemonadeOfferingsQuery.Data
}
    }
}
