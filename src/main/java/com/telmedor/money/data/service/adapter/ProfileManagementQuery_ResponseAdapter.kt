/*
 * Converts the JSON data of ProfileManagementQuery into its nested Kotlin model objects and writes
 * those objects back out as JSON. Data is the root: its fromJson walks down into Employee,
 * CurrentUser and Wallet, and each of those hands its nested objects to the adapter for that type.
 * Parsing is therefore one recursive descent over a single JsonReader. Every fromJson gathers
 * fields into local nullable variables while keys arrive in any order, then builds the model,
 * calling missingField for any required field that was never set. Every toJson writes the same
 * keys in RESPONSE_NAMES order, and for nested types the enclosing object is opened and closed by
 * obj() at the call site.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ProfileManagementQuery
import com.telmedor.money.data.service.fragment.HomeAddressDetailsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ProfilePictureFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessEnrollmentStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OnboardingStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

/**
 * Holds one Adapter object for each selection set of the query. The objects call each other by
 * name: for example, Wallet uses User, which uses Offerings, which uses EarnedWageAccess.
 * Renaming, removing or changing the nullability of one of them therefore changes how its callers
 * parse and write.
 */
object ProfileManagementQuery_ResponseAdapter {

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [EarnedWageAccess]
     */
    object EarnedWageAccess : Adapter<ProfileManagementQuery.EarnedWageAccess> {
        /**
         * The position of each key in this list is the index that selectName returns and that the
         * when branches below match on. A key cannot be moved, inserted or removed without
         * renumbering its branch.
         */
        val RESPONSE_NAMES = listOf(
            "status"
        )

        /**
         * Reads only the fields of one object. The surrounding begin and end of the JSON object
         * are handled by the obj() wrapper where this adapter is used, as in Offerings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.EarnedWageAccess {
            var status: EarnedWageAccessEnrollmentStatus? = null
            // Loops once per matched key. selectName returns -1 once no further listed key remains
            // in the current object, and that value falls into the else branch and leaves the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum adapter is used directly, with no nullable() wrapper, so status has
                    // no null form in this model.
                    0 -> status = EarnedWageAccessEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the status key never appeared, the local variable is still null here and
            // missingField throws, so no half-built EarnedWageAccess is ever returned.
            return ProfileManagementQuery.EarnedWageAccess(
                status = status ?: missingField(reader, "status")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.EarnedWageAccess) {
            // Writes only the name and value pair. The surrounding object has already been opened
            // by obj() in Offerings.toJson.
            writer.name("status")
            EarnedWageAccessEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [WorkAddress]
     */
    object WorkAddress : Adapter<ProfileManagementQuery.WorkAddress> {
        /**
         * Six keys with indices 0 to 5. Because phone sits at index 1, zip has index 5 here, while
         * in HomeAddress, which has no phone, zip has index 4.
         */
        val RESPONSE_NAMES = listOf(
            "city",
            "phone",
            "state",
            "street1",
            "street2",
            "zip"
        )

        /**
         * Every field is read with NullableStringAdapter, so the address object can be present
         * with all six values null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.WorkAddress {
            var city: String? = null
            var phone: String? = null
            var state: String? = null
            var street1: String? = null
            var street2: String? = null
            var zip: String? = null
            while (true) {
                // JSON key order does not matter. For example, {"zip":"a","city":"b"} makes
                // selectName return 5 and then 0, filling zip and city. If a key repeats, the
                // later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here. A key that is absent and a key set to JSON null
            // both end up as null, so the model cannot tell the two apart.
            return ProfileManagementQuery.WorkAddress(
                city = city,
                phone = phone,
                state = state,
                street1 = street1,
                street2 = street2,
                zip = zip
            )
        }

        /**
         * NullableStringAdapter writes a JSON null for a null property, so all six keys appear in
         * the output even when the values are empty.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.WorkAddress) {
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

            writer.name("street1")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)

            writer.name("street2")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)

            writer.name("zip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [WorkEmail]
     */
    object WorkEmail : Adapter<ProfileManagementQuery.WorkEmail> {
        /**
         * The single key has index 0; any other key in the object is not matched by this list.
         */
        val RESPONSE_NAMES = listOf(
            "email"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.WorkEmail {
            var email: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-nullable string adapter, unlike the
                    // NullableStringAdapter fields of the address types. A JSON null here is
                    // therefore not turned into a null email.
                    0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An absent email key leaves the local variable null and makes missingField throw.
            // WorkEmail itself may still be null, because Employee reads it through nullable().
            return ProfileManagementQuery.WorkEmail(
                email = email ?: missingField(reader, "email")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.WorkEmail) {
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [Wallet]
     */
    object Wallet : Adapter<ProfileManagementQuery.Wallet> {
        /**
         * One key, user, which holds a nested object parsed by the User adapter below.
         */
        val RESPONSE_NAMES = listOf(
            "user"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.Wallet {
            var user: ProfileManagementQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps User so that the nested JSON object is opened before
                    // User.fromJson reads its fields and closed after it.
                    0 -> user =
                        User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Data reads Wallet through nullable(), so the wallet may be null. A wallet that is
            // present, however, must carry a user, or missingField throws.
            return ProfileManagementQuery.Wallet(
                user = user ?: missingField(reader, "user")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.Wallet) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * Reads one required nested object. It is reached from User.offerings and passes its only
     * field to the EarnedWageAccess adapter above.
     */
    object Offerings : Adapter<ProfileManagementQuery.Offerings> {
        val RESPONSE_NAMES = listOf(
            "earnedWageAccess"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.Offerings {
            var earnedWageAccess: ProfileManagementQuery.EarnedWageAccess? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the nested earnedWageAccess object around
                    // EarnedWageAccess.fromJson, which itself reads only the status key.
                    0 -> earnedWageAccess =
                        EarnedWageAccess.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no nullable() wrapper on the read, so a missing earnedWageAccess key throws
            // here rather than producing an Offerings without it.
            return ProfileManagementQuery.Offerings(
                earnedWageAccess = earnedWageAccess ?: missingField(reader, "earnedWageAccess")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.Offerings) {
            writer.name("earnedWageAccess")
            EarnedWageAccess.obj().toJson(writer, customScalarAdapters, value.earnedWageAccess)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [User]
     */
    object User : Adapter<ProfileManagementQuery.User> {
        /**
         * Index 0 is a scalar flag and index 1 is the nested offerings object. The when below
         * depends on this order.
         */
        val RESPONSE_NAMES = listOf(
            "isEligibleForChatCx",
            "offerings"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.User {
            var isEligibleForChatCx: Boolean? = null
            var offerings: ProfileManagementQuery.Offerings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is the non-nullable boolean adapter, so this flag has only
                    // true or false in the model, never null.
                    0 -> isEligibleForChatCx = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. For input {"offerings":{...}} alone, isEligibleForChatCx
            // is still null and missingField throws before offerings is used.
            return ProfileManagementQuery.User(
                isEligibleForChatCx = isEligibleForChatCx ?: missingField(reader, "isEligibleForChatCx"),
                offerings = offerings ?: missingField(reader, "offerings")
            )
        }

        /**
         * Writes the flag first and then the nested offerings object, matching RESPONSE_NAMES. The
         * User object itself is opened by obj() in Wallet.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.User) {
            writer.name("isEligibleForChatCx")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForChatCx)

            writer.name("offerings")
            Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [CurrentEmployment]
     */
    object CurrentEmployment : Adapter<ProfileManagementQuery.CurrentEmployment> {
        val RESPONSE_NAMES = listOf(
            "hiredAt"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.CurrentEmployment {
            var hiredAt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter for the Date scalar is looked up in customScalarAdapters on each
                    // call and is typed as String. How the value is read therefore depends on what
                    // adapter that instance holds for Date.type.
                    0 -> hiredAt = customScalarAdapters.responseAdapterFor<String>(Date.type).fromJson(
                        reader, customScalarAdapters)
                    else -> break
                }
            }

            // hiredAt is required, because the scalar adapter is used without nullable().
            // Employee.birthday uses the same Date scalar but wraps it in nullable().
            return ProfileManagementQuery.CurrentEmployment(
                hiredAt = hiredAt ?: missingField(reader, "hiredAt")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.CurrentEmployment) {
            writer.name("hiredAt")
            // Uses the same Date lookup as fromJson so that written values take the form the read
            // side expects.
            customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters, value.hiredAt)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [HomeAddress]
     */
    object HomeAddress : Adapter<ProfileManagementQuery.HomeAddress> {
        /**
         * Same keys as WorkAddress except phone. Indices differ between the two lists even for
         * shared keys, so branches cannot be copied between the adapters unchanged.
         */
        val RESPONSE_NAMES = listOf(
            "city",
            "state",
            "street1",
            "street2",
            "zip"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.HomeAddress {
            var city: String? = null
            var state: String? = null
            var street1: String? = null
            var street2: String? = null
            var zip: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All five fields are optional. An empty object {} yields a HomeAddress whose fields
            // are all null, not an error.
            return ProfileManagementQuery.HomeAddress(
                city = city,
                state = state,
                street1 = street1,
                street2 = street2,
                zip = zip
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.HomeAddress) {
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

            writer.name("street1")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)

            writer.name("street2")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)

            writer.name("zip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [SwitchableRole]
     */
    object SwitchableRole : Adapter<ProfileManagementQuery.SwitchableRole> {
        /**
         * id has index 0 and role has index 1. Only id is required.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "role"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.SwitchableRole {
            var id: String? = null
            var role: UserRoleType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id uses the non-nullable StringAdapter and is checked with missingField
                    // below.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null role without passing it to the enum
                    // adapter, so role stays optional while id does not.
                    1 -> role =
                        UserRoleType_ResponseAdapter.nullable().fromJson(
                            reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileManagementQuery.SwitchableRole(
                id = id ?: missingField(reader, "id"),
                role = role
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.SwitchableRole) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("role")
            // The same nullable() wrapper writes a JSON null for a null role, so the role key is
            // always present in the output.
            UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
        }
    }

    /**
     * Reads one required string. UserRole uses this adapter through obj() for its company field.
     */
    object Company : Adapter<ProfileManagementQuery.Company> {
        val RESPONSE_NAMES = listOf(
            "tradeOrLegalName"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.Company {
            var tradeOrLegalName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A company object that is present must carry tradeOrLegalName. UserRole in turn
            // requires company, so one missing name fails the whole UserRole.
            return ProfileManagementQuery.Company(
                tradeOrLegalName = tradeOrLegalName ?: missingField(reader, "tradeOrLegalName")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.Company) {
            writer.name("tradeOrLegalName")
            StringAdapter.toJson(writer, customScalarAdapters, value.tradeOrLegalName)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [CurrentUser]
     */
    object CurrentUser : Adapter<ProfileManagementQuery.CurrentUser> {
        /**
         * Indices 0 to 3. email and secondFactorMobile are optional; secondFactorActive and
         * switchableRoles are required.
         */
        val RESPONSE_NAMES = listOf(
            "email",
            "secondFactorMobile",
            "secondFactorActive",
            "switchableRoles"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.CurrentUser {
            var email: String? = null
            var secondFactorMobile: String? = null
            var secondFactorActive: Boolean? = null
            var switchableRoles: List<ProfileManagementQuery.SwitchableRole>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> secondFactorMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The non-nullable BooleanAdapter is used even though the key sits between two
                    // optional strings. Its requiredness comes from this adapter choice, not from
                    // the key's position.
                    2 -> secondFactorActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array. obj() handles the braces of each element, and
                    // SwitchableRole parses each element's fields. With no nullable() at either
                    // level, neither the array nor any element may be null.
                    3 -> switchableRoles = SwitchableRole.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty array counts as present: [] gives an empty list and passes, because only a
            // list that was never set reaches missingField.
            return ProfileManagementQuery.CurrentUser(
                email = email,
                secondFactorMobile = secondFactorMobile,
                secondFactorActive = secondFactorActive ?: missingField(reader, "secondFactorActive"),
                switchableRoles = switchableRoles ?: missingField(reader, "switchableRoles")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.CurrentUser) {
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("secondFactorMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondFactorMobile)

            writer.name("secondFactorActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.secondFactorActive)

            writer.name("switchableRoles")
            // Writes the list with the same obj().list() wrapping, so each role becomes its own
            // JSON object inside the array.
            SwitchableRole.obj().list().toJson(writer, customScalarAdapters, value.switchableRoles)
        }
    }

    /**
     * Reached from Employee through nullable(), so the whole object may be absent, but once
     * present its onboardingStatus is required.
     */
    object UserRoleOnboarder : Adapter<ProfileManagementQuery.UserRoleOnboarder> {
        val RESPONSE_NAMES = listOf(
            "onboardingStatus"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.UserRoleOnboarder {
            var onboardingStatus: OnboardingStatusType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum is read without nullable(), so a present onboarder must carry a
                    // status, or missingField throws below.
                    0 -> onboardingStatus = OnboardingStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileManagementQuery.UserRoleOnboarder(
                onboardingStatus = onboardingStatus ?: missingField(reader, "onboardingStatus")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.UserRoleOnboarder) {
            writer.name("onboardingStatus")
            OnboardingStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.onboardingStatus)
        }
    }

    /**
     * Pairs a required id with a required nested Company. Employee reads this object through
     * nullable().
     */
    object UserRole : Adapter<ProfileManagementQuery.UserRole> {
        val RESPONSE_NAMES = listOf(
            "id",
            "company"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.UserRole {
            var id: String? = null
            var company: ProfileManagementQuery.Company? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens the nested company object so that Company.fromJson can read its
                    // single key.
                    1 -> company =
                        Company.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. An object with only an id fails on company.
            return ProfileManagementQuery.UserRole(
                id = id ?: missingField(reader, "id"),
                company = company ?: missingField(reader, "company")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.UserRole) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("company")
            Company.obj().toJson(writer, customScalarAdapters, value.company)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [TaxOptimization]
     */
    object TaxOptimization : Adapter<ProfileManagementQuery.TaxOptimization> {
        /**
         * One required flag, read with the non-nullable BooleanAdapter.
         */
        val RESPONSE_NAMES = listOf(
            "canViewAprilKnowledgeBase"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.TaxOptimization {
            var canViewAprilKnowledgeBase: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> canViewAprilKnowledgeBase = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // TaxOptimization may itself be null in Employee, but a present object without
            // canViewAprilKnowledgeBase throws here.
            return ProfileManagementQuery.TaxOptimization(
                canViewAprilKnowledgeBase = canViewAprilKnowledgeBase ?: missingField(reader, "canViewAprilKnowledgeBase")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.TaxOptimization) {
            writer.name("canViewAprilKnowledgeBase")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canViewAprilKnowledgeBase)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [AllDatedHomeAddress]
     */
    object AllDatedHomeAddress : Adapter<ProfileManagementQuery.AllDatedHomeAddress> {
        /**
         * __typename is the only key this loop matches. Every other key in the object is read
         * later by the HomeAddressDetails fragment adapter.
         */
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        /**
         * Reads the same JSON object twice: first for __typename, then, after rewind, in full by
         * the fragment adapter. Both results go into one AllDatedHomeAddress.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.AllDatedHomeAddress {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of this object so that the fragment adapter sees
            // every key from the beginning. This requires a reader that can go back, which is why
            // Employee reads these elements through obj(true).
            reader.rewind();
            // The fragment adapter picks its own keys out of the same object, so the address
            // fields are parsed only here and not in the loop above.
            val fragment0 =
                HomeAddressDetailsImpl_ResponseAdapter.HomeAddressDetails.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment has been read. An object without it
            // still throws, and the parsed fragment is discarded.
            return ProfileManagementQuery.AllDatedHomeAddress(
                __typename = __typename ?: missingField(reader, "__typename"),
            homeAddressDetails = fragment0            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.AllDatedHomeAddress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same open object right after __typename. The
            // result is one flat JSON object, not a nested homeAddressDetails object.
            HomeAddressDetailsImpl_ResponseAdapter.HomeAddressDetails.toJson(writer, customScalarAdapters, value.homeAddressDetails)
        }
    }

    object EmergencyContact : Adapter<ProfileManagementQuery.EmergencyContact> {
        /**
         * Six keys with indices 0 to 5. Only id is read with a non-nullable adapter.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "email",
            "name",
            "phone",
            "relationship",
            "notifyIfArrestedOrDetained"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.EmergencyContact {
            var id: String? = null
            var email: String? = null
            var name: String? = null
            var phone: String? = null
            var relationship: String? = null
            var notifyIfArrestedOrDetained: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> relationship = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter makes this a three-state value: true, false, or null
                    // when the key is absent or set to JSON null.
                    5 -> notifyIfArrestedOrDetained = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is required. A contact with an id and nothing else gives a model whose other
            // five fields are null.
            return ProfileManagementQuery.EmergencyContact(
                id = id ?: missingField(reader, "id"),
                email = email,
                name = name,
                phone = phone,
                relationship = relationship,
                notifyIfArrestedOrDetained = notifyIfArrestedOrDetained
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.EmergencyContact) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

            writer.name("relationship")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationship)

            writer.name("notifyIfArrestedOrDetained")
            // Null values are written as explicit JSON nulls, so every key appears on output.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.notifyIfArrestedOrDetained)
        }
    }

    /**
     * Works like AllDatedHomeAddress: it matches __typename, then rewinds and hands the whole
     * object to the ProfilePicture fragment adapter.
     */
    object ProfilePicture : Adapter<ProfileManagementQuery.ProfilePicture> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.ProfilePicture {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding needs a reader that can go back over this object, which is why Employee
            // reads profilePicture through obj(true).
            reader.rewind();
            val fragment0 =
                ProfilePictureFragmentImpl_ResponseAdapter.ProfilePictureFragment.fromJson(reader, customScalarAdapters)

            // Both __typename and the fragment come from the same JSON object. A missing
            // __typename throws even though the fragment parsed.
            return ProfileManagementQuery.ProfilePicture(
                __typename = __typename ?: missingField(reader, "__typename"),
            profilePictureFragment = fragment0            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.ProfilePicture) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object after __typename, so reading
            // that output back through fromJson yields both parts again.
            ProfilePictureFragmentImpl_ResponseAdapter.ProfilePictureFragment.toJson(writer, customScalarAdapters, value.profilePictureFragment)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [Employee]
     */
    object Employee : Adapter<ProfileManagementQuery.Employee> {
        /**
         * Twenty-one keys with indices 0 to 20, matched one to one by the when below. A new field
         * needs both a new entry here and a branch with its index.
         */
        val RESPONSE_NAMES = listOf(
            "legalFullName",
            "preferredFirstName",
            "lastName",
            "pronouns",
            "phoneNumber",
            "birthday",
            "exposeBirthday",
            "canEmployeeUpdateBirthday",
            "hiddenSsn",
            "isVerified",
            "allDatedHomeAddresses",
            "homeAddress",
            "emergencyContact",
            "currentTitle",
            "currentEmployment",
            "workEmail",
            "workAddress",
            "userRole",
            "userRoleOnboarder",
            "taxOptimization",
            "profilePicture"
        )

        /**
         * Delegates each nested object to the adapters above, mostly behind nullable(), so each
         * sub-record of an employee may be absent while its own required fields still apply.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.Employee {
            var legalFullName: String? = null
            var preferredFirstName: String? = null
            var lastName: String? = null
            var pronouns: String? = null
            var phoneNumber: String? = null
            var birthday: String? = null
            var exposeBirthday: Boolean? = null
            var canEmployeeUpdateBirthday: Boolean? = null
            var hiddenSsn: String? = null
            var isVerified: Boolean? = null
            var allDatedHomeAddresses: List<ProfileManagementQuery.AllDatedHomeAddress>? = null
            var homeAddress: ProfileManagementQuery.HomeAddress? = null
            var emergencyContact: ProfileManagementQuery.EmergencyContact? = null
            var currentTitle: String? = null
            var currentEmployment: ProfileManagementQuery.CurrentEmployment? = null
            var workEmail: ProfileManagementQuery.WorkEmail? = null
            var workAddress: ProfileManagementQuery.WorkAddress? = null
            var userRole: ProfileManagementQuery.UserRole? = null
            var userRoleOnboarder: ProfileManagementQuery.UserRoleOnboarder? = null
            var taxOptimization: ProfileManagementQuery.TaxOptimization? = null
            var profilePicture: ProfileManagementQuery.ProfilePicture? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The three name fields at indices 0 to 2 use the non-nullable StringAdapter
                    // and are checked with missingField below.
                    0 -> legalFullName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> pronouns = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The Date scalar is looked up as in CurrentEmployment, but wrapped in
                    // nullable(), so a JSON null birthday becomes null rather than being passed to
                    // the scalar adapter.
                    5 -> birthday =
                        customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(
                            reader, customScalarAdapters)
                    // exposeBirthday is required (BooleanAdapter), while canEmployeeUpdateBirthday
                    // on the next line may be null (NullableBooleanAdapter).
                    6 -> exposeBirthday = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> canEmployeeUpdateBirthday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> hiddenSsn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so that AllDatedHomeAddress can rewind
                    // and reread it for its fragment. Without nullable(), the array is required:
                    // [] gives an empty list, but an absent key throws below.
                    10 -> allDatedHomeAddresses = AllDatedHomeAddress.obj(true).list().fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(), so a JSON null is accepted as null before
                    // obj() would try to open an object.
                    11 -> homeAddress =
                        HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> emergencyContact =
                        EmergencyContact.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> currentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> currentEmployment =
                        CurrentEmployment.obj().nullable().fromJson(reader, customScalarAdapters)
                    15 -> workEmail =
                        WorkEmail.obj().nullable().fromJson(reader, customScalarAdapters)
                    16 -> workAddress =
                        WorkAddress.obj().nullable().fromJson(reader, customScalarAdapters)
                    // UserRole requires its company, so a present userRole with a company but no
                    // tradeOrLegalName still fails here.
                    17 -> userRole =
                        UserRole.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> userRoleOnboarder =
                        UserRoleOnboarder.obj().nullable().fromJson(reader, customScalarAdapters)
                    19 -> taxOptimization =
                        TaxOptimization.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same rewind reason as allDatedHomeAddresses, but not
                    // nullable, so this key must hold an object.
                    20 -> profilePicture =
                        ProfilePicture.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Seven fields are required: legalFullName, preferredFirstName, lastName,
            // exposeBirthday, isVerified, allDatedHomeAddresses and profilePicture. The first of
            // them found null makes missingField throw.
            return ProfileManagementQuery.Employee(
                legalFullName = legalFullName ?: missingField(reader, "legalFullName"),
                preferredFirstName = preferredFirstName ?: missingField(reader, "preferredFirstName"),
                lastName = lastName ?: missingField(reader, "lastName"),
                pronouns = pronouns,
                phoneNumber = phoneNumber,
                birthday = birthday,
                exposeBirthday = exposeBirthday ?: missingField(reader, "exposeBirthday"),
                canEmployeeUpdateBirthday = canEmployeeUpdateBirthday,
                hiddenSsn = hiddenSsn,
                isVerified = isVerified ?: missingField(reader, "isVerified"),
                allDatedHomeAddresses = allDatedHomeAddresses ?: missingField(reader, "allDatedHomeAddresses"),
                homeAddress = homeAddress,
                emergencyContact = emergencyContact,
                currentTitle = currentTitle,
                currentEmployment = currentEmployment,
                workEmail = workEmail,
                workAddress = workAddress,
                userRole = userRole,
                userRoleOnboarder = userRoleOnboarder,
                taxOptimization = taxOptimization,
                profilePicture = profilePicture ?: missingField(reader, "profilePicture")
            )
        }

        /**
         * Uses the same adapter wrapper for each key as fromJson, so output from this method can
         * be read back by fromJson with the same nullability.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.Employee) {
            writer.name("legalFullName")
            StringAdapter.toJson(writer, customScalarAdapters, value.legalFullName)

            writer.name("preferredFirstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            writer.name("pronouns")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pronouns)

            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

            writer.name("birthday")
            // A null birthday is written as JSON null by the nullable() wrapper; a non-null one
            // goes through the Date scalar adapter.
            customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)

            writer.name("exposeBirthday")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.exposeBirthday)

            writer.name("canEmployeeUpdateBirthday")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEmployeeUpdateBirthday)

            writer.name("hiddenSsn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiddenSsn)

            writer.name("isVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)

            writer.name("allDatedHomeAddresses")
            // Each list element is written through AllDatedHomeAddress.toJson, giving __typename
            // followed by the fragment's fields.
            AllDatedHomeAddress.obj(true).list().toJson(writer, customScalarAdapters, value.allDatedHomeAddresses)

            writer.name("homeAddress")
            HomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.homeAddress)

            writer.name("emergencyContact")
            EmergencyContact.obj().nullable().toJson(writer, customScalarAdapters, value.emergencyContact)

            writer.name("currentTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentTitle)

            writer.name("currentEmployment")
            CurrentEmployment.obj().nullable().toJson(writer, customScalarAdapters, value.currentEmployment)

            writer.name("workEmail")
            WorkEmail.obj().nullable().toJson(writer, customScalarAdapters, value.workEmail)

            writer.name("workAddress")
            WorkAddress.obj().nullable().toJson(writer, customScalarAdapters, value.workAddress)

            writer.name("userRole")
            UserRole.obj().nullable().toJson(writer, customScalarAdapters, value.userRole)

            writer.name("userRoleOnboarder")
            UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters, value.userRoleOnboarder)

            writer.name("taxOptimization")
            TaxOptimization.obj().nullable().toJson(writer, customScalarAdapters, value.taxOptimization)

            writer.name("profilePicture")
            // Written without nullable(), because value.profilePicture is always set after a
            // successful fromJson.
            ProfilePicture.obj(true).toJson(writer, customScalarAdapters, value.profilePicture)
        }
    }

    /**
     * @links [com.apollographql.apollo.api.Adapter] for [Data]
     */
    object Data : Adapter<ProfileManagementQuery.Data> {
        /**
         * The root fields of the response, indices 0 to 3. Only predefinedPronouns is required.
         */
        val RESPONSE_NAMES = listOf(
            "employee",
            "currentUser",
            "predefinedPronouns",
            "wallet"
        )

        /**
         * Like the nested adapters, this method reads only the fields of the root object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileManagementQuery.Data {
            var employee: ProfileManagementQuery.Employee? = null
            var currentUser: ProfileManagementQuery.CurrentUser? = null
            var predefinedPronouns: List<String>? = null
            var wallet: ProfileManagementQuery.Wallet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets the whole employee be null. In that case none of Employee's
                    // own required-field checks run.
                    0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> currentUser =
                        CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Neither the array nor its entries may be null: ["a", null] is rejected on
                    // the null entry, while [] gives an empty list.
                    2 -> predefinedPronouns = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    3 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // employee, currentUser and wallet can all be null here, so code using Data must
            // handle a response with only predefinedPronouns.
            return ProfileManagementQuery.Data(
                employee = employee,
                currentUser = currentUser,
                predefinedPronouns = predefinedPronouns ?: missingField(reader, "predefinedPronouns"),
                wallet = wallet
            )
        }

        /**
         * Writes the four root keys in list order. Null employee, currentUser or wallet values are
         * written as JSON nulls by their nullable() wrappers.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileManagementQuery.Data) {
            writer.name("employee")
            Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

            writer.name("currentUser")
            CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)

            writer.name("predefinedPronouns")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.predefinedPronouns)

            writer.name("wallet")
            Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
        }
    }
}
