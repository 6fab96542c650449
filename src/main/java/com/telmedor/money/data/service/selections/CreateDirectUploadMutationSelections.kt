/*
 * Describes the response of the direct upload mutation, whose result type is selected through
 * __typename with one inline fragment per member type. __root passes the input variable to
 * createDirectUpload. A success yields an upload URL, the headers to send with it and a signed
 * blob id. An error yields a key and its messages.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CreateDirectUploadResultUnion
import com.telmedor.money.data.service.type.DirectUploadHeader
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateDirectUploadMutationSelections {
  /**
   * Each header is a key and value pair, both required strings.
   */
  private val __directUploadHeaders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Read only for CreateDirectUploadSuccess; directUploadHeaders is [DirectUploadHeader!]!, so
   * zero headers arrive as an empty list rather than null.
   */
  private val __onCreateDirectUploadSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "directUploadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "directUploadHeaders",
      type = DirectUploadHeader.type.notNull().list().notNull()
    ).selections(__directUploadHeaders).build(),
    CompiledField.Builder(
      name = "blobSignedId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Read only for CreateDirectUploadError; messages is [String!]!, a required list of required
   * strings.
   */
  private val __onCreateDirectUploadError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messages",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename is what tells the two fragments apart. Only the fragment whose possibleTypes
   * contains it contributes fields.
   */
  private val __createDirectUpload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateDirectUploadSuccess",
      possibleTypes = listOf("CreateDirectUploadSuccess")
    ).selections(__onCreateDirectUploadSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateDirectUploadError",
      possibleTypes = listOf("CreateDirectUploadError")
    ).selections(__onCreateDirectUploadError).build()
  )

  /**
   * The result field lacks notNull(), so it may be null, and then neither fragment applies.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createDirectUpload",
      type = CreateDirectUploadResultUnion.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createDirectUpload_input)
          .value(CompiledVariable("input")).build()
      ))
      .selections(__createDirectUpload).build()
  )
}
