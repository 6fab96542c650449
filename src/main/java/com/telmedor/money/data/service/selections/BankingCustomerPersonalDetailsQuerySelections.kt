/*
 * Describes, as a tree of compiled field selections, what the personal-details query reads: the
 * wallet user's occupation code, the mailing address, the program's occupation categories and the
 * employee profile. Each private list is one nested selection set, attached to its parent field
 * through selections() and ending in the public __root. An object initializes its properties top
 * to bottom, so each child list is declared above the parent that reads it; moving a parent higher
 * would make it read the child before it is set.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OccupationCategory
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object BankingCustomerPersonalDetailsQuerySelections {
  /**
   * A single nullable enum field, so the code can be absent even when the user object is present.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupationCategoryCode",
      type = OccupationCategoryCode.type
    ).build()
  )

  /**
   * user is required inside wallet, but wallet is nullable at the root, so the whole branch can
   * still be missing.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    )
      .selections(__user)
      .build()
  )

  /**
   * All five strings are required here, unlike in the home address list. Since the
   * ConsumerBankingAddress object itself is nullable, a response has either no mailing address or
   * one with city, state, street1, street2 and zip all set.
   */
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
    )
      .selections(__mailingAddress)
      .build()
  )

  private val __occupationCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * notNull().list().notNull() builds [OccupationCategory!]!. Both the list and every element must
   * be present, though the list may be empty.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "occupationCategories",
      type =
        OccupationCategory.type.notNull().list().notNull()
    )
      .selections(__occupationCategories)
      .build()
  )

  /**
   * These are the same field names as the mailing address, but each is nullable, so a partly
   * filled home address is accepted.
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
   * Only legalFullName is required. The homeAddress object, birthday, the update flag, hiddenSsn
   * and phoneNumber may each be null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    )
      .selections(__homeAddress)
      .build(),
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
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Of the four top-level fields, only consumerBankingProgram is required. The wallet,
   * consumerBankingCustomer and employee fields may each come back null on their own.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    )
      .selections(__wallet)
      .build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
      .selections(__consumerBankingCustomer)
      .build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
      .selections(__consumerBankingProgram)
      .build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
      .selections(__employee)
      .build()
  )
}
