/*
 * Converts the JSON response of ConsumerBankingDisclosuresInformationQuery to and from its Kotlin
 * model classes, with one Adapter object for each object type in the response. Data is the entry
 * point. It reads the required consumerBankingProgram, which reads its nested InstantTransferFees
 * and ExpectedDebitCardArrivalTime objects, and the optional wallet, which goes down through User
 * and Offerings to Premium and EarnedWageAccess. Each fromJson collects fields into nullable
 * locals while the reader walks the current object, then builds the model and sends each absent
 * required field to missingField. Each toJson writes the same names in the order of its
 * RESPONSE_NAMES list, and custom scalars are converted by the adapters registered in the
 * CustomScalarAdapters passed down through every call.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingDisclosuresInformationQuery
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

/**
 * Groups the per-type adapters. Each nested object holds only a constant RESPONSE_NAMES list, so
 * the same instances can serve any number of reads and writes.
 */
object ConsumerBankingDisclosuresInformationQuery_ResponseAdapter {

  /**
   * Reads and writes the program's disclosure figures: rates, fees, effective dates, counts, and
   * two nested objects.
   */
  object ConsumerBankingProgram : Adapter<ConsumerBankingDisclosuresInformationQuery.ConsumerBankingProgram> {
        /**
         * The position of each name is the index that selectName returns and that the when
         * branches in fromJson match on. Reordering or inserting a name here means renumbering
         * those branches. toJson writes the same thirteen names in this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("coreApy", "premiumApy",
            "cashReserveApyEffectiveDate", "cashReserveFdicEffectiveDate", "coreForeignTransactionFee",
            "premiumForeignTransactionFee", "numberOfAtmsNationwide", "coreOutOfNetworkAtmFee",
            "premiumOutOfNetworkAtmFee", "roundUpSavingsSafeguardAmount", "maxNumberSavingsGoals",
            "instantTransferFees", "expectedDebitCardArrivalTime")

        /**
         * Expects the reader to be inside the object already, because the obj() wrapper at the
         * call site opens and closes it. Fields are matched by name, not position, so they may
         * arrive in any order. A name that appears twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.ConsumerBankingProgram {
            // Every local starts as null, so a null after the loop means that field never appeared
            // in the object.
            var coreApy: BigDecimal? = null
            var premiumApy: BigDecimal? = null
            var cashReserveApyEffectiveDate: String? = null
            var cashReserveFdicEffectiveDate: String? = null
            var coreForeignTransactionFee: BigDecimal? = null
            var premiumForeignTransactionFee: BigDecimal? = null
            var numberOfAtmsNationwide: Int? = null
            var coreOutOfNetworkAtmFee: Double? = null
            var premiumOutOfNetworkAtmFee: Double? = null
            var roundUpSavingsSafeguardAmount: Double? = null
            var maxNumberSavingsGoals: Int? = null
            var instantTransferFees: ConsumerBankingDisclosuresInformationQuery.InstantTransferFees? = null
            var expectedDebitCardArrivalTime: ConsumerBankingDisclosuresInformationQuery.ExpectedDebitCardArrivalTime? = null
            // Runs once per recognised field. Any selectName result outside 0 to 12 ends the loop,
            // and the object is then treated as fully read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Percentage values become BigDecimal through the adapter registered for that
                    // scalar type. USDollars fields below become Double, and ISO8601Date fields
                    // stay as String.
                    0 -> coreApy = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                    1 -> premiumApy = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                    // The effective dates are kept as the String the ISO8601Date adapter yields;
                    // no date parsing happens in this method.
                    2 -> cashReserveApyEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    3 -> cashReserveFdicEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    4 -> coreForeignTransactionFee = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                    5 -> premiumForeignTransactionFee = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                    // Plain JSON integers go through the built-in IntAdapter, with no custom
                    // scalar lookup.
                    6 -> numberOfAtmsNationwide = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> coreOutOfNetworkAtmFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    8 -> premiumOutOfNetworkAtmFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    9 -> roundUpSavingsSafeguardAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    10 -> maxNumberSavingsGoals = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens the nested JSON object before the field adapter runs and closes
                    // it afterwards, leaving the reader ready for the next name of this object.
                    11 -> instantTransferFees = InstantTransferFees.obj().fromJson(reader, customScalarAdapters)
                    12 -> expectedDebitCardArrivalTime = ExpectedDebitCardArrivalTime.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All thirteen fields are required. Any that is still null goes to missingField, which
            // never returns normally, so a partly filled ConsumerBankingProgram is never built.
            // Example: a response lacking numberOfAtmsNationwide reads the other twelve fields,
            // then fails on that name.
            return ConsumerBankingDisclosuresInformationQuery.ConsumerBankingProgram(
                coreApy = coreApy ?: missingField(reader, "coreApy"),
                premiumApy = premiumApy ?: missingField(reader, "premiumApy"),
                cashReserveApyEffectiveDate = cashReserveApyEffectiveDate ?: missingField(reader, "cashReserveApyEffectiveDate"),
                cashReserveFdicEffectiveDate = cashReserveFdicEffectiveDate ?: missingField(reader, "cashReserveFdicEffectiveDate"),
                coreForeignTransactionFee = coreForeignTransactionFee ?: missingField(reader, "coreForeignTransactionFee"),
                premiumForeignTransactionFee = premiumForeignTransactionFee ?: missingField(reader, "premiumForeignTransactionFee"),
                numberOfAtmsNationwide = numberOfAtmsNationwide ?: missingField(reader, "numberOfAtmsNationwide"),
                coreOutOfNetworkAtmFee = coreOutOfNetworkAtmFee ?: missingField(reader, "coreOutOfNetworkAtmFee"),
                premiumOutOfNetworkAtmFee = premiumOutOfNetworkAtmFee ?: missingField(reader, "premiumOutOfNetworkAtmFee"),
                roundUpSavingsSafeguardAmount = roundUpSavingsSafeguardAmount ?: missingField(reader, "roundUpSavingsSafeguardAmount"),
                maxNumberSavingsGoals = maxNumberSavingsGoals ?: missingField(reader, "maxNumberSavingsGoals"),
                instantTransferFees = instantTransferFees ?: missingField(reader, "instantTransferFees"),
                expectedDebitCardArrivalTime = expectedDebitCardArrivalTime ?: missingField(reader, "expectedDebitCardArrivalTime")
            )
        }

        /**
         * Writes only name/value pairs; the surrounding beginObject and endObject come from the
         * caller's obj() wrapper. Each value goes through the same adapter that fromJson uses for
         * that field, so fromJson can read the output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.ConsumerBankingProgram) {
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
            writer.name("instantTransferFees")
            // Nested objects go through obj() so that each is written inside its own braces after
            // its name.
            InstantTransferFees.obj().toJson(writer, customScalarAdapters, value.instantTransferFees)
            writer.name("expectedDebitCardArrivalTime")
            ExpectedDebitCardArrivalTime.obj().toJson(writer, customScalarAdapters, value.expectedDebitCardArrivalTime)
        }
    }

  /**
   * Top-level data object of the response: a required program and an optional wallet.
   */
  object Data : Adapter<ConsumerBankingDisclosuresInformationQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram", "wallet")

        /**
         * Unlike the other adapters, this one reads wallet through nullable(), so it accepts an
         * explicit JSON null for that field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.Data {
            var consumerBankingProgram: ConsumerBankingDisclosuresInformationQuery.ConsumerBankingProgram? = null
            var wallet: ConsumerBankingDisclosuresInformationQuery.Wallet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The program object is not wrapped in nullable(), so its value must be a JSON
                    // object.
                    0 -> consumerBankingProgram =
                        ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
                    // nullable() yields null for a JSON null without calling Wallet's adapter; a
                    // present object is read through obj() and Wallet.fromJson.
                    1 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only consumerBankingProgram is checked. wallet stays null both when it was JSON null
            // and when its name never appeared, and the two cases look the same afterwards.
            return ConsumerBankingDisclosuresInformationQuery.Data(
                consumerBankingProgram = consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
                wallet = wallet
            )
        }

        /**
         * Writes wallet even when it is null, as an explicit JSON null, so both keys always appear
         * in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.Data) {
            writer.name("consumerBankingProgram")
            ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)
            writer.name("wallet")
            Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
        }
    }

  /**
   * Reads the two dollar amounts of the earned wage access offering. Both are required and both go
   * through the USDollars adapter.
   */
  object EarnedWageAccess : Adapter<ConsumerBankingDisclosuresInformationQuery.EarnedWageAccess> {
        val RESPONSE_NAMES: List<String> = listOf("instantDisbursementFee", "maximumAdvanceAmount")

        /**
         * Indices 0 and 1 match RESPONSE_NAMES; any other result stops the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.EarnedWageAccess {
            var instantDisbursementFee: Double? = null
            var maximumAdvanceAmount: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> instantDisbursementFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    1 -> maximumAdvanceAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an object holding only instantDisbursementFee leaves maximumAdvanceAmount
            // null, so missingField is called with that name and no EarnedWageAccess is returned.
            return ConsumerBankingDisclosuresInformationQuery.EarnedWageAccess(
                instantDisbursementFee = instantDisbursementFee ?: missingField(reader, "instantDisbursementFee"),
                maximumAdvanceAmount = maximumAdvanceAmount ?: missingField(reader, "maximumAdvanceAmount")
            )
        }

        /**
         * Writes the fee before the maximum amount, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.EarnedWageAccess) {
            writer.name("instantDisbursementFee")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.instantDisbursementFee)
            writer.name("maximumAdvanceAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.maximumAdvanceAmount)
        }
    }

  /**
   * Reads the card arrival range as two whole-day counts.
   */
  object ExpectedDebitCardArrivalTime : Adapter<ConsumerBankingDisclosuresInformationQuery.ExpectedDebitCardArrivalTime> {
        val RESPONSE_NAMES: List<String> = listOf("minimumInDays", "maximumInDays")

        /**
         * Example: an object with maximumInDays 10 followed by minimumInDays 5 makes selectName
         * return 1, then 0, then end the loop. The result has minimumInDays 5 and maximumInDays
         * 10, because field order in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.ExpectedDebitCardArrivalTime {
            var minimumInDays: Int? = null
            var maximumInDays: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> minimumInDays = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maximumInDays = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both bounds are required; the values are passed on as read, with no comparison
            // between them here.
            return ConsumerBankingDisclosuresInformationQuery.ExpectedDebitCardArrivalTime(
                minimumInDays = minimumInDays ?: missingField(reader, "minimumInDays"),
                maximumInDays = maximumInDays ?: missingField(reader, "maximumInDays")
            )
        }

        /**
         * Writes minimum before maximum, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.ExpectedDebitCardArrivalTime) {
            writer.name("minimumInDays")
            IntAdapter.toJson(writer, customScalarAdapters, value.minimumInDays)
            writer.name("maximumInDays")
            IntAdapter.toJson(writer, customScalarAdapters, value.maximumInDays)
        }
    }

  /**
   * Reads the instant transfer fee as minimum and maximum dollar bounds plus a percentage rate.
   */
  object InstantTransferFees : Adapter<ConsumerBankingDisclosuresInformationQuery.InstantTransferFees> {
        /**
         * The order is maximum, minimum, percentage, and indices 0, 1 and 2 in fromJson refer to
         * this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("maximum", "minimum", "percentage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.InstantTransferFees {
            var maximum: Double? = null
            var minimum: Double? = null
            var percentage: BigDecimal? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> maximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    1 -> minimum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    // percentage uses the Percentage scalar and so is a BigDecimal, while the two
                    // bounds are Double values from the USDollars adapter.
                    2 -> percentage = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required; the first absent one goes to missingField.
            return ConsumerBankingDisclosuresInformationQuery.InstantTransferFees(
                maximum = maximum ?: missingField(reader, "maximum"),
                minimum = minimum ?: missingField(reader, "minimum"),
                percentage = percentage ?: missingField(reader, "percentage")
            )
        }

        /**
         * Writes the three fields in RESPONSE_NAMES order, each through the same scalar adapter
         * that fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.InstantTransferFees) {
            writer.name("maximum")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.maximum)
            writer.name("minimum")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.minimum)
            writer.name("percentage")
            customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percentage)
        }
    }

  /**
   * Reads the two offerings under the user. Both are required objects, and each is read through
   * obj().
   */
  object Offerings : Adapter<ConsumerBankingDisclosuresInformationQuery.Offerings> {
        val RESPONSE_NAMES: List<String> = listOf("premium", "earnedWageAccess")

        /**
         * Index 0 reads premium and index 1 reads earnedWageAccess; both are opened by obj()
         * before their adapters run.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.Offerings {
            var premium: ConsumerBankingDisclosuresInformationQuery.Premium? = null
            var earnedWageAccess: ConsumerBankingDisclosuresInformationQuery.EarnedWageAccess? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> premium = Premium.obj().fromJson(reader, customScalarAdapters)
                    1 -> earnedWageAccess = EarnedWageAccess.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither offering may be absent, so a user whose offerings lack either one makes the
            // whole read fail.
            return ConsumerBankingDisclosuresInformationQuery.Offerings(
                premium = premium ?: missingField(reader, "premium"),
                earnedWageAccess = earnedWageAccess ?: missingField(reader, "earnedWageAccess")
            )
        }

        /**
         * Writes premium first and earnedWageAccess second, each as a braced object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.Offerings) {
            writer.name("premium")
            Premium.obj().toJson(writer, customScalarAdapters, value.premium)
            writer.name("earnedWageAccess")
            EarnedWageAccess.obj().toJson(writer, customScalarAdapters, value.earnedWageAccess)
        }
    }

  /**
   * Reads the premium offering details: a plain string, a dollar amount and an integer.
   */
  object Premium : Adapter<ConsumerBankingDisclosuresInformationQuery.Premium> {
        val RESPONSE_NAMES: List<String> = listOf("helpCenterUrl", "qualifyingDepositAmount",
            "qualifyingDepositWindow")

        /**
         * Follows the same collect-then-check pattern, with three indices matching RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.Premium {
            var helpCenterUrl: String? = null
            var qualifyingDepositAmount: Double? = null
            var qualifyingDepositWindow: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // helpCenterUrl is an ordinary GraphQL String read by StringAdapter, not a
                    // custom scalar.
                    0 -> helpCenterUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> qualifyingDepositAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    // qualifyingDepositWindow is a plain Int read by IntAdapter; this code does
                    // not fix its unit.
                    2 -> qualifyingDepositWindow = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, checked in declaration order.
            return ConsumerBankingDisclosuresInformationQuery.Premium(
                helpCenterUrl = helpCenterUrl ?: missingField(reader, "helpCenterUrl"),
                qualifyingDepositAmount = qualifyingDepositAmount ?: missingField(reader, "qualifyingDepositAmount"),
                qualifyingDepositWindow = qualifyingDepositWindow ?: missingField(reader, "qualifyingDepositWindow")
            )
        }

        /**
         * Writes the string, the dollar amount and the integer, each through the matching adapter
         * from fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.Premium) {
            writer.name("helpCenterUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.helpCenterUrl)
            writer.name("qualifyingDepositAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.qualifyingDepositAmount)
            writer.name("qualifyingDepositWindow")
            IntAdapter.toJson(writer, customScalarAdapters, value.qualifyingDepositWindow)
        }
    }

  /**
   * Reads the user object, whose only field is offerings.
   */
  object User : Adapter<ConsumerBankingDisclosuresInformationQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("offerings")

        /**
         * With a one-name list, selectName yields 0 for offerings, and any other result ends the
         * loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.User {
           var offerings: ConsumerBankingDisclosuresInformationQuery.Offerings? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // offerings is required, so a user object without it fails, even though the wallet
          // holding that user may itself be null in Data.
          return ConsumerBankingDisclosuresInformationQuery.User(
           offerings = offerings ?: missingField(reader, "offerings")
          )
        }

        /**
         * Writes the single offerings field as a braced object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.User) {
            writer.name("offerings")
            Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
        }
    }

  /**
   * Reads the wallet object, whose only field is the user. Data reaches this adapter through
   * Wallet.obj().nullable().
   */
  object Wallet : Adapter<ConsumerBankingDisclosuresInformationQuery.Wallet> {
        val RESPONSE_NAMES: List<String> = listOf("user")

        /**
         * Only runs for a non-null wallet, because nullable() in Data handles the JSON null case
         * before this method is called.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingDisclosuresInformationQuery.Wallet {
           var user: ConsumerBankingDisclosuresInformationQuery.User? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> user = User.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // user is required once a wallet object is present; only the wallet as a whole may be
          // null.
          return ConsumerBankingDisclosuresInformationQuery.Wallet(
           user = user ?: missingField(reader, "user")
          )
        }

        /**
         * Data.toJson calls this through nullable(), so it only writes a non-null wallet, whose
         * user is always written as an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingDisclosuresInformationQuery.Wallet) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }
}
