/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's profile, the roles
 * the user can switch to, and the user's current role, using Apollo Kotlin's Query contract. The
 * query text, id and name come from the companion object. adapter() turns the JSON response into
 * the nested Data classes. rootField() ties the same shape to the schema's selection tree. The
 * companion's Data builder fills that shape from the schema, so responses can be built without a
 * server.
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
import com.telmedor.money.data.service.adapter.ProfileInformationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ProfileInformationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.UserRoleTypeThatMaps
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ProfileInformationQuery : Query<ProfileInformationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Both root fields are nullable, so a response that lacks the user or the current role still
     * parses into Data.
     */
    data class Data(
        val currentUser: CurrentUser?,
        val currentUserRole: CurrentUserRole?,
    ) : Query.Data

    data class CurrentUser(
        val preferredFirstName: String?,
        val preferredFullName: String?,
        val email: String?,
        val secondFactorMobile: String?,
        val secondFactorActive: Boolean,
        val switchableRoles: List<SwitchableRole>,
    )

    data class Company(
        val id: String,
        val tradeOrLegalName: String,
        val urlSlug: String,
    )

    data class SwitchableRole(
        val id: String,
        val role: UserRoleType?,
        val roleId: String?,
        val company: Company,
    )

    data class CurrentUserRole(
        val id: String,
        val type: UserRoleTypeThatMaps,
        val company: Company1,
    )

    /**
     * Holds only the name selected under currentUserRole; it is separate from Company because that
     * selection asks for fewer fields.
     */
    data class Company1(
        val tradeOrLegalName: String,
    )

    override fun adapter(): Adapter<Data> = ProfileInformationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    ).selections(ProfileInformationQuerySelections.__root).build()

    /**
     * Writes nothing because the query document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { }

    /**
     * Any two instances are equal because the query has no variables; hashCode depends only on the
     * class, so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        const val OPERATION_ID = "d8f3ba800fa159fbd0964827bdc40a32b34f84e303192c4e9fb97f18cc25aee8"
        const val OPERATION_NAME = "ProfileInformationQuery"

        val OPERATION_DOCUMENT: String
            get() = "query ProfileInformationQuery { currentUser { preferredFirstName preferredFullName email secondFactorMobile secondFactorActive switchableRoles { id role roleId company { id tradeOrLegalName urlSlug } } } currentUserRole { id type company { tradeOrLegalName } } }"

        /**
         * Builds a Data value without a network call: the resolver fills fields from the schema,
         * block sets chosen values, and the root selections and response adapter give the result
         * its shape.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block:  QueryBuilder.() -> Unit = {},
        ) = buildData(com.telmedor.money.data.service.type.Query, block, ProfileInformationQuery_ResponseAdapter.Data, ProfileInformationQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
    }
}
