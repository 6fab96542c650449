/*
 * Describes, as a tree of Apollo CompiledSelection values, the response shape of the
 * onboarding-details query: the wallet user's occupation, the banking program with its shared
 * program-detail fragment and checkbox texts, savings amounts and documents, employee identity and
 * home address, and a paycheck-split flag. Each private list is the sub-selection of one object
 * field and is attached to its parent through selections(), and __root gathers the top-level
 * fields. Object properties initialize top to bottom, so each child list is declared before the
 * parent list that embeds it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object CashReserveOnboardingDetailsQuerySelections {
  /**
   * Nested under wallet.user; occupationCategoryCode has no notNull(), so the response may carry
   * null for it.
   */
  private val userOccupation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupationCategoryCode",
      type = OccupationCategoryCode.type
    ).build()
  )

  private val walletOccupation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(userOccupation).build()
  )

  /**
   * __typename is selected beside the inline fragment so the concrete type can be matched against
   * typeCondition; because possibleTypes holds only ConsumerBankingProgram, the
   * CashReserveProgramDetailSelections fields apply when the object is of that type. The two
   * checkbox strings sit outside the fragment and are required either way.
   */
  private val consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf(
        "ConsumerBankingProgram"
      )
    ).selections(CashReserveProgramDetailSelections.__root, ).build(),
    CompiledField.Builder(
      name = "ecbsvCheckboxLabelText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ecbsvCheckboxSubtext",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val bankDocuments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * suggestedSavingsAmounts is [Int!]!, so neither the list nor any entry may be null, while
   * maxSavingsPerPaycheck may be null. bankDocuments is [BankDocument!], so the list itself may be
   * null but its entries may not. Its productType argument is the fixed literal SAVINGS_GOAL
   * rather than a variable, so every request asks for that same product's documents.
   */
  private val savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "suggestedSavingsAmounts",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxSavingsPerPaycheck",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bankDocuments",
      type = BankDocument.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Savings.__bankDocuments_productType).value("SAVINGS_GOAL").build()
    )).selections(bankDocuments).build()
  )

  /**
   * All five address parts are nullable, so an address holding only city and zip still fits this
   * shape.
   */
  private val homeAddress: List<CompiledSelection> = listOf(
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
   * Only id and legalFullName are required; birthday, canEmployeeUpdateBirthday, hiddenSsn,
   * phoneNumber and the whole homeAddress object may come back null.
   */
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "canEmployeeUpdateBirthday",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "legalFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hiddenSsn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    ).selections(homeAddress).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  private val userPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disablePaycheckSplitSetupFeatures",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * A second sub-selection for wallet.user, carrying the paycheck-split flag, which unlike
   * occupationCategoryCode is non-null.
   */
  private val walletPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(userPaycheckSplit).build()
  )

  /**
   * wallet is listed twice under the same response name; GraphQL merges same-named fields, so both
   * sub-selections describe one wallet object whose user carries occupationCategoryCode and
   * disablePaycheckSplitSetupFeatures. consumerBankingProgram is the only non-null root field,
   * while wallet, savings and employee may each be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(walletOccupation).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(savings).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(employee).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(walletPaycheckSplit).build()
  )
}
