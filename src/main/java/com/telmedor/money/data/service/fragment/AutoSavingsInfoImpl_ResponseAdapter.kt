/*
 * Converts the auto-savings fragment between Apollo JSON streams and the AutoSavingsInfo classes,
 * with one adapter object per class. AutoSavingsInfo hands its single field to PaycheckSplit.
 * PaycheckSplit reads __typename first. For the variant that matches, it rewinds the reader and
 * lets that variant's adapter pull its own field from the same JSON object. Writing mirrors this:
 * the variant's field lands inside the paycheck split object next to __typename. Dollar amounts
 * and percentages pass through custom scalar adapters looked up in the CustomScalarAdapters given
 * to every call.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

object AutoSavingsInfoImpl_ResponseAdapter {
  object AutoSavingsInfo : Adapter<com.telmedor.money.data.service.fragment.AutoSavingsInfo> {
    /**
     * A name's position in this list is the index selectName returns and the when branch matches
     * on, so reordering names means changing both.
     */
    val RESPONSE_NAMES: List<String> = listOf("paycheckSplit")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AutoSavingsInfo {
      var _paycheckSplit: com.telmedor.money.data.service.fragment.AutoSavingsInfo.PaycheckSplit? = null
      // Keys are read until selectName yields anything other than 0; if the key never appears,
      // _paycheckSplit stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind calls in PaycheckSplit.fromJson
          // rely on to go back to its start.
          0 -> _paycheckSplit = PaycheckSplit.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent paycheckSplit makes missingField throw rather than return a partly built object.
      return com.telmedor.money.data.service.fragment.AutoSavingsInfo(
        paycheckSplit = _paycheckSplit ?: missingField(reader, "paycheckSplit"),
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.AutoSavingsInfo) {
      // obj(true) wraps the split in its own JSON object, while PaycheckSplit.toJson only writes
      // the fields inside it.
      writer.name("paycheckSplit")
      PaycheckSplit.obj(true).toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }
  
  object PaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.AutoSavingsInfo.PaycheckSplit> {
    /**
     * Only __typename is read in the first pass; variant fields are read after the concrete type
     * is known.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AutoSavingsInfo.PaycheckSplit {
      var _onRemainderPaycheckSplit: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnRemainderPaycheckSplit? = null
      var `__typename`: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename decides which variant gets parsed, so a response without it fails here with
      // IllegalStateException.
      check(`__typename` != null) { "__typename was not found" }
      var _onDollarAmountPaycheckSplit: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnDollarAmountPaycheckSplit? = null
      // Each possibleTypes check tests the concrete type name against one variant. With __typename
      // "DollarAmountPaycheckSplit" only this block runs. An unrecognised name leaves all three
      // variants null while __typename is still returned.
      if (possibleTypes("DollarAmountPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          `__typename`,customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of the buffered object, so the variant adapter
        // can find its key after the first pass has gone past it.
        reader.rewind()
        _onDollarAmountPaycheckSplit = OnDollarAmountPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      var _onPercentPaycheckSplit: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnPercentPaycheckSplit? = null
      if (possibleTypes("PercentPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          `__typename`, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPercentPaycheckSplit = OnPercentPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      // The three checks are separate ifs, not else-if, and each one tests the same __typename
      // independently.
      if (possibleTypes("RemainderPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          `__typename`,customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onRemainderPaycheckSplit = OnRemainderPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.AutoSavingsInfo.PaycheckSplit(
        `__typename` = `__typename`,
        onDollarAmountPaycheckSplit = _onDollarAmountPaycheckSplit,
        onPercentPaycheckSplit = _onPercentPaycheckSplit,
        onRemainderPaycheckSplit = _onRemainderPaycheckSplit,
      )
    }
    
    /**
     * Writes __typename and then each non-null variant's field straight into the same object with
     * no wrapping name, matching how fromJson reads them back from one flat object; a percent
     * split therefore produces __typename and percent side by side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.AutoSavingsInfo.PaycheckSplit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      if (value.onDollarAmountPaycheckSplit != null) {
        OnDollarAmountPaycheckSplit.toJson(writer, customScalarAdapters, value.onDollarAmountPaycheckSplit)
      }
      if (value.onPercentPaycheckSplit != null) {
        OnPercentPaycheckSplit.toJson(writer, customScalarAdapters, value.onPercentPaycheckSplit)
      }
      if (value.onRemainderPaycheckSplit != null) {
        OnRemainderPaycheckSplit.toJson(writer, customScalarAdapters, value.onRemainderPaycheckSplit)
      }
    }
  }
  
  object OnDollarAmountPaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnDollarAmountPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("amount")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnDollarAmountPaycheckSplit {
      var _amount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars values are decoded as Double by whichever adapter is registered for that
          // scalar type in customScalarAdapters.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A dollar split without amount fails through missingField even though its __typename
      // matched.
      return com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnDollarAmountPaycheckSplit(
        amount = _amount ?: missingField(reader, "amount"),
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnDollarAmountPaycheckSplit) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }
  
  object OnPercentPaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnPercentPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("percent")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnPercentPaycheckSplit {
      var _percent: BigDecimal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Percentage values are decoded as BigDecimal by the adapter registered for that scalar
          // type.
          0 -> _percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnPercentPaycheckSplit(
        percent = _percent ?: missingField(reader, "percent"),
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnPercentPaycheckSplit) {
      writer.name("percent")
      // Encoding uses the same registered Percentage adapter as decoding, so a value written here
      // reads back through fromJson.
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)
    }
  }
  
  object OnRemainderPaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnRemainderPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("description")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnRemainderPaycheckSplit {
      var _description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A remainder split without description fails through missingField even though its
      // __typename matched.
      return com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnRemainderPaycheckSplit(
        description = _description ?: missingField(reader, "description"),
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.AutoSavingsInfo.OnRemainderPaycheckSplit) {
      // Writes only the key and value; the enclosing object is opened and closed by the adapter
      // that wraps PaycheckSplit.
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
