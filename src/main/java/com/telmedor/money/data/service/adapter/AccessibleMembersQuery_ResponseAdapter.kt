/*
 * Converts the JSON response of the accessible-members query into Kotlin objects and back. Data
 * holds two optional roots: member goes to Member, and company goes to Company. Company's required
 * members object goes to Members, whose required nodes array gives one Node per element, and each
 * Node may carry a LatestEmployment. Every fromJson fills local variables inside a selectName
 * loop, then checks the required ones with missingField before building the object. Every toJson
 * writes fields in RESPONSE_NAMES order, with obj() supplying the braces around nested objects.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AccessibleMembersQuery

object AccessibleMembersQuery_ResponseAdapter {
  object Company : Adapter<AccessibleMembersQuery.Company> {
    /**
     * The when branches below use index 0 for "id" and 1 for "members", so this list and those
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.Company {
      var id: String? = null
      var members: AccessibleMembersQuery.Members? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Members is not wrapped in nullable(), so the value must be a JSON object here, unlike
          // the optional roots in Data.
          1 -> members = Members.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A company object lacking either "id" or "members" fails here with an error naming the
      // field, and no partial Company is returned.
      return AccessibleMembersQuery.Company(
        id = id ?: missingField(reader, "id"),
        members = members ?: missingField(reader, "members")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("members")
      Members.obj().toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Data : Adapter<AccessibleMembersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member", "company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.Data {
      var member: AccessibleMembersQuery.Member? = null
      var company: AccessibleMembersQuery.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both roots are optional. For {"member": null, "company": {...}}, member stays null and
          // only company is built.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so a response with neither key still yields a Data with both
      // values null.
      return AccessibleMembersQuery.Data(
        member = member,
        company = company
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  object LatestEmployment : Adapter<AccessibleMembersQuery.LatestEmployment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isEor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.LatestEmployment {
      var id: String? = null
      var isEor: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter keeps isEor as null when the JSON value is null. It is also
          // left null if the key never appears, because isEor gets no missingField check below.
          1 -> isEor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is enforced. An employment object of just {"id": "e1"} gives LatestEmployment(id =
      // "e1", isEor = null).
      return AccessibleMembersQuery.LatestEmployment(
        id = id ?: missingField(reader, "id"),
        isEor = isEor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.LatestEmployment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEor)
    }
  }

  object Member : Adapter<AccessibleMembersQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.Member {
      var id: String? = null
      var preferredFullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccessibleMembersQuery.Member(
        id = id ?: missingField(reader, "id"),
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }

  object Members : Adapter<AccessibleMembersQuery.Members> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.Members {
      var nodes: List<AccessibleMembersQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the whole JSON array, one Node per element. An empty array gives an empty
          // list, not null.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "nodes" key raises an error, so callers always get a list, possibly empty.
      return AccessibleMembersQuery.Members(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.Members) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<AccessibleMembersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "preferredFullName", "latestEmployment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibleMembersQuery.Node {
      var id: String? = null
      var preferredFullName: String? = null
      var latestEmployment: AccessibleMembersQuery.LatestEmployment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nodes without employment data still parse, with latestEmployment left null.
          2 -> latestEmployment = LatestEmployment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nodes with the same id stay separate entries; nothing here merges or removes duplicates.
      return AccessibleMembersQuery.Node(
        id = id ?: missingField(reader, "id"),
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName"),
        latestEmployment = latestEmployment
      )
    }

    /**
     * The write order matches RESPONSE_NAMES, so output read back through fromJson meets its
     * fields in the listed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibleMembersQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
      writer.name("latestEmployment")
      LatestEmployment.obj().nullable().toJson(writer, customScalarAdapters, value.latestEmployment)
    }
  }
}
