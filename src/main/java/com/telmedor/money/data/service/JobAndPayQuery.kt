/*
 * Defines a GraphQL query, with no variables, for the current employee's title, employment,
 * compensation, manager, company and work addresses. The class gives the query's text, name and id
 * from its companion object, and leaves response parsing to the response adapter, which fills the
 * nested data classes below. rootField joins the shared root selections to the schema's Query
 * type. The companion's Data function builds a filled-in Data from the same adapter and selections
 * without a server, using a fake resolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.JobAndPayQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.JobAndPayQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

class JobAndPayQuery : Query<JobAndPayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = JobAndPayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(JobAndPayQuerySelections.__root).build()
  }

  /**
   * Instances hold no state, so any two objects of the same runtime class are equal; hashCode
   * agrees by hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Writes nothing, because the query text declares no arguments.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation has no variables
  }

  /**
   * employee is nullable, so a response with a null employee gives Data(employee = null) rather
   * than failing.
   */
  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Employee(
    val currentTitle: String?,
    val currentEmployment: CurrentEmployment?,
    val currentCompensationDetails: CurrentCompensationDetails?,
    val currentManager: CurrentManager?,
    val userRole: UserRole?,
    val selfWorkAddress: SelfWorkAddress?,
    val workAddresses: List<WorkAddress>?
  )

  data class CurrentEmployment(
    val id: String,
    val hiredAt: String
  )

  data class CurrentCompensationDetails(
    val id: String,
    val currentCompensation: String?,
    val employeeType: String?
  )

  data class CurrentManager(
    val id: String,
    val fullName: String,
    val preferredFullName: String
  )

  data class UserRole(
    val company: Company
  )

  data class Company(
    val id: String,
    val name: String,
    val ein: String?
  )

  data class SelfWorkAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
    val phone: String?
  )

  /**
   * Unlike SelfWorkAddress, this has no phone field but a non-null effectiveDate, matching the
   * workAddresses selection in the query text.
   */
  data class WorkAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
    val effectiveDate: String
  )

  companion object {
    /**
     * The Query Document for this operation, as a String.
     */
    val OPERATION_DOCUMENT: String
      get() = "query JobAndPayQuery { employee { currentTitle currentEmployment { id hiredAt } currentCompensationDetails { id currentCompensation employeeType } currentManager { id fullName preferredFullName } userRole { company { id name ein } } selfWorkAddress { city state street1 street2 zip phone } workAddresses { city state street1 street2 zip effectiveDate } } }"

    const val OPERATION_ID: String =
        "2757a8e0b1d90f01bab294a2f150ed937ae26f62d86b6f8f6e0cefa7b0a899ec"

    const val OPERATION_NAME: String = "JobAndPayQuery"

    /**
     * Fields set in block on the QueryBuilder are kept, and the resolver supplies values for the
     * rest, drawing by default on every type in the schema.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data {
      // "Query" names the root type and must match the Query type passed first.
      return buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        JobAndPayQuery_ResponseAdapter.Data,
        JobAndPayQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
      )
    }
  }
}
