/*
 * Builds the Apollo selection tree for the nux configuration query. It covers employee.nux with
 * its product offerings and paycheck-explainer flag, wallet.user with a paycheck-split switch, and
 * an isMobileTimeTracker flag on employee. The nux field's argument takes its value from the
 * operation variable named showAgain rather than from a constant.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeNewUserExperience
import com.telmedor.money.data.service.type.EmployeeProductOffering
import com.telmedor.money.data.service.type.EmployeeProductOfferingConnection
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object NuxConfigurationQuerySelections {
  /**
   * nodes is a nullable list of nullable offerings and has no sub-selection attached here.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = EmployeeProductOffering.type.list()
    )
    .build()
  )

  /**
   * products is a non-null connection, though its nodes list inside may still be null.
   */
  private val __nux: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = EmployeeProductOfferingConnection.type.notNull()
    )
    .selections(__products)
    .build(),
    CompiledField.Builder(
      name = "showPaycheckExplainer",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Employee.__nux_showAgain names the argument being set. CompiledVariable("showAgain") defers
   * the value to the operation's variables, so renaming that variable means changing this string
   * too.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nux",
      type = EmployeeNewUserExperience.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Employee.__nux_showAgain)
      .value(CompiledVariable("showAgain"))
      .build()
    ))
    .selections(__nux)
    .build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disablePaycheckSplitSetupFeatures",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * user is non-null inside wallet, but wallet itself is nullable at the root.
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
   * A second employee selection, named with a suffix because __employee is already taken by the
   * sibling that selects nux.
   */
  private val __employee1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isMobileTimeTracker",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * employee appears twice with different sub-lists. Under GraphQL field merging, both share the
   * response key employee, so one employee object carries nux and isMobileTimeTracker together.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    )
    .selections(__wallet)
    .build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee1)
    .build()
  )
}
