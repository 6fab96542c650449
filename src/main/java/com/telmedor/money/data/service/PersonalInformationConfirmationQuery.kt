/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin client that reads the current
 * employee's identity, contact and home-address fields for a confirmation view. The client sends
 * the text from document(), keyed by id() and name(). It then parses the reply into Data, Employee
 * and HomeAddress through adapter(). rootField() gives the same selection tree to Apollo's
 * tooling, and the companion factory uses that tree to build fake Data with a FakeResolver.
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
import com.telmedor.money.data.service.adapter.PersonalInformationConfirmationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PersonalInformationConfirmationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PersonalInformationConfirmationQuery : Query<PersonalInformationConfirmationQuery.Data> {
    /**
     * Auto generated constructor
     */
    constructor()

    /**
     * Equality and hashing depend only on the class, since the query has no variables to tell two
     * instances apart.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PersonalInformationConfirmationQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, and it shares its selections
     * with the response adapter, so editing one without the other breaks parsing or fake data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(PersonalInformationConfirmationQuerySelections.__root)
      .build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
    ) {
    }

    data class Data(
      val employee: Employee?
    ) : Query.Data

    /**
     * The fields id, legalFullName and preferredFirstName are non-null, so a reply that gives null
     * for any of them fails to parse. The other fields may come back as null.
     */
    data class Employee(
      val id: String,
      val birthday: String?,
      val legalFullName: String,
      val hiddenSsn: String?,
      val homeAddress: HomeAddress?,
      val phoneNumber: String?,
      val pronouns: String?,
      val preferredFirstName: String
    )

    /**
     * Every address part is nullable, so a partial address, for example one with only zip set,
     * parses without error.
     */
    data class HomeAddress(
      val city: String?,
      val state: String?,
      val street1: String?,
      val street2: String?,
      val zip: String?
    )

    /**
     * The default resolver fills every field that block leaves unset from __Schema.all, and it
     * respects the non-null fields above.
     */
    companion object {
      const val OPERATION_ID: String = "5f1f1ad844d3d20deed28412398e60ca631267f178ca94f259472ea23adb521a"

      /**
       * The field order here matches the order of the Employee and HomeAddress constructors. The
       * server runs this exact text, so any field added or dropped must also change those classes
       * and the adapter.
       */
      val OPERATION_DOCUMENT: String
        get() = "query PersonalInformationConfirmation { employee { id birthday legalFullName hiddenSsn homeAddress { city state street1 street2 zip } phoneNumber pronouns preferredFirstName } }"

      const val OPERATION_NAME: String = "PersonalInformationConfirmation"

      /**
       * Auto generated factory to build mock Data instances to be used with a FakeResolver
       */
      fun Data(
        resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}
      ) = buildData(com.telmedor.money.data.service.type.Query, block, PersonalInformationConfirmationQuery_ResponseAdapter.Data, PersonalInformationConfirmationQuerySelections.__root, "Query", resolver, __CustomScalarAdapters) 
    }
}
