/*
 * Converts the contractor payment history query's JSON response into its Kotlin model objects and
 * back, with one adapter object per level of nesting. Data holds an optional member, Member holds
 * contractorPayments, and contractorPayments holds a list of Node entries plus a PageInfo. Each
 * fromJson loops on selectName against its RESPONSE_NAMES and stores each matched field in a local
 * variable. It builds the model once the loop ends, throwing missingField for any required field
 * still null. Each toJson writes only names and values, relying on the obj wrapper to open and
 * close the surrounding JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ContractorPaymentHistoryQuery
import com.telmedor.money.data.service.fragment.ContractorPaymentDetailImpl_ResponseAdapter

object ContractorPaymentHistoryQuery_ResponseAdapter {
  object Data : Adapter<ContractorPaymentHistoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    /**
     * Only "member" is matched, so selectName yields index 0 for it, and any other result ends the
     * loop. A missing or null member leaves _member null, which Data accepts because the field is
     * nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPaymentHistoryQuery.Data {
      var _member: ContractorPaymentHistoryQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ContractorPaymentHistoryQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContractorPaymentHistoryQuery.Data
    ) {
      writer.name("member")
      // The same nullable obj adapter as in fromJson is used, so a null member is written as JSON
      // null rather than being skipped.
      Member.obj(false).nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<ContractorPaymentHistoryQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contractorPayments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPaymentHistoryQuery.Member {
      var _contractorPayments: ContractorPaymentHistoryQuery.ContractorPayments? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contractorPayments = ContractorPayments.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike member, contractorPayments is required: if the key never appeared, missingField
      // throws instead of a Member being built.
      return ContractorPaymentHistoryQuery.Member(
        contractorPayments = _contractorPayments ?: throw missingField(reader, "contractorPayments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContractorPaymentHistoryQuery.Member
    ) {
      writer.name("contractorPayments")
      ContractorPayments.obj(false).toJson(writer, customScalarAdapters, value.contractorPayments)
    }
  }

  object ContractorPayments : Adapter<ContractorPaymentHistoryQuery.ContractorPayments> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPaymentHistoryQuery.ContractorPayments {
      var _nodes: List<ContractorPaymentHistoryQuery.Node>? = null
      var _pageInfo: ContractorPaymentHistoryQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nodes use obj(true), which buffers each element so that Node.fromJson can rewind and
          // read it a second time; neither the list nor its entries may be null.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both nodes and pageInfo must be present. An empty nodes array is accepted and gives an
      // empty list.
      return ContractorPaymentHistoryQuery.ContractorPayments(
        nodes = _nodes ?: throw missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: throw missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContractorPaymentHistoryQuery.ContractorPayments
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<ContractorPaymentHistoryQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContractorPaymentHistoryQuery.Node {
      var __typename: String? = null
      // Only __typename is collected in this pass; the object's other fields are read by the
      // fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // This call decodes the payment detail fields from the start of the same object and consumes
      // the rest of it. It must therefore come after __typename is collected and the reader is
      // rewound.
      val _contractorPaymentDetail = ContractorPaymentDetailImpl_ResponseAdapter.ContractorPaymentDetail.fromJson(reader, customScalarAdapters)
      return ContractorPaymentHistoryQuery.Node(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        contractorPaymentDetail = _contractorPaymentDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPaymentHistoryQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, mirroring
      // how fromJson splits one object between two adapters.
      ContractorPaymentDetailImpl_ResponseAdapter.ContractorPaymentDetail.toJson(writer, customScalarAdapters, value.contractorPaymentDetail)
    }
  }

  object PageInfo : Adapter<ContractorPaymentHistoryQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "endCursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPaymentHistoryQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // An absent or JSON-null endCursor stays null without error, whereas a missing
          // hasNextPage makes the build below throw missingField.
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ContractorPaymentHistoryQuery.PageInfo(
        hasNextPage = _hasNextPage ?: throw missingField(reader, "hasNextPage"),
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContractorPaymentHistoryQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
