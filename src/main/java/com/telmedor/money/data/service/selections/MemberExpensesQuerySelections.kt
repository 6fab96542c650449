/*
 * Describes, as Apollo runtime data, the tree of fields a member-expenses query asks for: the
 * member's id and capabilities, one page of reimbursements with cursor paging info, and the
 * expense categories with their rates. Each private list holds the child selections of one field,
 * and larger lists embed smaller ones through selections(). Everything ends in __root, the only
 * public entry. An object's properties initialize top to bottom, so each list must be declared
 * after every list it embeds, or it would capture a null reference.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CompanyMemberExpenses
import com.telmedor.money.data.service.type.CompanyMemberExpensesOneTimeReimbursementConnection
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ExpenseCategory
import com.telmedor.money.data.service.type.ExpenseCategoryExpenseCategoryRateConnection
import com.telmedor.money.data.service.type.ExpenseCategoryRate
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementRate
import com.telmedor.money.data.service.type.OneTimeReimbursementReceipt
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.PageInfo
import com.telmedor.money.data.service.type.USDollars

object MemberExpensesQuerySelections {
    /**
     * Subfields of a reimbursement's category; the categories list further down asks for the same
     * type with more fields through its own list, so the two are edited separately.
     */
    private val __category: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * The receipt field itself is nullable, but when it is present all four of these subfields are
     * non-null.
     */
    private val __receipt: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("contentType", GraphQLString.type.notNull()).build()
    )

    /**
     * Every value here, including the amounts, is typed as a plain GraphQL string rather than a
     * numeric type.
     */
    private val __rateData: List<CompiledSelection> = listOf(
        CompiledField.Builder("categoryRateUuid",
            GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("amount", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateBaseKind", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateBaseAmount",
            GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateConversionAmount",
            GraphQLString.type.notNull()).build()
    )

    private val __vendor: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * One reimbursement in the page. Fields built without notNull() may come back null:
     * purchaseDate, statusReason, checkDate, approvedBy, currency, receipt, rateData and vendor;
     * the rest are required. The amount uses the custom USDollars scalar, while currency is a
     * separate nullable code.
     */
    private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("purchaseDate", ISO8601Date.type).build(),
        CompiledField.Builder("status",
            OneTimeReimbursementStatus.type.notNull()).build(),
        CompiledField.Builder("statusReason", GraphQLString.type).build(),
        CompiledField.Builder("isPaid", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("checkDate", ISO8601Date.type).build(),
        CompiledField.Builder("approvedBy", GraphQLString.type).build(),
        CompiledField.Builder("createdAt", ISO8601DateTime.type.notNull()).build(),
        CompiledField.Builder("category",
            ExpenseCategory.type.notNull()).selections(__category).build(),
        CompiledField.Builder("amount", USDollars.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyCode.type).build(),
        CompiledField.Builder("receipt",
            OneTimeReimbursementReceipt.type).selections(__receipt).build(),
        CompiledField.Builder("rateData",
            OneTimeReimbursementRate.type).selections(__rateData).build(),
        CompiledField.Builder("vendor", ExpenseVendor.type).selections(__vendor).build()
    )

    /**
     * Paging state of the connection: hasNextPage is always present, while endCursor may be null.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build()
    )

    /**
     * Children of the inner expenses connection field; the suffix tells it apart from __expenses,
     * which holds the children of member.expenses. The nodes field is typed
     * [OneTimeReimbursement!]!, because notNull(), then list(), then notNull() wrap the item type
     * in turn, so neither the list nor any element may be null, though the list may be empty.
     */
    private val __expenses1: List<CompiledSelection> = listOf(
        CompiledField.Builder("nodes",
            OneTimeReimbursement.type.notNull().list().notNull()).selections(__nodes).build(),
        CompiledField.Builder("pageInfo",
            PageInfo.type.notNull()).selections(__pageInfo).build()
    )

    /**
     * Fields of one category rate; named __nodes1 because a second nodes field, on a different
     * type, already uses __nodes.
     */
    private val __nodes1: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateBaseKind", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateBaseAmount",
            GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rateConversionAmount",
            GraphQLString.type.notNull()).build(),
        CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build()
    )

    private val __rates: List<CompiledSelection> = listOf(
        CompiledField.Builder("nodes",
            ExpenseCategoryRate.type.notNull().list().notNull()).selections(__nodes1).build()
    )

    /**
     * Each entry of member.expenses.categories, including the nullable rates connection that nests
     * __rates and then __nodes1.
     */
    private val __categories: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("isDefaultCategory",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("isDisabled", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("rates",
            ExpenseCategoryExpenseCategoryRateConnection.type).selections(__rates).build()
    )

    /**
     * Children of member.expenses. The expenses field binds each of its five arguments to the
     * operation variable of the same name through CompiledVariable, so the values are supplied per
     * execution rather than fixed here. The categories field takes no arguments, so it is not
     * narrowed by the filter, search or paging applied to expenses.
     */
    private val __expenses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "expenses",
            type = CompanyMemberExpensesOneTimeReimbursementConnection.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(CompanyMemberExpenses.__expenses_after)
                .value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(CompanyMemberExpenses.__expenses_filter)
                .value(CompiledVariable("filter")).build(),
            CompiledArgument.Builder(CompanyMemberExpenses.__expenses_first)
                .value(CompiledVariable("first")).build(),
            CompiledArgument.Builder(CompanyMemberExpenses.__expenses_order)
                .value(CompiledVariable("order")).build(),
            CompiledArgument.Builder(CompanyMemberExpenses.__expenses_search)
                .value(CompiledVariable("search")).build()
        )).selections(__expenses1).build(),
        CompiledField.Builder("categories",
            ExpenseCategory.type.notNull().list().notNull()).selections(__categories).build()
    )

    /**
     * capabilities is a non-null list of non-null enum values with no sub-selection, since enums
     * are leaves.
     */
    private val __member: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("capabilities",
            CompanyMemberCapability.type.notNull().list().notNull()).build(),
        CompiledField.Builder("expenses",
            CompanyMemberExpenses.type.notNull()).selections(__expenses).build()
    )

    /**
     * Top-level selection; member lacks notNull(), so the whole member subtree can be null in a
     * response.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "member",
            type = CompanyMember.type
        ).selections(__member).build()
    )
}
