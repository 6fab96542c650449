/*
 * Converts the ConsumerTransactionDetail fragment between its JSON response form and its Kotlin
 * data class, in both directions. Each of the three adapter objects handles one level of nesting.
 * The transaction adapter hands its category field to Category, and Category hands its icon to
 * Icon. Each nested adapter is wrapped with obj(), so that the nested object's braces are consumed
 * or written at that point. Every adapter reads fields by their index in its RESPONSE_NAMES list
 * and holds them in local nullables before building the result, then writes them back in that same
 * list order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

object ConsumerTransactionDetailImpl_ResponseAdapter {
  /**
   * Both fromJson and toJson work on the members of an object the caller has already opened;
   * neither opens nor closes the braces itself, so the caller must do that or wrap this adapter
   * with obj(), as is done for Category and Icon below.
   */
  object ConsumerTransactionDetail : Adapter<com.telmedor.money.data.service.fragment.ConsumerTransactionDetail> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * numbered branches in fromJson; inserting or reordering a name without renumbering the
     * branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "availableDate", "createdDate", "description", "disputable", "isCredit", "settledDate", "transactionId", "transactionStatus", "voidedDate", "runningAccountBalance", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.ConsumerTransactionDetail {
      // Every slot starts as null, so after the loop a null required slot means the key never
      // appeared; if a key appears twice, the later value overwrites the earlier one.
      var _amount: Double? = null
      var _availableDate: String? = null
      var _createdDate: String? = null
      var _description: String? = null
      var _disputable: ConsumerBankingTransactionDisputableType? = null
      var _isCredit: Boolean? = null
      var _settledDate: String? = null
      var _transactionId: String? = null
      var _transactionStatus: TransactionStatusType? = null
      var _voidedDate: String? = null
      var _runningAccountBalance: Double? = null
      var _category: com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Category? = null
      // selectName yields the index of the next recognized key; any result that no branch matches
      // ends the loop, and the collected values are then checked and assembled.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _disputable = ConsumerBankingTransactionDisputableType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // runningAccountBalance is the USDollars custom scalar, so it is decoded through
          // whatever adapter customScalarAdapters holds for USDollars.type, and nullable() lets a
          // JSON null through as null.
          10 -> _runningAccountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // category may be JSON null; otherwise obj() opens the nested object, runs
          // Category.fromJson on its members and closes it.
          11 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field that never appeared makes missingField throw with that field's name;
      // only absence triggers this, so values such as amount 0.0 or isCredit false pass, while the
      // optional dates, balance and category may stay null.
      return com.telmedor.money.data.service.fragment.ConsumerTransactionDetail(
        amount = _amount ?: missingField(reader, "amount"),
        availableDate = _availableDate,
        createdDate = _createdDate ?: missingField(reader, "createdDate"),
        description = _description ?: missingField(reader, "description"),
        disputable = _disputable ?: missingField(reader, "disputable"),
        isCredit = _isCredit ?: missingField(reader, "isCredit"),
        settledDate = _settledDate,
        transactionId = _transactionId ?: missingField(reader, "transactionId"),
        transactionStatus = _transactionStatus ?: missingField(reader, "transactionStatus"),
        voidedDate = _voidedDate,
        runningAccountBalance = _runningAccountBalance,
        category = _category
      )
    }

    /**
     * Writes each name before its value, in RESPONSE_NAMES order, and writes null optional fields
     * as JSON null instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.ConsumerTransactionDetail) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("availableDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disputable")
      ConsumerBankingTransactionDisputableType_ResponseAdapter.toJson(writer, customScalarAdapters, value.disputable)
      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)
      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionStatus)
      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)
      writer.name("runningAccountBalance")
      // Uses the same registered USDollars adapter as fromJson, so the balance is written in the
      // form that reading expects.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.runningAccountBalance)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Unlike the transaction, a category has no optional fields: displayName, id and icon must all
   * be present.
   */
  object Category : Adapter<com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Category> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "id", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Category {
      var _displayName: String? = null
      var _id: String? = null
      var _icon: com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Icon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon has no nullable() wrapper, unlike category above, so only an object value is
          // expected here; obj() handles its braces.
          2 -> _icon = Icon.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a category with displayName and id but no icon key leaves _icon null, so
      // missingField throws for "icon" and parsing of the whole transaction fails.
      return com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Category(
        displayName = _displayName ?: missingField(reader, "displayName"),
        id = _id ?: missingField(reader, "id"),
        icon = _icon ?: missingField(reader, "icon")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Category) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object Icon : Adapter<com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Icon> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Icon {
      var _url: String? = null
      // break@loop leaves the while loop just as the plain break does in the other two adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An icon object without a url key fails through missingField.
      return com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Icon(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.ConsumerTransactionDetail.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
