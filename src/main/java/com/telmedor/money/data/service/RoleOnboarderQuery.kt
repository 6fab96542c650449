/*
 * Describes a GraphQL query without variables that reads member.requiresOnboardingReview and
 * employee.userRoleOnboarder.onboardingStatus in one request. The operation text, id and name are
 * handed to Apollo. The reply is decoded by the response adapter into Data using the root
 * selections from rootField(). The companion's Data function produces a fake result from a
 * resolver plus an optional builder block.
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
import com.telmedor.money.data.service.adapter.RoleOnboarderQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RoleOnboarderQuerySelections
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class RoleOnboarderQuery : Query<RoleOnboarderQuery.Data> {
    /**
     * Instances carry no state, so equality and hashCode depend only on the class.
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

    public override fun adapter(): Adapter<Data> = RoleOnboarderQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Query.type
        ).selections(RoleOnboarderQuerySelections.__root).build()

    /**
     * There are no variables, so nothing is serialized.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    companion object {
        public const val OPERATION_ID: String = "d7173083fc48f6ea7082e994c4a31c843786392baa8fb430f2a22131106fc639"

        public const val OPERATION_NAME: String = "RoleOnboarder"

        public val OPERATION_DOCUMENT: String
            get() = "query RoleOnboarder { member { requiresOnboardingReview } employee { userRoleOnboarder { onboardingStatus } } }"

        /**
         * Fields set in the block are kept, and the resolver supplies values for all remaining
         * selected fields.
         */
        public fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): RoleOnboarderQuery.Data = buildData(
             com.telmedor.money.data.service.type.Query,
             block,
             RoleOnboarderQuery_ResponseAdapter.Data,
             RoleOnboarderQuerySelections.__root,
             "Query",
             resolver,
             __CustomScalarAdapters
            )
    }

    /**
     * member and employee are separate top-level fields and each may be null on its own. For
     * example, a reply can carry a member flag with no employee data.
     */
    public data class Data(
        public val member: RoleOnboarderQuery.Member?,
        public val employee: RoleOnboarderQuery.Employee?
    ) : Query.Data

    public data class Member(
        public val requiresOnboardingReview: Boolean
    )

    public data class Employee(
        public val userRoleOnboarder: RoleOnboarderQuery.UserRoleOnboarder?
    )

    /**
     * The status is a non-null enum, but the object holding it may itself be null within Employee.
     */
    public data class UserRoleOnboarder(
        public val onboardingStatus: OnboardingStatusType
    )
}
