/*
 * Converts the response JSON for the NewCategoryDetails fragment into its Kotlin classes and back,
 * with one adapter for each level of nesting. NewCategoryDetails reads the optional
 * transactionCategory object through TransactionCategory, which in turn reads the required icon
 * object through Icon. Each fromJson walks the keys of a JSON object that is already open and
 * gathers field values into local variables. It builds the result once the keys run out. Each
 * toJson writes name/value pairs into an object the caller has opened, and keys may arrive in any
 * order, with a repeated key keeping its last value.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object NewCategoryDetailsImpl_ResponseAdapter {

  /**
   * @see com.apollographql.apollo.api.Adapter
   */
  object NewCategoryDetails : Adapter<com.telmedor.money.data.service.fragment.NewCategoryDetails> {
    /**
     * There is no missingField check here, so an absent key and an explicit JSON null both leave
     * transactionCategory null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.NewCategoryDetails {
      var _transactionCategory: com.telmedor.money.data.service.fragment.NewCategoryDetails.TransactionCategory? = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, so the branch numbers must follow
        // the order of that list; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter in the object's begin and end, and nullable() accepts a
          // JSON null in place of the object.
          0 ->           _transactionCategory = TransactionCategory.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.NewCategoryDetails(
          transactionCategory = _transactionCategory
      )
    }

    /**
     * Writes only the field and leaves opening and closing the surrounding JSON object to the
     * caller, which matches fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.NewCategoryDetails) {
      writer.name("transactionCategory")
      TransactionCategory.obj().nullable().toJson(writer, customScalarAdapters, value.transactionCategory)
    }

    val RESPONSE_NAMES = listOf("transactionCategory")
  }

  /**
   * @see com.apollographql.apollo.api.Adapter
   */
  object TransactionCategory : Adapter<com.telmedor.money.data.service.fragment.NewCategoryDetails.TransactionCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.NewCategoryDetails.TransactionCategory {
      var _id: String? = null
      var _displayName: String? = null
      var _name: TransactionCategoryName? = null
      var _icon: com.telmedor.money.data.service.fragment.NewCategoryDetails.Icon? = null
      while (true) {
        // The same index mapping applies here: the key "name" sits at index 2 of RESPONSE_NAMES
        // and goes to the enum adapter TransactionCategoryName_ResponseAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->           _name = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 ->           _icon = Icon.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // All four fields are required, and missingField returns Nothing, so a key absent from the
      // JSON throws instead of building a category. With id, displayName and name present but icon
      // absent, the call fails on icon.
      return com.telmedor.money.data.service.fragment.NewCategoryDetails.TransactionCategory(
          id = _id ?: missingField(reader, "id"),
          displayName = _displayName ?: missingField(reader, "displayName"),
          name = _name ?: missingField(reader, "name"),
          icon = _icon ?: missingField(reader, "icon")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.NewCategoryDetails.TransactionCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)
    }

    val RESPONSE_NAMES = listOf("id", "displayName", "name", "icon")
  }

  /**
   * @see com.apollographql.apollo.api.Adapter
   */
  object Icon : Adapter<com.telmedor.money.data.service.fragment.NewCategoryDetails.Icon> {
    /**
     * This is reached through Icon.obj(), so the reader is already inside the icon object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.NewCategoryDetails.Icon {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.NewCategoryDetails.Icon(
          url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.NewCategoryDetails.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES = listOf("url")
  }
}
