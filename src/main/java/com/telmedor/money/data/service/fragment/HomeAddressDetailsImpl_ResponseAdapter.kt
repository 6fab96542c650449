/*
 * Converts the home-address fragment between JSON and HomeAddressDetails. The outer adapter reads
 * four keys and passes the address object to the Address adapter in buffered form. Address needs
 * the buffer because it reads that object twice: once for its typename and again, after rewind,
 * through the AddressDetails adapter. Writing reverses the same split, putting the typename and
 * the address details into one shared JSON object.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ISO8601Date

object HomeAddressDetailsImpl_ResponseAdapter {
  /**
   * Lists only __typename, so this first pass takes just the typename and leaves every other key
   * to the AddressDetails pass.
   */
  object Address : Adapter<com.telmedor.money.data.service.fragment.HomeAddressDetails.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.HomeAddressDetails.Address {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the AddressDetails fragment fields
      reader.rewind()
      // The typename check comes after this call, so an object missing both __typename and a
      // detail field may fail inside AddressDetails first.
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.telmedor.money.data.service.fragment.HomeAddressDetails.Address(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.HomeAddressDetails.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the detail fields to the same JSON object as __typename rather than a nested one,
      // mirroring the merged read.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters,
          value.addressDetails)
    }
  }

  object HomeAddressDetails : Adapter<com.telmedor.money.data.service.fragment.HomeAddressDetails> {
    val RESPONSE_NAMES: List<String> = listOf("address", "effectiveFrom", "editable", "deletable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.HomeAddressDetails {
      var address: com.telmedor.money.data.service.fragment.HomeAddressDetails.Address? = null
      var effectiveFrom: String? = null
      var editable: Boolean? = null
      var deletable: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole address object so that Address.fromJson can rewind and
          // read it a second time.
          0 -> address = Address.obj(true).fromJson(reader,
              customScalarAdapters)
          // The ISO8601Date scalar adapter comes from customScalarAdapters and is wrapped in
          // nullable(), so JSON null yields null. An absent key also leaves null, and
          // effectiveFrom is the only field with no missingField check.
          1 ->
            effectiveFrom =
                customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> deletable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // editable and deletable are held in nullable locals so that an absent key can be told apart
      // from false.
      if (address == null) {
        missingField(reader, "address")
      }
      if (editable == null) {
        missingField(reader, "editable")
      }
      if (deletable == null) {
        missingField(reader, "deletable")
      }
      return com.telmedor.money.data.service.fragment.HomeAddressDetails(
        address = address!!,
        effectiveFrom = effectiveFrom,
        editable = editable!!,
        deletable = deletable!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.HomeAddressDetails,
    ) {
      writer.name("address")
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)
      writer.name("effectiveFrom")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.effectiveFrom)
      writer.name("editable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.editable)
      writer.name("deletable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletable)
    }
  }
}
