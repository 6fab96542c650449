/*
 * Converts the contact details query response between JSON and its model. Data holds an optional
 * wallet, and Wallet holds an optional list of chat subject strings. Each fromJson walks the
 * object's keys with selectName and stops when the result is not a position in its RESPONSE_NAMES.
 * Each toJson writes the same names in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ContactDetailsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "RedundantVisibilityModifier",
    "LocalVariableName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public object ContactDetailsQuery_ResponseAdapter {
  public object Data : Adapter<ContactDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "wallet"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactDetailsQuery.Data {
	    var wallet : ContactDetailsQuery.Wallet? = null

	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      // A null or absent wallet gives Data(wallet = null) rather than an error.
		      0 ->
		          wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
		      else -> break
	      }
	    }

			return ContactDetailsQuery.Data(wallet = wallet)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactDetailsQuery.Data
    ) {
	    writer.name("wallet")
	    Wallet.obj().nullable().toJson(writer,
	        customScalarAdapters, value.wallet)
    }
  }

  /**
   * An empty chatCxSubjects array reads as an empty list. That is distinct from the null left by a
   * missing or null key.
   */
  public object Wallet : Adapter<ContactDetailsQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "chatCxSubjects"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactDetailsQuery.Wallet {
	    var chatCxSubjects : List<kotlin.String>? = null

	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      // Only the list as a whole is nullable, and its elements go through the plain
		      // StringAdapter to match List<String>.
		      0 -> chatCxSubjects =
		          StringAdapter.list().nullable().fromJson(reader,
          customScalarAdapters)
		      else -> break
	      }
	    }

      return ContactDetailsQuery.Wallet(chatCxSubjects = chatCxSubjects)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactDetailsQuery.Wallet
    ) {
	    // Written as a JSON array of strings, or as null when the list is null.
	    writer.name("chatCxSubjects")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.chatCxSubjects)
    }
  }
}
