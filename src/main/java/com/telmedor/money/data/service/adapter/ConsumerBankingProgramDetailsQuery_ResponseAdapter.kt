/*
 * Converts the consumer banking program details response between JSON and its Kotlin data classes,
 * using Apollo's JsonReader and JsonWriter. The outer Data adapter handles the single top-level
 * field and passes the nested object to the ConsumerBankingProgram adapter through obj(), which
 * opens and closes the JSON object around the inner calls. Each fromJson reads fields by their
 * position in its RESPONSE_NAMES list into nullable locals, then builds the result, and
 * missingField stops it when a required field never appeared. Custom scalars are decoded by
 * adapters looked up in customScalarAdapters, so the registry must supply adapters producing the
 * BigDecimal, String and Double types named here.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingProgramDetailsQuery
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

object ConsumerBankingProgramDetailsQuery_ResponseAdapter {
    object Data : Adapter<ConsumerBankingProgramDetailsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingProgramDetailsQuery.Data {
            // Stays null until the key is read, and if the response never has the key,
            // missingField reports it by name below.
            var _consumerBankingProgram: ConsumerBankingProgramDetailsQuery.ConsumerBankingProgram? = null
            while(true) {
              // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means
              // consumerBankingProgram, and any other result leaves the loop.
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so that it reads the whole JSON object for this
                // field, braces included.
                0 -> _consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The object is built only after the loop, so the order of keys in the JSON does not
            // matter.
            return ConsumerBankingProgramDetailsQuery.Data(
              consumerBankingProgram = _consumerBankingProgram ?: missingField(reader, "consumerBankingProgram")
            )
        }

        /**
         * Writes only the name and the value, and the braces of the enclosing object come from
         * whatever wraps this adapter, as obj() does for the nested object here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingProgramDetailsQuery.Data) {
            writer.name("consumerBankingProgram")
            ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)
        }

          /**
           * selectName returns a position in this list, so this list must stay in step with the
           * branch numbers in fromJson.
           */
          val RESPONSE_NAMES = listOf("consumerBankingProgram")
      }

    object ConsumerBankingProgram : Adapter<ConsumerBankingProgramDetailsQuery.ConsumerBankingProgram> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingProgramDetailsQuery.ConsumerBankingProgram {
            // One nullable local per field: a value read from the JSON replaces null, and a key
            // that appears twice keeps the later value.
            var _coreApy: BigDecimal? = null
            var _premiumApy: BigDecimal? = null
            var _cashReserveApyEffectiveDate: String? = null
            var _cashReserveFdicEffectiveDate: String? = null
            var _coreForeignTransactionFee: BigDecimal? = null
            var _premiumForeignTransactionFee: BigDecimal? = null
            var _numberOfAtmsNationwide: Int? = null
            var _coreOutOfNetworkAtmFee: Double? = null
            var _premiumOutOfNetworkAtmFee: Double? = null
            var _roundUpSavingsSafeguardAmount: Double? = null
            var _maxNumberSavingsGoals: Int? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Percentage, ISO8601Date and USDollars are custom scalars, so each read looks up
                // the adapter in customScalarAdapters, and the type argument only states the
                // Kotlin type that adapter is expected to produce.
                0 -> _coreApy = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                1 -> _premiumApy = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                2 -> _cashReserveApyEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                3 -> _cashReserveFdicEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                4 -> _coreForeignTransactionFee = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                5 -> _premiumForeignTransactionFee = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                // Plain GraphQL Int fields use the built-in IntAdapter with no registry lookup.
                6 -> _numberOfAtmsNationwide = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> _coreOutOfNetworkAtmFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                8 -> _premiumOutOfNetworkAtmFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                9 -> _roundUpSavingsSafeguardAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                // For example, a key of maxNumberSavingsGoals sits at position 10 in
                // RESPONSE_NAMES, so its value lands in _maxNumberSavingsGoals.
                10 -> _maxNumberSavingsGoals = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // All eleven fields are required, and the first local that is still null stops
            // construction at missingField with that field's name.
            return ConsumerBankingProgramDetailsQuery.ConsumerBankingProgram(
              coreApy = _coreApy ?: missingField(reader, "coreApy"),
              premiumApy = _premiumApy ?: missingField(reader, "premiumApy"),
              cashReserveApyEffectiveDate = _cashReserveApyEffectiveDate ?: missingField(reader, "cashReserveApyEffectiveDate"),
              cashReserveFdicEffectiveDate = _cashReserveFdicEffectiveDate ?: missingField(reader, "cashReserveFdicEffectiveDate"),
              coreForeignTransactionFee = _coreForeignTransactionFee ?: missingField(reader, "coreForeignTransactionFee"),
              premiumForeignTransactionFee = _premiumForeignTransactionFee ?: missingField(reader, "premiumForeignTransactionFee"),
              numberOfAtmsNationwide = _numberOfAtmsNationwide ?: missingField(reader, "numberOfAtmsNationwide"),
              coreOutOfNetworkAtmFee = _coreOutOfNetworkAtmFee ?: missingField(reader, "coreOutOfNetworkAtmFee"),
              premiumOutOfNetworkAtmFee = _premiumOutOfNetworkAtmFee ?: missingField(reader, "premiumOutOfNetworkAtmFee"),
              roundUpSavingsSafeguardAmount = _roundUpSavingsSafeguardAmount ?: missingField(reader, "roundUpSavingsSafeguardAmount"),
              maxNumberSavingsGoals = _maxNumberSavingsGoals ?: missingField(reader, "maxNumberSavingsGoals")
            )
        }

        /**
         * Writes the eleven fields in RESPONSE_NAMES order, each with the same adapter its branch
         * in fromJson uses, so fromJson can read the output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingProgramDetailsQuery.ConsumerBankingProgram) {
            writer.name("coreApy")
            customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.coreApy)
            writer.name("premiumApy")
            customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.premiumApy)
            writer.name("cashReserveApyEffectiveDate")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.cashReserveApyEffectiveDate)
            writer.name("cashReserveFdicEffectiveDate")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.cashReserveFdicEffectiveDate)
            writer.name("coreForeignTransactionFee")
            customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.coreForeignTransactionFee)
            writer.name("premiumForeignTransactionFee")
            customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.premiumForeignTransactionFee)
            writer.name("numberOfAtmsNationwide")
            IntAdapter.toJson(writer, customScalarAdapters, value.numberOfAtmsNationwide)
            writer.name("coreOutOfNetworkAtmFee")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.coreOutOfNetworkAtmFee)
            writer.name("premiumOutOfNetworkAtmFee")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.premiumOutOfNetworkAtmFee)
            writer.name("roundUpSavingsSafeguardAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.roundUpSavingsSafeguardAmount)
            writer.name("maxNumberSavingsGoals")
            IntAdapter.toJson(writer, customScalarAdapters, value.maxNumberSavingsGoals)
        }

          /**
           * The positions 0 to 10 in this list match the when branches in fromJson one for one, so
           * reordering this list without changing those branches would store values in the wrong
           * fields.
           */
          val RESPONSE_NAMES = listOf("coreApy", "premiumApy", "cashReserveApyEffectiveDate", "cashReserveFdicEffectiveDate", "coreForeignTransactionFee", "premiumForeignTransactionFee", "numberOfAtmsNationwide", "coreOutOfNetworkAtmFee", "premiumOutOfNetworkAtmFee", "roundUpSavingsSafeguardAmount", "maxNumberSavingsGoals")
      }
}
