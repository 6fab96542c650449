/*
 * Describes the tax-documents query response: the nullable employee root field holds a required
 * list of tax form documents, each read for id, title, type and year.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TaxFormDocument
import com.telmedor.money.data.service.type.TaxFormDocumentType

public object TaxDocumentsQuerySelections {
  /**
   * year has no notNull(), so a document may come back without one, while id, title and type are
   * always present.
   */
  private val __taxFormDocuments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TaxFormDocumentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * [TaxFormDocument!]!: an employee with no documents yields an empty list, not null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taxFormDocuments",
      type = TaxFormDocument.type.notNull().list().notNull()
    ).selections(__taxFormDocuments).build()
  )

  /**
   * employee is nullable, so the whole result can be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
