/*
 * Describes a GraphQL query without variables that reads the plan state, participant state and
 * claimed flag under employee.retirementInfo. Apollo sends the text from document() together with
 * id() and name(). It decodes the JSON reply through the response adapter into the nested Data
 * classes, following the root selections given in rootField(). The companion's Data function
 * builds the same tree offline from a fake resolver, so callers can get results without a server.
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
import com.telmedor.money.data.service.adapter.RetirementCardEligibilityQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RetirementCardEligibilityQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.RetirementParticipantState
import com.telmedor.money.data.service.type.RetirementPlanState
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class RetirementCardEligibilityQuery : Query<RetirementCardEligibilityQuery.Data> {
    /**
     * Equality depends only on the class, so any two instances are equal. hashCode uses the
     * class's hash, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun adapter(): Adapter<Data> = RetirementCardEligibilityQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Query.type
        ).selections(RetirementCardEligibilityQuerySelections.__root).build()

    /**
     * The body is empty because the document declares no variables, so nothing is written and the
     * parameters go unused.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    companion object {
        public const val OPERATION_ID: String = "e401ff1c91a1c7bcf10d2a07b356418a9c0b2c8b0909d501c2f4250863f51da0"

        public const val OPERATION_NAME: String = "RetirementCardEligibility"

        public val OPERATION_DOCUMENT: String
            get() = "query RetirementCardEligibility { employee { retirementInfo { plan { state } participant { state } user { claimed } } } }"

        /**
         * buildData applies the block first to set chosen fields on the Query builder. The
         * resolver, which by default draws from the types in __Schema.all, fills every other
         * selected field.
         */
        public fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): RetirementCardEligibilityQuery.Data = buildData(
             com.telmedor.money.data.service.type.Query,
             block,
             RetirementCardEligibilityQuery_ResponseAdapter.Data,
             RetirementCardEligibilityQuerySelections.__root,
             "Query",
             resolver,
             __CustomScalarAdapters
            )
    }

    /**
     * Each object level is nullable down to Plan, Participant and User, so a null employee or
     * retirementInfo leaves everything under it absent. Only the leaf values are non-null.
     */
    public data class Data(
        public val employee: RetirementCardEligibilityQuery.Employee?
    ) : Query.Data

    public data class Employee(
        public val retirementInfo: RetirementCardEligibilityQuery.RetirementInfo?
    )

    public data class RetirementInfo(
        public val plan: RetirementCardEligibilityQuery.Plan?,
        public val participant: RetirementCardEligibilityQuery.Participant?,
        public val user: RetirementCardEligibilityQuery.User?
    )

    public data class Plan(
        public val state: RetirementPlanState
    )

    public data class Participant(
        public val state: RetirementParticipantState
    )

    public data class User(
        public val claimed: Boolean
    )
}
