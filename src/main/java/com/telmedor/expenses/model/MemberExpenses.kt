package com.telmedor.expenses.model

import com.telmedor.money.data.service.AccessibleMembersQuery
import com.telmedor.money.data.service.MemberExpensesQuery
import com.telmedor.money.data.service.SingleExpenseQuery
import com.telmedor.money.data.service.TeamExpensesQuery
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Currency

/**
 * Used by every expense mapper when the response has no currency or its raw code is one that
 * Currency.getInstance rejects; that call throws, and runCatching turns the throw into null.
 * Either way the amount is labelled USD, so an amount with a null currency is shown as dollars.
 */
val DEFAULT_CURRENCY: Currency = Currency.getInstance("USD")

/** Maps [MemberExpensesQuery.Node] → [Expense]. */
public fun MemberExpensesQuery.Node.toExpense(): Expense = Expense(
    id = id,
    description = description,
    purchaseDate = purchaseDate?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) },
    submittedDate = runCatching { createdAt.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull(),
    status = status.toDomainExpenseStatus(statusReason),
    category = ExpenseCategory(
        id = category.id,
        name = category.name,
        rates = emptyList(),
    ),
    rate = rateData?.let { r ->
        Rate(
            id = r.categoryRateUuid,
            name = r.name,
            amount = r.amount.toDouble(),
            baseUnit = r.rateBaseKind,
            baseAmount = r.rateBaseAmount.toDouble(),
            conversionAmount = r.rateConversionAmount.toDouble(),
        )
    },
    amount = ExpenseAmount(
        amount = amount,
        currency = currency?.rawValue?.let { raw -> runCatching { Currency.getInstance(raw) }.getOrNull() } ?: DEFAULT_CURRENCY,
    ),
    receipt = receipt?.let { ExpenseReceipt(it.id, it.url) },
    merchantId = vendor?.id,
    merchantName = vendor?.name,
    displayName = displayName,
)

/** Maps [TeamExpensesQuery.Node] → [Expense]. */
public fun TeamExpensesQuery.Node.toExpense(): Expense = Expense(
    id = id,
    description = description,
    purchaseDate = purchaseDate?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) },
    submittedDate = runCatching { createdAt.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull(),
    userName = employeeName,
    status = status.toDomainExpenseStatus(statusReason),
    category = ExpenseCategory(
        id = category.id,
        name = category.name,
        rates = emptyList(),
    ),
    rate = rateData?.let { r ->
        Rate(
            id = r.categoryRateUuid,
            name = r.name,
            amount = r.amount.toDouble(),
            baseUnit = r.rateBaseKind,
            baseAmount = r.rateBaseAmount.toDouble(),
            conversionAmount = r.rateConversionAmount.toDouble(),
        )
    },
    amount = ExpenseAmount(
        amount = amount,
        currency = currency?.rawValue?.let { raw -> runCatching { Currency.getInstance(raw) }.getOrNull() } ?: DEFAULT_CURRENCY,
    ),
    receipt = receipt?.let { ExpenseReceipt(it.id, it.url) },
    merchantId = vendor?.id,
    merchantName = vendor?.name,
    displayName = displayName,
)

/** Maps [SingleExpenseQuery.Expense] → [Expense]. */
public fun SingleExpenseQuery.Expense.toExpense(): Expense = Expense(
    id = id,
    description = description,
    purchaseDate = purchaseDate?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) },
    submittedDate = runCatching { createdAt.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull(),
    userName = employeeName,
    status = status.toDomainExpenseStatus(statusReason),
    category = ExpenseCategory(
        id = category.id,
        name = category.name,
        rates = emptyList(),
    ),
    rate = rateData?.let { r ->
        Rate(
            id = r.categoryRateUuid,
            name = r.name,
            amount = r.amount.toDouble(),
            baseUnit = r.rateBaseKind,
            baseAmount = r.rateBaseAmount.toDouble(),
            conversionAmount = r.rateConversionAmount.toDouble(),
        )
    },
    amount = ExpenseAmount(
        amount = amount,
        currency = currency?.rawValue?.let { raw -> runCatching { Currency.getInstance(raw) }.getOrNull() } ?: DEFAULT_CURRENCY,
    ),
    receipt = receipt?.let { ExpenseReceipt(it.id, it.url) },
    merchantId = vendor?.id,
    merchantName = vendor?.name,
    displayName = displayName,
)

/**
 * Shared by the three expense mappers. The reason string is attached unchanged to whichever
 * variant is chosen, so a null reason stays null. A reason sent with a PAID or APPROVED status is
 * kept as well, not only on Rejected.
 */
private fun OneTimeReimbursementStatus.toDomainExpenseStatus(reason: String?): DomainExpenseStatus =
    when (this) {
        OneTimeReimbursementStatus.PAID -> DomainExpenseStatus.Paid(reason)
        OneTimeReimbursementStatus.APPROVED -> DomainExpenseStatus.Approved(reason)
        OneTimeReimbursementStatus.REJECTED -> DomainExpenseStatus.Rejected(reason)
        OneTimeReimbursementStatus.NEEDS_REVIEW -> DomainExpenseStatus.NeedsReview(reason)
        // Any other status maps to Unknown
        else -> DomainExpenseStatus.Unknown(reason)
    }

/** Maps [AccessibleMembersQuery.Node] → [AccessibleMember]. */
public fun AccessibleMembersQuery.Node.toDomain(): AccessibleMember =
    AccessibleMember(id = id, name = preferredFullName)
