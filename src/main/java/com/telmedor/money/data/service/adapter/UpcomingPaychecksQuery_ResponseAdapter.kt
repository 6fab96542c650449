/*
 * Reads and writes the JSON response of the upcoming-paychecks query as a nested chain of typed
 * objects: data, employee, payTracker, paychecks, then a list of edges, each holding a node. Each
 * nested adapter object handles one level and passes the next level to the adapter below it,
 * wrapped with obj() so that the object's braces are consumed or written. Only the employee and
 * payTracker levels accept null; a required field that is absent makes missingField fail the
 * parse. At the node level, __typename is read first, and then the same buffered object is rewound
 * twice so two fragment adapters can each parse it in full.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpcomingPaychecksQuery
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IncorrectFormatting",
  "DEPRECATION_ERROR",
)
public object UpcomingPaychecksQuery_ResponseAdapter {
  /**
   * Parses the root object; its only field is employee, and a JSON null there becomes a null
   * employee rather than an error.
   */
  public object Data : Adapter<UpcomingPaychecksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.Data {
      var _employee: UpcomingPaychecksQuery.Employee? = null

      // Any selectName result that matches no case ends the loop, so the object's fields may
      // arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check is made here, so a response without employee still yields Data with
      // employee null.
      return UpcomingPaychecksQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.Data
    ) {
      // The name must be written before the value, because the writer pairs them in that order
      // inside an object.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  /**
   * Same pattern as Data one level down, where a null payTracker is allowed.
   */
  public object Employee : Adapter<UpcomingPaychecksQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("payTracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.Employee {
      var _payTracker: UpcomingPaychecksQuery.PayTracker? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payTracker = PayTracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpcomingPaychecksQuery.Employee(
        payTracker = _payTracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.Employee
    ) {
      writer.name("payTracker")
      PayTracker.obj().nullable().toJson(writer, customScalarAdapters, value.payTracker)
    }
  }

  /**
   * From this level down, fields are required: a null or absent paychecks fails instead of
   * producing null.
   */
  public object PayTracker : Adapter<UpcomingPaychecksQuery.PayTracker> {
    public val RESPONSE_NAMES: List<String> = listOf("paychecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.PayTracker {
      var _paychecks: UpcomingPaychecksQuery.Paychecks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used here, so a JSON null for paychecks is not accepted as a
          // value.
          0 -> _paychecks = Paychecks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpcomingPaychecksQuery.PayTracker(
        paychecks = _paychecks ?: missingField(reader, "paychecks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.PayTracker
    ) {
      writer.name("paychecks")
      Paychecks.obj().toJson(writer, customScalarAdapters, value.paychecks)
    }
  }

  /**
   * Holds the page of paychecks: a total count, paging info and the edge list, indexed 0, 1 and 2
   * in RESPONSE_NAMES.
   */
  public object Paychecks : Adapter<UpcomingPaychecksQuery.Paychecks> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.Paychecks {
      // The locals start as null, which marks a field not yet seen; a field that never arrives
      // then reaches missingField below.
      var _count: Int? = null
      var _pageInfo: UpcomingPaychecksQuery.PageInfo? = null
      var _edges: List<UpcomingPaychecksQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The list is read element by element, with each element parsed as an Edge object; an
          // empty JSON array yields an empty list.
          2 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields are checked in declaration order, so if both count and edges are absent, the error
      // names count.
      return UpcomingPaychecksQuery.Paychecks(
        count = _count ?: missingField(reader, "count"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    /**
     * Writes the three fields in the fixed order count, pageInfo, edges, whatever order they had
     * when read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.Paychecks
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Carries only hasNextPage, which a caller can test to decide whether more pages exist.
   */
  public object PageInfo : Adapter<UpcomingPaychecksQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.PageInfo {
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpcomingPaychecksQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Each edge wraps exactly one node, and the node is required.
   */
  public object Edge : Adapter<UpcomingPaychecksQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.Edge {
      var _node: UpcomingPaychecksQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which lets Node.fromJson rewind the reader and read
          // the same fields more than once.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpcomingPaychecksQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * A node is read three times: once for __typename, then once by each fragment adapter, which
   * together fill its two fragment values.
   */
  public object Node : Adapter<UpcomingPaychecksQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpcomingPaychecksQuery.Node {
      // Only __typename is picked out here; the loop leaves the other fields for the fragment
      // adapters after rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the buffered node, so the first fragment
      // adapter sees every field, including those skipped above.
      reader.rewind()
      val employeePayTrackerPaycheckBaseInfo =
          EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the first fragment adapter has already consumed the
      // object.
      reader.rewind()
      val employeePayTrackerPaycheckPaymentInfo =
          EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckPaymentInfo.fromJson(reader, customScalarAdapters)
      // __typename is checked only after both fragments are parsed, so an absent __typename fails
      // at this point.
      return UpcomingPaychecksQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        employeePayTrackerPaycheckBaseInfo = employeePayTrackerPaycheckBaseInfo,
        employeePayTrackerPaycheckPaymentInfo = employeePayTrackerPaycheckPaymentInfo
      )
    }

    /**
     * Writes the node as one flat object: __typename first, then the fields of each fragment, with
     * no nested wrapper per fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpcomingPaychecksQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write their fields straight into the node object that Node.obj(true)
      // has already opened.
      EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.toJson(writer, customScalarAdapters, value.employeePayTrackerPaycheckBaseInfo)
      EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckPaymentInfo.toJson(writer, customScalarAdapters, value.employeePayTrackerPaycheckPaymentInfo)
    }
  }
}
