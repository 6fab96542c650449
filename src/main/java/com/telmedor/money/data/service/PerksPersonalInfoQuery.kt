/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin client that reads the current
 * employee's birthday and home-address zip. The client sends the text from document(), keyed by
 * id() and name(). It then parses the JSON reply into Data, Employee and HomeAddress through
 * adapter(). rootField() describes the same selection tree from the schema's Query type, and the
 * companion factory builds fake Data from that tree.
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
import com.telmedor.money.data.service.adapter.PerksPersonalInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PerksPersonalInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PerksPersonalInfoQuery : Query<PerksPersonalInfoQuery.Data> {
    /**
     * Auto generated constructor
     */
    constructor()

    /**
     * Equality depends only on the class because the query carries no variables, so any two
     * instances stand for the same request; hashCode below keeps to the same rule.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PerksPersonalInfoQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, and it uses the same
     * selections as the response adapter, so it must change along with OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(PerksPersonalInfoQuerySelections.__root)
      .build()

    /**
     * Empty because the document declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
    ) {
    }

    /**
     * Every field down the tree is nullable, so a null employee or address in the reply arrives as
     * null instead of stopping the parse.
     */
    data class Data(
      val employee: Employee?
    ) : Query.Data

    data class Employee(
      val birthday: String?,
      val homeAddress: HomeAddress?
    )

    data class HomeAddress(
      val zip: String?
    )

    /**
     * The factory's default resolver fills each field from __Schema.all, and block can set chosen
     * fields through QueryBuilder.
     */
    companion object {
      const val OPERATION_ID: String = "ae6b9dd995391441e8f4c2a0c7fae932cd7273ecd78698e02be30efb62153919"

      /**
       * This exact text is what the server runs, so its fields must match the adapter and the
       * selections one for one.
       */
      val OPERATION_DOCUMENT: String
        get() = "query PerksPersonalInfo { employee { birthday homeAddress { zip } } }"

      const val OPERATION_NAME: String = "PerksPersonalInfo"

      /**
       * Auto generated factory to build mock Data instances to be used with a FakeResolver
       */
      fun Data(
        resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}
      ) = buildData(com.telmedor.money.data.service.type.Query, block, PerksPersonalInfoQuery_ResponseAdapter.Data, PerksPersonalInfoQuerySelections.__root, "Query", resolver, __CustomScalarAdapters) 
    }
}
