/*
 * Converts the NuxConfigurationQuery response between JSON and Kotlin objects, with one adapter
 * object per nesting level. Data hands employee and wallet to Employee and Wallet. Employee
 * descends to Nux, Nux to Products, and Products passes each list entry to
 * EmployeeProductOffering_ResponseAdapter, while Wallet descends to User. Each fromJson collects
 * fields into nullable locals, then builds the object, calling missingField for required fields
 * that stayed null. Each toJson writes every field name then its value, recursing through the same
 * nested adapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.NuxConfigurationQuery
import com.telmedor.money.data.service.type.EmployeeProductOffering
import com.telmedor.money.data.service.type.adapter.EmployeeProductOffering_ResponseAdapter

public object NuxConfigurationQuery_ResponseAdapter  {
  public object Data : Adapter<NuxConfigurationQuery.Data> {
    /**
     * Order matters: selectName returns the position of the matched name, and the when branches
     * below are keyed 0 and 1 to this order, so reordering the list without the branches would mix
     * up the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee", "wallet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.Data {
      var employee: NuxConfigurationQuery.Employee? = null
      var wallet: NuxConfigurationQuery.Wallet? = null

      // Fields may arrive in any order. Each recognised name fills its variable, a repeated name
      // overwrites the earlier value, and any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both top-level fields are nullable, so a JSON null or a missing key leaves the
          // variable null without raising an error.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NuxConfigurationQuery.Data(
          employee = employee,
          wallet = wallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.Data,
    ) {
      writer.name("employee")
      // obj() wraps the nested adapter so that it writes its own enclosing JSON object, and
      // nullable() writes JSON null when value.employee is null.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  public object Employee : Adapter<NuxConfigurationQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("nux", "isMobileTimeTracker")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.Employee {
      var nux: NuxConfigurationQuery.Nux? = null
      // This is held as Boolean? so that a missing field can be told apart from a real false.
      var isMobileTimeTracker: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nux = Nux.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> isMobileTimeTracker = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"nux":null,"isMobileTimeTracker":true} yields Employee(nux = null,
      // isMobileTimeTracker = true). A body without isMobileTimeTracker reaches missingField,
      // which never returns normally, so no Employee is built.
      return NuxConfigurationQuery.Employee(
          nux = nux,
          isMobileTimeTracker = isMobileTimeTracker ?: missingField(reader, "isMobileTimeTracker")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.Employee,
    ) {
      writer.name("nux")
      Nux.obj().nullable().toJson(writer, customScalarAdapters, value.nux)

      writer.name("isMobileTimeTracker")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMobileTimeTracker)
    }
  }

  public object Nux : Adapter<NuxConfigurationQuery.Nux> {
    public val RESPONSE_NAMES: List<String> = listOf("products", "showPaycheckExplainer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.Nux {
      var products: NuxConfigurationQuery.Products? = null
      var showPaycheckExplainer: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // products is read with no nullable() wrapper, and an absent key is reported through
          // missingField below, so every Nux that is built carries a Products object.
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          1 -> showPaycheckExplainer =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NuxConfigurationQuery.Nux(
          products = products ?: missingField(reader, "products"),
          showPaycheckExplainer = showPaycheckExplainer ?: missingField(reader,
              "showPaycheckExplainer")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.Nux,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)

      writer.name("showPaycheckExplainer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showPaycheckExplainer)
    }
  }

  public object Products : Adapter<NuxConfigurationQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.Products {
      var nodes: List<EmployeeProductOffering?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Three kinds of null are allowed. nodes may be absent or null, and both leave it null
          // here because there is no missingField check. The list may also hold null entries, so
          // [null, {...}] yields a two-element list whose first item is null.
          0 ->
              nodes =
                  EmployeeProductOffering_ResponseAdapter.nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return NuxConfigurationQuery.Products(
          nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.Products,
    ) {
      writer.name("nodes")
      // Writing uses the same adapter chain as reading, so a null list is written as JSON null and
      // null entries are written as null elements.
      EmployeeProductOffering_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  /**
   * Wallet uses this adapter for its user field. Its one Boolean field is required, so a local
   * still null after the loop ends in missingField.
   */
  public object User : Adapter<NuxConfigurationQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("disablePaycheckSplitSetupFeatures")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.User {
      var disablePaycheckSplitSetupFeatures: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disablePaycheckSplitSetupFeatures =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NuxConfigurationQuery.User(
          disablePaycheckSplitSetupFeatures = disablePaycheckSplitSetupFeatures ?: missingField(reader,
              "disablePaycheckSplitSetupFeatures")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.User,
    ) {
      writer.name("disablePaycheckSplitSetupFeatures")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.disablePaycheckSplitSetupFeatures)
    }
  }

  public object Wallet : Adapter<NuxConfigurationQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NuxConfigurationQuery.Wallet {
      var user: NuxConfigurationQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user is required: it has no nullable() wrapper, and an absent key reaches missingField
          // when the Wallet is built.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NuxConfigurationQuery.Wallet(
          user = user ?: missingField(reader, "user")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NuxConfigurationQuery.Wallet,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
