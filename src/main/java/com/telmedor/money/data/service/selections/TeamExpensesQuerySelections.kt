/*
 * Encodes the team expenses query as a tree of compiled selections rooted at a nullable company
 * member. Under the member's expenses, one branch fetches a page of approvable one-time
 * reimbursements, each with its category, receipt, rate data and vendor, plus page info. The other
 * branch fetches the expense categories with their rates. Only approvableExpenses takes arguments,
 * each bound to an operation variable. The lists are declared leaf-first because object properties
 * initialize in textual order and each parent embeds its children.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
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

/**
 * Only __root is public; every private list is reachable solely by being nested into its parent
 * field.
 */
public object TeamExpensesQuerySelections {
  /**
   * A reimbursement's category carries just id and name, unlike __categories, which also carries
   * flags and rates.
   */
  private val __category: List<CompiledSelection> = listOf(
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
   * Every receipt field is required, but receipt itself is nullable in __nodes. A reimbursement
   * without a receipt is valid, while any receipt present must carry its url and contentType.
   */
  private val __receipt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is the rate data on a single reimbursement. Every value here, including amount and the
   * rate base and conversion amounts, is typed as a plain string rather than a numeric scalar, so
   * arithmetic on them needs parsing first. The rate is referenced through categoryRateUuid, a
   * string, not an ID.
   */
  private val __rateData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryRateUuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseKind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateConversionAmount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __vendor: List<CompiledSelection> = listOf(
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
   * Each element is one reimbursement. The fields not wrapped in notNull may be absent:
   * purchaseDate, statusReason, checkDate, approvedBy, currency, receipt, rateData and vendor.
   * amount uses the USDollars scalar, while currency is a separate nullable CurrencyCode field.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchaseDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OneTimeReimbursementStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "approvedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ExpenseCategory.type.notNull()
    )
    .selections(__category)
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyCode.type
    ).build(),
    CompiledField.Builder(
      name = "receipt",
      type = OneTimeReimbursementReceipt.type
    )
    .selections(__receipt)
    .build(),
    CompiledField.Builder(
      name = "rateData",
      type = OneTimeReimbursementRate.type
    )
    .selections(__rateData)
    .build(),
    CompiledField.Builder(
      name = "vendor",
      type = ExpenseVendor.type
    )
    .selections(__vendor)
    .build()
  )

  /**
   * This follows the connection convention. When hasNextPage is true, endCursor is the value to
   * pass as the after variable to get the next page; endCursor itself is nullable.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The pattern notNull().list().notNull() requires both the list and each element. An empty list
   * is valid, but neither a null list nor a null entry is.
   */
  private val __approvableExpenses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = OneTimeReimbursement.type.notNull().list().notNull()
    )
    .selections(__nodes)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    )
    .selections(__pageInfo)
    .build()
  )

  /**
   * Named __nodes1 because a nodes field already exists under approvableExpenses. Compared with
   * __rateData, this list has id instead of categoryRateUuid and isActive instead of amount.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseKind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateConversionAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only nodes are selected and no pageInfo, so this query cannot tell whether further rates
   * exist. The rates field is nullable in __categories.
   */
  private val __rates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = ExpenseCategoryRate.type.notNull().list().notNull()
    )
    .selections(__nodes1)
    .build()
  )

  /**
   * The selection applies no filter on isDisabled or isDefaultCategory; both flags are only read.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDefaultCategory",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDisabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rates",
      type = ExpenseCategoryExpenseCategoryRateConnection.type
    )
    .selections(__rates)
    .build()
  )

  /**
   * The arguments after, filter, first, order and search are each bound to the operation variable
   * of the same name, so their values come from the variables supplied when the query runs. The
   * CompanyMemberExpenses definitions identify which schema argument each one binds, and
   * categories takes no arguments.
   */
  private val __expenses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approvableExpenses",
      type = CompanyMemberExpensesOneTimeReimbursementConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(CompanyMemberExpenses.__approvableExpenses_after)
        .value(CompiledVariable("after"))
        .build(),
      CompiledArgument.Builder(CompanyMemberExpenses.__approvableExpenses_filter)
        .value(CompiledVariable("filter"))
        .build(),
      CompiledArgument.Builder(CompanyMemberExpenses.__approvableExpenses_first)
        .value(CompiledVariable("first"))
        .build(),
      CompiledArgument.Builder(CompanyMemberExpenses.__approvableExpenses_order)
        .value(CompiledVariable("order"))
        .build(),
      CompiledArgument.Builder(CompanyMemberExpenses.__approvableExpenses_search)
        .value(CompiledVariable("search"))
        .build()
    ))
    .selections(__approvableExpenses)
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = ExpenseCategory.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build()
  )

  /**
   * expenses is non-null, so whenever a member is returned, both approvableExpenses and categories
   * are present.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expenses",
      type = CompanyMemberExpenses.type.notNull()
    )
    .selections(__expenses)
    .build()
  )

  /**
   * member is nullable, so a response with a null member carries no expense or category data at
   * all.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    )
    .selections(__member)
    .build()
  )
}
