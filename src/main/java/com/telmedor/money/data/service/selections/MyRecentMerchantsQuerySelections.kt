/*
 * Describes, as Apollo compiled selections, a query that walks from the current member through its
 * expenses to the vendor id and name of each one-time reimbursement. Each private list is one
 * nested field's selection set, declared below-first so that __root can reference the whole chain.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberExpenses
import com.telmedor.money.data.service.type.CompanyMemberExpensesOneTimeReimbursementConnection
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OneTimeReimbursement

object MyRecentMerchantsQuerySelections {
    @Suppress("PropertyName")
    private val __vendor: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * vendor is nullable, so a reimbursement may come back without a vendor id or name.
     */
    @Suppress("PropertyName")
    private val __nodes: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "vendor",
                type = ExpenseVendor.type
            ).selections(MyRecentMerchantsQuerySelections.__vendor).build()
        )

    /**
     * The trailing 1 is there because two nested fields are both named expenses. This list is the
     * inner connection's set: a non-null list of non-null reimbursements.
     */
    @Suppress("PropertyName")
    private val __expenses1: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "nodes",
                type = OneTimeReimbursement.type.notNull().list().notNull()
            ).selections(MyRecentMerchantsQuerySelections.__nodes).build()
        )

    /**
     * The inner expenses field passes two literal arguments, first = 20 and order =
     * "-purchase_date". Both are fixed in the query and cannot be changed through variables.
     */
    @Suppress("PropertyName")
    private val __expenses: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "expenses",
                type = CompanyMemberExpensesOneTimeReimbursementConnection.type.notNull()
            ).arguments(listOf(
                    CompiledArgument.Builder(CompanyMemberExpenses.__expenses_first).value(20).build(),
                    CompiledArgument.Builder(CompanyMemberExpenses.__expenses_order).value("-purchase_date").build()
                )).selections(MyRecentMerchantsQuerySelections.__expenses1).build()
        )

    @Suppress("PropertyName")
    private val __member: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "expenses",
                type = CompanyMemberExpenses.type.notNull()
            ).selections(MyRecentMerchantsQuerySelections.__expenses).build()
        )

    /**
     * The root member field is nullable; when it is null, none of the nested expense data is
     * present.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "member",
                type = CompanyMember.type
            ).selections(MyRecentMerchantsQuerySelections.__member).build()
        )
}
