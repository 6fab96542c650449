/*
 * Converts the JSON response of MyRecentMerchantsQuery to and from its Kotlin model, with one
 * adapter object per nesting level. Data reads member, Member reads expenses, and Expenses reads
 * an inner expenses object (Expenses1), which reads a list of nodes. Each Node reads an optional
 * vendor with id and name. Every fromJson walks the keys of the current object, keeps those listed
 * in RESPONSE_NAMES, and builds the model after the loop ends; toJson writes the same keys in
 * RESPONSE_NAMES order. Only member and vendor may be null; every other field must be present.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MyRecentMerchantsQuery

public object MyRecentMerchantsQuery_ResponseAdapter {
  /**
   * A node's vendor may be JSON null or missing; either way the Node is built with vendor null and
   * no error is raised.
   */
  public object Node : Adapter<MyRecentMerchantsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "vendor",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Node {
      var vendor: MyRecentMerchantsQuery.Vendor? = null
      while (true) {
        // selectName yields the index of a key in RESPONSE_NAMES; any other result leaves the
        // loop, and that is how reading stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> vendor =
              Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyRecentMerchantsQuery.Node(
        vendor = vendor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Node,
    ) {
      writer.name("vendor")
      Vendor.obj().nullable().toJson(writer, customScalarAdapters,
          value.vendor)
    }
  }

  public object Expenses1 : Adapter<MyRecentMerchantsQuery.Expenses1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Expenses1 {
      var nodes: List<MyRecentMerchantsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj handles the begin and end of each element object and list reads a JSON array, so
          // an empty array gives an empty list, not a missing field.
          0 -> nodes =
              Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes is still null here only when the key never appeared, because a present array always
      // yields a list; in that case missingField fails the parse.
      return MyRecentMerchantsQuery.Expenses1(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Expenses1,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object Expenses : Adapter<MyRecentMerchantsQuery.Expenses> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "expenses",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Expenses {
      var expenses: MyRecentMerchantsQuery.Expenses1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner object is read by Expenses1, so a response shaped expenses{expenses{nodes}}
          // maps to an Expenses holding an Expenses1 that holds the node list.
          0 -> expenses = Expenses1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyRecentMerchantsQuery.Expenses(
        expenses = expenses ?: missingField(reader, "expenses")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Expenses,
    ) {
      writer.name("expenses")
      // Writes the nested object through obj, which opens and closes the JSON object around the
      // fields that Expenses1 writes.
      Expenses1.obj().toJson(writer, customScalarAdapters, value.expenses)
    }
  }

  public object Vendor : Adapter<MyRecentMerchantsQuery.Vendor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Vendor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required: an object that carries only id, for example, fails on name
      // even though id was read.
      return MyRecentMerchantsQuery.Vendor(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Vendor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Member : Adapter<MyRecentMerchantsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "expenses",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Member {
      var expenses: MyRecentMerchantsQuery.Expenses? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expenses =
              Expenses.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyRecentMerchantsQuery.Member(
        expenses = expenses ?: missingField(reader, "expenses")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Member,
    ) {
      writer.name("expenses")
      Expenses.obj().toJson(writer, customScalarAdapters, value.expenses)
    }
  }

  public object Data : Adapter<MyRecentMerchantsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "member",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRecentMerchantsQuery.Data {
      var member: MyRecentMerchantsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member may be null, so a response whose member is null still parses into a Data with
          // member null, and nothing below it is read.
          0 -> member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyRecentMerchantsQuery.Data(
        member = member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyRecentMerchantsQuery.Data,
    ) {
      // A null member is written as JSON null through the same nullable wrapper that reading uses.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }
}
