/*
 * Declares a GraphQL query that takes no variables and fetches the current user's phone numbers,
 * and turns the JSON reply into typed data. The Apollo runtime sends document() under id() and
 * name(), then parses the reply through adapter() into Data. In Data, currentUser and its
 * userPhoneNumbers list may each be null, and each entry wraps the shared UserPhoneNumberFields
 * fragment. The companion's Data builder fills the same selections with fake values for tests.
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
import com.telmedor.money.data.service.adapter.UserPhoneNumbersQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UserPhoneNumbersQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

class UserPhoneNumbersQuery() : Query<UserPhoneNumbersQuery.Data> {
  /**
   * Equality depends only on the class because the query has no variables, so any two instances
   * are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables, so withDefaultValues has no effect
   * here.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Parsing follows the nesting from Data to CurrentUser to UserPhoneNumber, and obj() makes the
   * generated adapter read and write a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = UserPhoneNumbersQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root Query type with the generated selections, so tooling can walk the same field
   * tree that adapter() parses.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    ).selections(UserPhoneNumbersQuerySelections.__root).build()
  }

  public data class CurrentUser(
    public val userPhoneNumbers: List<UserPhoneNumber>?,
  )

  public data class Data(
    public val currentUser: CurrentUser?,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the document asks for it next to the spread,
   * and the fragment data carries id, active, phoneNumber and purpose.
   */
  public data class UserPhoneNumber(
    public val __typename: String,
    public val userPhoneNumberFields: UserPhoneNumberFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9fd5b3eccbed26ac3fddb90af47f19bd3ce8ca610fc52e7e6d0450a1e9ced419"

    /**
     * The fragment definition is sent along with the query text because the query spreads it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserPhoneNumbersQuery { currentUser { userPhoneNumbers { __typename ...UserPhoneNumberFields } } }  fragment UserPhoneNumberFields on UserPhoneNumber { id active phoneNumber purpose }"

    public const val OPERATION_NAME: String = "UserPhoneNumbersQuery"

    /**
     * Build a mocked instance of 'Data'
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, UserPhoneNumbersQuery_ResponseAdapter.Data,
        UserPhoneNumbersQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
