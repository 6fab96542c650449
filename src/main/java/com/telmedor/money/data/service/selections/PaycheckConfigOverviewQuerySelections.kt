/*
 * Builds the Apollo compiled selection tree for a paycheck configuration overview query with three
 * nullable top-level fields: employee, consumerBankingCustomer and savings. Nested fields go down
 * through private lists that each feed one parent field, and __root is the only public list.
 * Object properties initialize in declaration order, so every child list is declared before the
 * list that uses it. Nullability is set field by field with notNull(), so the same field name can
 * carry different guarantees in different branches, as the two address selections show.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.CustomerOnboardingApplication
import com.telmedor.money.data.service.type.DraftCashAccountOnboarding
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.SpendingOnboardingApplication
import com.telmedor.money.data.service.type.USDollars

public object PaycheckConfigOverviewQuerySelections {
  /**
   * All five address parts are nullable here, unlike the same names under __mailingAddress, where
   * each one is marked non-null. A missing street2 is therefore accepted in a home address but not
   * in a mailing address.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every payment account field is non-null, but the paymentAccount field that holds this
   * selection is itself nullable. A payment method can therefore come back without an account, but
   * an account that is present must supply all five values.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountNumberHidden",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(
      selections = __paymentAccount
    ).build()
  )

  private val __draftCashAccountOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isShortenedFlowEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "occupationCategoryCode",
      type = OccupationCategoryCode.type
    ).build()
  )

  /**
   * paymentMethods is typed as a non-null list of non-null items, so the list may be empty but
   * neither the list nor any entry in it may be null. homeAddress and draftCashAccountOnboarding
   * may be null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    ).selections(
      selections = __homeAddress
    ).build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(
      selections = __paymentMethods
    ).build(),
    CompiledField.Builder(
      name = "draftCashAccountOnboarding",
      type = DraftCashAccountOnboarding.type
    ).selections(
      selections = __draftCashAccountOnboarding
    ).build()
  )

  private val __mailingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mailingAddress",
      type = ConsumerBankingAddress.type
    ).selections(
      selections = __mailingAddress
    ).build()
  )

  /**
   * tosAccepted is selected here and again under __spendingOnboardingApplication. The two are
   * separate fields on different parent objects, so each application reports its own value.
   * electedSavingsAmount is a non-null USDollars value.
   */
  private val __customerOnboardingApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tosAccepted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "electedSavingsAmount",
      type = USDollars.type.notNull()
    ).build()
  )

  private val __spendingOnboardingApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tosAccepted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The two status fields are nullable ConsumerBankingCustomerOnboardingStatus values selected
   * without children. Both application fields are nullable objects with their own child
   * selections.
   */
  private val __onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashReserveOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "spendingOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "customerOnboardingApplication",
      type = CustomerOnboardingApplication.type
    ).selections(
      selections = __customerOnboardingApplication
    ).build(),
    CompiledField.Builder(
      name = "spendingOnboardingApplication",
      type = SpendingOnboardingApplication.type
    ).selections(
      selections = __spendingOnboardingApplication
    ).build()
  )

  /**
   * onboardingStatus is non-null, so any savings object that is returned must carry it, even
   * though savings itself is nullable at the root.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(
      selections = __onboardingStatus
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(
      selections = __consumerBankingCustomer
    ).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(
      selections = __savings
    ).build()
  )
}
