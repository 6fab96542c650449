/*
 * Lays out the tax filing dates query as nested compiled selections. The root selects a nullable
 * employee, which selects a nullable taxFilingDates object, which selects three required ISO 8601
 * dates. The private lists are declared leaf-first so that each parent embeds a child list that is
 * already initialized.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.TaxFilingDates

public object TaxFilingDatesQuerySelections {
  /**
   * All three dates are wrapped in notNull, but the enclosing taxFilingDates field is nullable. A
   * missing dates object is therefore allowed, while a present one must carry every date.
   */
  private val __taxFilingDates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taxFilingPrepDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxFilingStartDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxFilingDeadlineDate",
      type = ISO8601Date.type.notNull()
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taxFilingDates",
      type = TaxFilingDates.type
    )
    .selections(__taxFilingDates)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build()
  )
}
