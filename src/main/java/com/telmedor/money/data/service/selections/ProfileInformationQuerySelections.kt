/*
 * Describes the fields one query selects for the signed-in user's profile and active role, as
 * compiled GraphQL selections. The root asks for two sibling fields, currentUser and
 * currentUserRole, and each is nullable on its own. currentUser nests a list of switchable roles,
 * and each role nests its company. The lists are declared leaf first, so every nested list is
 * initialized before a field references it. Each company type gets its own list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanySwitch
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRole
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.UserRoleTypeThatMaps

object ProfileInformationQuerySelections {
    /**
     * These are the company fields for a switchable role, read from the CompanySwitch type; all
     * three are non-null.
     */
    private val __company: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "tradeOrLegalName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "urlSlug", type = GraphQLString.type.notNull()).build()
    )

    /**
     * Each switchable role has a non-null id and company, while role and roleId may be null.
     */
    private val __switchableRoles: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "role", type = UserRoleType.type).build(),
        CompiledField.Builder(name = "roleId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "company", type = CompanySwitch.type.notNull())
            .selections(__company)
            .build()
    )

    /**
     * The name, email and second-factor mobile fields may be null, and secondFactorActive is
     * always present. switchableRoles is typed as a non-null list of non-null items, so an empty
     * list is allowed but a null list or a null entry is not.
     */
    private val __currentUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "preferredFirstName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "preferredFullName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "email", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "secondFactorMobile", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "secondFactorActive", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(
            name = "switchableRoles",
            type = SwitchableRole.type.notNull().list().notNull()
        ).selections(__switchableRoles)
            .build()
    )

    /**
     * This list is separate from __company because it selects from the Company type rather than
     * CompanySwitch, and it asks only for the name.
     */
    private val __company1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "tradeOrLegalName", type = GraphQLString.type.notNull()).build()
    )

    /**
     * The current role has a non-null id, type and company; its type uses UserRoleTypeThatMaps
     * rather than the UserRoleType used by switchable roles.
     */
    private val __currentUserRole: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "type", type = UserRoleTypeThatMaps.type.notNull()).build(),
        CompiledField.Builder(name = "company", type = Company.type.notNull())
            .selections(__company1)
            .build()
    )

    /**
     * Both root fields lack notNull, so a response may contain either one, both, or neither.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "currentUser", type = User.type)
            .selections(__currentUser)
            .build(),
        CompiledField.Builder(name = "currentUserRole", type = UserRole.type)
            .selections(__currentUserRole)
            .build()
    )
}
