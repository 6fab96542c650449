/*
 * Describes, as Apollo compiled selections, a contractor payment detail fragment: identifiers,
 * dates, status, several money amounts, a polymorphic earning, an optional pay period and the
 * paying company. __root is the only public list, and every private list is reached from it
 * through some field's selections. __amount6 and __hourlyRate sit one level deeper, inside the
 * earning's inline fragments. Each money-valued field has its own amount and currencyCode list, so
 * editing one leaves the others unchanged.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentEarning
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentPayDayRange
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Money

/**
 * Property initializers in an object run in declaration order. Each list must therefore be
 * declared before any list that refers to it.
 */
object ContractorPaymentDetailSelections {
  /**
   * Sub-selection of the required totalAmount; amount and currencyCode are non-null whenever the
   * Money object is present.
   */
  private val __totalAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Sub-selection of wageAmount, the only Money field besides totalAmount that __root marks
   * non-null.
   */
  private val __wageAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * bonusAmount itself is nullable, but when it is present its amount and currencyCode are not.
   */
  private val __bonusAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Sub-selection of the nullable reimbursementAmount.
   */
  private val __reimbursementAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Sub-selection of the nullable tipsPaymentAmount, kept separate from the cash tips list.
   */
  private val __tipsPaymentAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Sub-selection of the nullable tipsCashAmount.
   */
  private val __tipsCashAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Money sub-selection used inside the fixed earning fragment, one level below earning rather
   * than directly under __root.
   */
  private val __amount6 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Applies only when the earning's concrete type is CompanyMemberContractorPaymentEarningFixed.
   * Here amount is a Money object, not the Decimal named amount inside the Money lists, so the
   * same name appears at two depths with different types.
   */
  private val __onCompanyMemberContractorPaymentEarningFixed = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    )
    .selections(__amount6)
    .build()
  )

  /**
   * Sub-selection of hourlyRate in the hourly earning fragment.
   */
  private val __hourlyRate = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    )
    .build()
  )

  /**
   * Applies only for CompanyMemberContractorPaymentEarningHourly. hourlyRate is a Money object and
   * hoursWorked a bare Decimal, and both are non-null.
   */
  private val __onCompanyMemberContractorPaymentEarningHourly = listOf(
    CompiledField.Builder(
      name = "hourlyRate",
      type = Money.type.notNull()
    )
    .selections(__hourlyRate)
    .build(),
    CompiledField.Builder(
      name = "hoursWorked",
      type = Decimal.type.notNull()
    )
    .build()
  )

  /**
   * __typename is selected so the concrete earning type is known. Each inline fragment lists a
   * single possible type, and only the one matching that type applies. For example, an earning
   * with __typename CompanyMemberContractorPaymentEarningHourly gets hourlyRate and hoursWorked
   * and skips the fixed amount. An earning of any other concrete type yields only __typename.
   */
  private val __earning = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CompanyMemberContractorPaymentEarningFixed",
      possibleTypes = listOf("CompanyMemberContractorPaymentEarningFixed")
    )
    .selections(__onCompanyMemberContractorPaymentEarningFixed)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CompanyMemberContractorPaymentEarningHourly",
      possibleTypes = listOf("CompanyMemberContractorPaymentEarningHourly")
    )
    .selections(__onCompanyMemberContractorPaymentEarningHourly)
    .build()
  )

  /**
   * Both dates are non-null, but paymentDateRange is nullable in __root, so either both dates are
   * present or the whole range is null.
   */
  private val __paymentDateRange = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type.notNull()
    )
    .build()
  )

  /**
   * Company fields read through companyMember.
   */
  private val __company = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tradeOrLegalName",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The member's id and its required company, which places __company two levels below the payment.
   */
  private val __companyMember = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type.notNull()
    )
    .selections(__company)
    .build()
  )

  /**
   * bonusAmount, reimbursementAmount, tipsPaymentAmount, tipsCashAmount, paymentMethodType,
   * maskedAccountNumber, paymentDateRange, memo and pdfUrl are nullable. id, checkDate, status,
   * totalAmount, wageAmount, earning and companyMember are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "checkDate",
      type = ISO8601Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = CompanyMemberContractorPaymentStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = Money.type.notNull()
    )
    .selections(__totalAmount)
    .build(),
    CompiledField.Builder(
      name = "wageAmount",
      type = Money.type.notNull()
    )
    .selections(__wageAmount)
    .build(),
    CompiledField.Builder(
      name = "bonusAmount",
      type = Money.type
    )
    .selections(__bonusAmount)
    .build(),
    CompiledField.Builder(
      name = "reimbursementAmount",
      type = Money.type
    )
    .selections(__reimbursementAmount)
    .build(),
    CompiledField.Builder(
      name = "tipsPaymentAmount",
      type = Money.type
    )
    .selections(__tipsPaymentAmount)
    .build(),
    CompiledField.Builder(
      name = "tipsCashAmount",
      type = Money.type
    )
    .selections(__tipsCashAmount)
    .build(),
    CompiledField.Builder(
      name = "earning",
      type = CompanyMemberContractorPaymentEarning.type.notNull()
    )
    .selections(__earning)
    .build(),
    CompiledField.Builder(
      name = "paymentMethodType",
      type = CompanyMemberPaymentMethodType.type
    )
    .build(),
    CompiledField.Builder(
      name = "maskedAccountNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "paymentDateRange",
      type = CompanyMemberContractorPaymentPayDayRange.type
    )
    .selections(__paymentDateRange)
    .build(),
    CompiledField.Builder(
      name = "memo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pdfUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "companyMember",
      type = CompanyMember.type.notNull()
    )
    .selections(__companyMember)
    .build()
  )
}
