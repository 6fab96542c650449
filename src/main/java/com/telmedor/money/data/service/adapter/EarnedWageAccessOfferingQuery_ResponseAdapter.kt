/*
 * Converts the JSON response of EarnedWageAccessOfferingQuery to and from its model classes, with
 * one adapter object for each nesting level. Reading goes Data → Wallet → User → Offerings →
 * EarnedWageAccess, and EarnedWageAccess also reads its two small nested amount objects. Each
 * parent passes a nested object to the child adapter wrapped in obj(), which opens and closes that
 * JSON object around the child's fromJson or toJson. In every adapter, the positions in
 * RESPONSE_NAMES must line up with the numbered when branches in fromJson, and toJson writes the
 * same keys in the same order. A required key that never arrives makes missingField throw, while a
 * nullable field that is absent simply stays null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EarnedWageAccessOfferingQuery
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.TileChinstrapCtaType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessEnrollmentStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TileChinstrapCtaType_ResponseAdapter

/**
 * The nested objects hold no mutable state, only fixed name lists. The same instances therefore
 * serve every response, and parents refer to them directly, as Data does with Wallet.
 */
object EarnedWageAccessOfferingQuery_ResponseAdapter {
    object Data: Adapter<EarnedWageAccessOfferingQuery.Data> {
        /**
         * The reader must already be inside the top-level object, because this adapter calls
         * selectName without opening an object itself. There is no missingField check at this
         * level, so an absent "wallet" key and a JSON null both give Data(wallet = null) without
         * failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.Data {
            var _wallet: EarnedWageAccessOfferingQuery.Wallet? = null
            // In the Apollo reader, selectName returns the position in RESPONSE_NAMES of the next
            // known key and skips keys that are not in the list. It returns -1 when the object has
            // no keys left, which falls into else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null and returns null. Otherwise obj() opens the
                    // nested object, runs Wallet.fromJson inside it and then closes it. If
                    // "wallet" appears twice, the later value overwrites the earlier one.
                    0 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EarnedWageAccessOfferingQuery.Data(
                wallet = _wallet
            )
        }

        /**
         * Writes only the key and its value. The surrounding object is opened and closed by the
         * caller, which matches what fromJson assumes. A null wallet is written as JSON null, not
         * left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.Data) {
            writer.name("wallet")
            Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
        }

        /**
         * Position 0 in this list is the 0 branch in fromJson, so the list and the branches must
         * change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("wallet")
    }

    object Wallet: Adapter<EarnedWageAccessOfferingQuery.Wallet> {
        /**
         * Unlike wallet, user is required. obj() is used without nullable(), so a JSON null for
         * "user" is rejected when the object adapter tries to open an object. An absent key is
         * caught by the check after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.Wallet {
            var _user: EarnedWageAccessOfferingQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws an error that names the field and the reader's current path.
            // Because of that, the constructor below never receives a null user.
            if (_user == null) {
                missingField(reader, "user")
            }
            return EarnedWageAccessOfferingQuery.Wallet(
                user = _user
            )
        }

        /**
         * Writes the user object through obj(), which adds the braces around User.toJson's own
         * key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.Wallet) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }

        val RESPONSE_NAMES: List<String> = listOf("user")
    }

    object User: Adapter<EarnedWageAccessOfferingQuery.User> {
        /**
         * Same pattern one level down: "offerings" is required, and its object is read by the
         * Offerings adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.User {
            var _offerings: EarnedWageAccessOfferingQuery.Offerings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response with "user": {} ends the loop at once, leaves _offerings null and throws
            // here naming "offerings".
            if (_offerings == null) {
                missingField(reader, "offerings")
            }
            return EarnedWageAccessOfferingQuery.User(
                offerings = _offerings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.User) {
            writer.name("offerings")
            Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
        }

        val RESPONSE_NAMES: List<String> = listOf("offerings")
    }

    object Offerings: Adapter<EarnedWageAccessOfferingQuery.Offerings> {
        /**
         * Last plain link in the chain. It hands the required "earnedWageAccess" object to the
         * adapter below, which holds all the actual values.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.Offerings {
            var _earnedWageAccess: EarnedWageAccessOfferingQuery.EarnedWageAccess? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _earnedWageAccess = EarnedWageAccess.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws if "earnedWageAccess" never appeared, with the same path-bearing error as the
            // levels above.
            if (_earnedWageAccess == null) {
                missingField(reader, "earnedWageAccess")
            }
            return EarnedWageAccessOfferingQuery.Offerings(
                earnedWageAccess = _earnedWageAccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.Offerings) {
            writer.name("earnedWageAccess")
            EarnedWageAccess.obj().toJson(writer, customScalarAdapters, value.earnedWageAccess)
        }

        val RESPONSE_NAMES: List<String> = listOf("earnedWageAccess")
    }

    object EarnedWageAccess: Adapter<EarnedWageAccessOfferingQuery.EarnedWageAccess> {
        /**
         * Reads 20 keys. Fifteen of them are required and checked after the loop. Five are
         * nullable and passed through unchecked: clairEmbeddedWidgetFaqUrl,
         * directDepositAmountSetting, embeddedWidgetUrl, onboardingStatus and tileChinstrapCta.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.EarnedWageAccess {
            // Every local starts as null, so after the loop a null in a required field means its
            // key never arrived. For nullable fields, an absent key and an explicit JSON null give
            // the same result.
            var _canShowOnDemandPayUpsells: Boolean? = null
            var _clairEmbeddedWidgetFaqUrl: String? = null
            var _clairPrivacyPolicyUrl: String? = null
            var _directDepositAmountSetting: Double? = null
            var _embeddedWidgetUrl: String? = null
            var _instantDisbursementFee: Double? = null
            var _minimumAdvanceAmount: Double? = null
            var _maximumAdvanceAmount: Double? = null
            var _showFirstToReceiveFundsDirectDepositAlert: Boolean? = null
            var _status: EarnedWageAccessEnrollmentStatus? = null
            var _onboardingStatus: EarnedWageAccessOnboardingStatus? = null
            var _basicLimitPerPaycheck: Double? = null
            var _premiumLimitPerPaycheck: Double? = null
            var _customerAvailableAdvanceAmount: EarnedWageAccessOfferingQuery.CustomerAvailableAdvanceAmount? = null
            var _customerMaximumAdvanceAmountPerAdvance: EarnedWageAccessOfferingQuery.CustomerMaximumAdvanceAmountPerAdvance? = null
            var _tileChinstrapCta: TileChinstrapCtaType? = null
            var _shouldShowOnDemandPayToExternalAccountOnboarding: Boolean? = null
            var _externalDebitCardInstantDisbursementFee: Double? = null
            var _externalAccountMaximumAdvanceAmountPerPayPeriod: Double? = null
            var _externalAccountMaximumPerAdvanceAmount: Double? = null
            // Keys may come in any order, and each branch writes only its own local. If a key is
            // repeated, the last occurrence wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter and StringAdapter read non-null tokens only. A JSON null for
                    // one of these required fields therefore fails here, while the missingField
                    // checks below catch only keys that never arrived.
                    0 -> _canShowOnDemandPayUpsells = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter lets the FAQ URL be null. Compare
                    // clairPrivacyPolicyUrl on the next line, which uses StringAdapter and is
                    // required.
                    1 -> _clairEmbeddedWidgetFaqUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _clairPrivacyPolicyUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // USDollars is a custom scalar. Its Double adapter is looked up in
                    // customScalarAdapters by USDollars.type on every use, so how money values are
                    // converted depends on the adapter registered for that type. nullable() lets
                    // directDepositAmountSetting be null.
                    3 -> _directDepositAmountSetting = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _embeddedWidgetUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The same lookup without nullable(). This field and the later money fields
                    // read this way (minimum, maximum, basic, premium and the three
                    // external-account values) are all required.
                    5 -> _instantDisbursementFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    6 -> _minimumAdvanceAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    7 -> _maximumAdvanceAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    8 -> _showFirstToReceiveFundsDirectDepositAlert = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // status uses the enum adapter directly and is required. onboardingStatus on
                    // the next line is wrapped in nullable() and may be null.
                    9 -> _status = EarnedWageAccessEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _onboardingStatus = EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> _basicLimitPerPaycheck = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    12 -> _premiumLimitPerPaycheck = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    // Both nested amount objects are required. Each is read by its own adapter
                    // further down, with obj() bracketing the nested JSON object.
                    13 -> _customerAvailableAdvanceAmount = CustomerAvailableAdvanceAmount.obj().fromJson(reader, customScalarAdapters)
                    14 -> _customerMaximumAdvanceAmountPerAdvance = CustomerMaximumAdvanceAmountPerAdvance.obj().fromJson(reader, customScalarAdapters)
                    // tileChinstrapCta is nullable. An absent key or a null both leave it null,
                    // with no error.
                    15 -> _tileChinstrapCta = TileChinstrapCtaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    16 -> _shouldShowOnDemandPayToExternalAccountOnboarding = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    17 -> _externalDebitCardInstantDisbursementFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    18 -> _externalAccountMaximumAdvanceAmountPerPayPeriod = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    19 -> _externalAccountMaximumPerAdvanceAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There are fifteen checks, one for each non-nullable field, and they run in this
            // fixed order. The first missing field throws and ends the read. For example, if both
            // "status" and "clairPrivacyPolicyUrl" are missing, only clairPrivacyPolicyUrl is
            // reported.
            if (_canShowOnDemandPayUpsells == null) {
                missingField(reader, "canShowOnDemandPayUpsells")
            }
            if (_clairPrivacyPolicyUrl == null) {
                missingField(reader, "clairPrivacyPolicyUrl")
            }
            if (_instantDisbursementFee == null) {
                missingField(reader, "instantDisbursementFee")
            }
            if (_minimumAdvanceAmount == null) {
                missingField(reader, "minimumAdvanceAmount")
            }
            if (_maximumAdvanceAmount == null) {
                missingField(reader, "maximumAdvanceAmount")
            }
            if (_showFirstToReceiveFundsDirectDepositAlert == null) {
                missingField(reader, "showFirstToReceiveFundsDirectDepositAlert")
            }
            // status is checked here even though it was read with the enum adapter; this check
            // covers the case where the key is absent.
            if (_status == null) {
                missingField(reader, "status")
            }
            if (_basicLimitPerPaycheck == null) {
                missingField(reader, "basicLimitPerPaycheck")
            }
            if (_premiumLimitPerPaycheck == null) {
                missingField(reader, "premiumLimitPerPaycheck")
            }
            // Because the nested objects are read with obj() and no nullable(), this check fires
            // only when the key itself is missing.
            if (_customerAvailableAdvanceAmount == null) {
                missingField(reader, "customerAvailableAdvanceAmount")
            }
            if (_customerMaximumAdvanceAmountPerAdvance == null) {
                missingField(reader, "customerMaximumAdvanceAmountPerAdvance")
            }
            if (_shouldShowOnDemandPayToExternalAccountOnboarding == null) {
                missingField(reader, "shouldShowOnDemandPayToExternalAccountOnboarding")
            }
            if (_externalDebitCardInstantDisbursementFee == null) {
                missingField(reader, "externalDebitCardInstantDisbursementFee")
            }
            if (_externalAccountMaximumAdvanceAmountPerPayPeriod == null) {
                missingField(reader, "externalAccountMaximumAdvanceAmountPerPayPeriod")
            }
            if (_externalAccountMaximumPerAdvanceAmount == null) {
                missingField(reader, "externalAccountMaximumPerAdvanceAmount")
            }
            // Every required local has passed its check by this point. The five nullable locals go
            // into the model as they are, null included.
            return EarnedWageAccessOfferingQuery.EarnedWageAccess(
                canShowOnDemandPayUpsells = _canShowOnDemandPayUpsells,
                clairEmbeddedWidgetFaqUrl = _clairEmbeddedWidgetFaqUrl,
                clairPrivacyPolicyUrl = _clairPrivacyPolicyUrl,
                directDepositAmountSetting = _directDepositAmountSetting,
                embeddedWidgetUrl = _embeddedWidgetUrl,
                instantDisbursementFee = _instantDisbursementFee,
                minimumAdvanceAmount = _minimumAdvanceAmount,
                maximumAdvanceAmount = _maximumAdvanceAmount,
                showFirstToReceiveFundsDirectDepositAlert = _showFirstToReceiveFundsDirectDepositAlert,
                status = _status,
                onboardingStatus = _onboardingStatus,
                basicLimitPerPaycheck = _basicLimitPerPaycheck,
                premiumLimitPerPaycheck = _premiumLimitPerPaycheck,
                customerAvailableAdvanceAmount = _customerAvailableAdvanceAmount,
                customerMaximumAdvanceAmountPerAdvance = _customerMaximumAdvanceAmountPerAdvance,
                tileChinstrapCta = _tileChinstrapCta,
                shouldShowOnDemandPayToExternalAccountOnboarding = _shouldShowOnDemandPayToExternalAccountOnboarding,
                externalDebitCardInstantDisbursementFee = _externalDebitCardInstantDisbursementFee,
                externalAccountMaximumAdvanceAmountPerPayPeriod = _externalAccountMaximumAdvanceAmountPerPayPeriod,
                externalAccountMaximumPerAdvanceAmount = _externalAccountMaximumPerAdvanceAmount
            )
        }

        /**
         * Writes all 20 keys in RESPONSE_NAMES order, using the same adapters and the same
         * nullable() wrappers as fromJson, so the output can be read back by fromJson. Null values
         * are written as JSON null, not skipped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.EarnedWageAccess) {
            writer.name("canShowOnDemandPayUpsells")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canShowOnDemandPayUpsells)
            writer.name("clairEmbeddedWidgetFaqUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.clairEmbeddedWidgetFaqUrl)
            writer.name("clairPrivacyPolicyUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.clairPrivacyPolicyUrl)
            writer.name("directDepositAmountSetting")
            // This nullable() matches the read side of directDepositAmountSetting. Without it, a
            // null would be passed to the Double adapter.
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.directDepositAmountSetting)
            writer.name("embeddedWidgetUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.embeddedWidgetUrl)
            writer.name("instantDisbursementFee")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.instantDisbursementFee)
            writer.name("minimumAdvanceAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.minimumAdvanceAmount)
            writer.name("maximumAdvanceAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.maximumAdvanceAmount)
            writer.name("showFirstToReceiveFundsDirectDepositAlert")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showFirstToReceiveFundsDirectDepositAlert)
            writer.name("status")
            EarnedWageAccessEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("onboardingStatus")
            // onboardingStatus and tileChinstrapCta below are the only enum fields that are
            // written through nullable().
            EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStatus)
            writer.name("basicLimitPerPaycheck")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.basicLimitPerPaycheck)
            writer.name("premiumLimitPerPaycheck")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.premiumLimitPerPaycheck)
            writer.name("customerAvailableAdvanceAmount")
            // obj() writes the braces around the nested amount object. Its inner keys come from
            // CustomerAvailableAdvanceAmount.toJson.
            CustomerAvailableAdvanceAmount.obj().toJson(writer, customScalarAdapters, value.customerAvailableAdvanceAmount)
            writer.name("customerMaximumAdvanceAmountPerAdvance")
            CustomerMaximumAdvanceAmountPerAdvance.obj().toJson(writer, customScalarAdapters, value.customerMaximumAdvanceAmountPerAdvance)
            writer.name("tileChinstrapCta")
            TileChinstrapCtaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tileChinstrapCta)
            writer.name("shouldShowOnDemandPayToExternalAccountOnboarding")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldShowOnDemandPayToExternalAccountOnboarding)
            writer.name("externalDebitCardInstantDisbursementFee")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.externalDebitCardInstantDisbursementFee)
            writer.name("externalAccountMaximumAdvanceAmountPerPayPeriod")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.externalAccountMaximumAdvanceAmountPerPayPeriod)
            writer.name("externalAccountMaximumPerAdvanceAmount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.externalAccountMaximumPerAdvanceAmount)
        }

        /**
         * These 20 names map position by position to branches 0 to 19 in fromJson. Inserting a
         * name in the middle shifts every later index, so the when branches must be renumbered
         * along with it.
         */
        val RESPONSE_NAMES: List<String> = listOf("canShowOnDemandPayUpsells", "clairEmbeddedWidgetFaqUrl", "clairPrivacyPolicyUrl", "directDepositAmountSetting", "embeddedWidgetUrl", "instantDisbursementFee", "minimumAdvanceAmount", "maximumAdvanceAmount", "showFirstToReceiveFundsDirectDepositAlert", "status", "onboardingStatus", "basicLimitPerPaycheck", "premiumLimitPerPaycheck", "customerAvailableAdvanceAmount", "customerMaximumAdvanceAmountPerAdvance", "tileChinstrapCta", "shouldShowOnDemandPayToExternalAccountOnboarding", "externalDebitCardInstantDisbursementFee", "externalAccountMaximumAdvanceAmountPerPayPeriod", "externalAccountMaximumPerAdvanceAmount")
    }

    object CustomerAvailableAdvanceAmount: Adapter<EarnedWageAccessOfferingQuery.CustomerAvailableAdvanceAmount> {
        /**
         * amount may be null or absent, but hasError is required. For example, {"hasError": true}
         * gives amount = null and hasError = true, while {"amount": null} alone throws from
         * missingField naming "hasError".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.CustomerAvailableAdvanceAmount {
            var _amount: Double? = null
            var _hasError: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same USDollars lookup as the parent adapter, with nullable(), so the
                    // amount may be missing.
                    0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _hasError = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only hasError is checked, because amount is allowed to stay null.
            if (_hasError == null) {
                missingField(reader, "hasError")
            }
            return EarnedWageAccessOfferingQuery.CustomerAvailableAdvanceAmount(
                amount = _amount,
                hasError = _hasError
            )
        }

        /**
         * Writes amount first, as JSON null when it has no value, and then hasError. This is the
         * order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.CustomerAvailableAdvanceAmount) {
            writer.name("amount")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amount)
            writer.name("hasError")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasError)
        }

        val RESPONSE_NAMES: List<String> = listOf("amount", "hasError")
    }

    object CustomerMaximumAdvanceAmountPerAdvance: Adapter<EarnedWageAccessOfferingQuery.CustomerMaximumAdvanceAmountPerAdvance> {
        /**
         * Same shape as the previous adapter, but the amount key is "amountNullable". The response
         * name, the branch 0 entry and the key written by toJson must all stay "amountNullable" to
         * match each other.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOfferingQuery.CustomerMaximumAdvanceAmountPerAdvance {
            var _amountNullable: Double? = null
            var _hasError: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _amountNullable = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _hasError = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As above, a response without "hasError" throws here, while a missing amountNullable
            // is accepted.
            if (_hasError == null) {
                missingField(reader, "hasError")
            }
            return EarnedWageAccessOfferingQuery.CustomerMaximumAdvanceAmountPerAdvance(
                amountNullable = _amountNullable,
                hasError = _hasError
            )
        }

        /**
         * Writes amountNullable and hasError in list order. Together with obj() in the parent,
         * this gives the nested object that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnedWageAccessOfferingQuery.CustomerMaximumAdvanceAmountPerAdvance) {
            writer.name("amountNullable")
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amountNullable)
            writer.name("hasError")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasError)
        }

        val RESPONSE_NAMES: List<String> = listOf("amountNullable", "hasError")
    }
}
