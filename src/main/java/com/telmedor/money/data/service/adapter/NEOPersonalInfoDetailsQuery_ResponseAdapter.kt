/*
 * Turns the JSON response of NEOPersonalInfoDetailsQuery into its model objects and writes those
 * objects back out as JSON, with one Adapter object per nested selection. Data is the entry point
 * and hands each nested object to Employee, Company, CurrentUser or Member. Employee descends
 * further into BenefitsMember, the two address adapters, EmergencyContact and UserRoleOnboarder,
 * which reaches EmploymentEligibility. Each fromJson gathers keys into local nullable variables by
 * the index reader.selectName returns, then builds the model, calling missingField for required
 * values still null. The objects keep no mutable state; the CustomScalarAdapters registry is the
 * only input passed through every nested call.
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
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.adapter.EmployeeLegalSex_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmploymentEligibilityAuthorizationStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmploymentEligibilityDocumentType_ResponseAdapter

object NEOPersonalInfoDetailsQuery_ResponseAdapter {
  /**
   * fromJson reads names straight away, and toJson writes names with no beginObject or endObject
   * call. Whoever calls these two methods must therefore open and close the enclosing object.
   */
  object Data : Adapter<NEOPersonalInfoDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.Data {
      // Each field starts as null, so a key that never appears in the JSON stays null after the
      // loop. For required fields, that null is what sends the build into missingField.
      var _predefinedPronouns: List<String>? = null
      var _employee: NEOPersonalInfoDetailsQuery.Employee? = null
      var _company: NEOPersonalInfoDetailsQuery.Company? = null
      var _currentUser: NEOPersonalInfoDetailsQuery.CurrentUser? = null
      var _member: NEOPersonalInfoDetailsQuery.Member? = null
      // selectName yields the position of the next key within RESPONSE_NAMES, so the branch
      // numbers must match the list order; inserting a name anywhere but the end shifts every
      // later index. Keys may arrive in any order, and a key seen twice overwrites the earlier
      // value.
      while (true) {
        // Any index without a branch ends the loop, and selectName signals the end of the object
        // with such an index.
        when (reader.selectName(RESPONSE_NAMES)) {
          // predefinedPronouns uses the non-nullable list adapter and is checked at the return. An
          // empty array therefore passes and gives an empty list, while a missing key does not
          // pass.
          0 -> _predefinedPronouns = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // The four object fields are nullable: obj() handles the nested braces and nullable()
          // lets a JSON null through, leaving the model field null.
          1 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without predefinedPronouns fails the whole parse. The
      // four object fields are passed on as read and may be null.
      return NEOPersonalInfoDetailsQuery.Data(_predefinedPronouns ?: missingField(reader, "predefinedPronouns"), _employee, _company, _currentUser, _member)
    }

    /**
     * Writes keys in RESPONSE_NAMES order and emits every key, writing null for absent nested
     * objects through the nullable wrappers. The output has all five keys even when only
     * predefinedPronouns holds data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.Data) {
      writer.name("predefinedPronouns")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.predefinedPronouns)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    /**
     * A name's position in this list is its branch number in fromJson, and toJson spells the names
     * out as literals. Renaming a key therefore means editing all three places.
     */
    val RESPONSE_NAMES: List<String> = listOf("predefinedPronouns", "employee", "company",
        "currentUser", "member")
  }

  /**
   * Adapter for the employee object: all 18 keys are read into locals, and six of them are
   * required and checked at the return.
   */
  object Employee : Adapter<NEOPersonalInfoDetailsQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.Employee {
      var _benefitsMember: NEOPersonalInfoDetailsQuery.BenefitsMember? = null
      var _legalFirstName: String? = null
      var _preferredFirstName: String? = null
      var _middleInitial: String? = null
      var _lastName: String? = null
      var _otherLastNames: String? = null
      var _pronouns: String? = null
      var _phoneNumber: String? = null
      var _exposePhoneNumber: Boolean? = null
      var _birthday: String? = null
      var _exposeBirthday: Boolean? = null
      var _hiddenSsn: String? = null
      var _legalSex: EmployeeLegalSex? = null
      var _homeAddress: NEOPersonalInfoDetailsQuery.HomeAddress? = null
      var _workAddress: NEOPersonalInfoDetailsQuery.WorkAddress? = null
      var _setInitialHomeAddressAsWorkAddress: Boolean? = null
      var _emergencyContact: NEOPersonalInfoDetailsQuery.EmergencyContact? = null
      var _userRoleOnboarder: NEOPersonalInfoDetailsQuery.UserRoleOnboarder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices here follow the 18-entry RESPONSE_NAMES list below; for example, the key
          // "birthday" is entry 9 and so lands in branch 9.
          0 -> _benefitsMember = BenefitsMember.obj().nullable().fromJson(reader, customScalarAdapters)
          // Required strings use StringAdapter and optional ones use NullableStringAdapter.
          // Switching a field between them also needs the matching change in toJson and in the ?:
          // check at the return.
          1 -> _legalFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _middleInitial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _otherLastNames = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pronouns = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // exposePhoneNumber, exposeBirthday and setInitialHomeAddressAsWorkAddress go through
          // the non-nullable BooleanAdapter and are required at the return, so a response missing
          // any of them throws.
          8 -> _exposePhoneNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // birthday is a custom scalar whose adapter comes from the registry passed in, looked up
          // by Date.type and typed as String. How the value is parsed depends on what the caller
          // registered for that scalar.
          9 -> _birthday = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _exposeBirthday = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hiddenSsn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // legalSex is decoded by a separate enum adapter wrapped in nullable(), so a JSON null
          // gives a null legalSex.
          12 -> _legalSex = EmployeeLegalSex_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _homeAddress = HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _workAddress = WorkAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _setInitialHomeAddressAsWorkAddress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _emergencyContact = EmergencyContact.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _userRoleOnboarder = UserRoleOnboarder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, so their order must track the Employee constructor. The six
      // required values each fall back to missingField, which throws with the field name, while
      // the other twelve pass through as read, possibly null.
      return NEOPersonalInfoDetailsQuery.Employee(_benefitsMember, _legalFirstName ?: missingField(reader, "legalFirstName"),
          _preferredFirstName ?: missingField(reader, "preferredFirstName"), _middleInitial, _lastName ?: missingField(reader, "lastName"), _otherLastNames, _pronouns,
          _phoneNumber, _exposePhoneNumber ?: missingField(reader, "exposePhoneNumber"), _birthday, _exposeBirthday ?: missingField(reader, "exposeBirthday"), _hiddenSsn, _legalSex,
          _homeAddress, _workAddress, _setInitialHomeAddressAsWorkAddress ?: missingField(reader, "setInitialHomeAddressAsWorkAddress"), _emergencyContact,
          _userRoleOnboarder)
    }

    /**
     * Mirrors fromJson, writing keys in the same order with the same adapters. A model written
     * here yields all 18 keys, null ones included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.Employee) {
      writer.name("benefitsMember")
      BenefitsMember.obj().nullable().toJson(writer, customScalarAdapters, value.benefitsMember)
      writer.name("legalFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalFirstName)
      writer.name("preferredFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
      writer.name("middleInitial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleInitial)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("otherLastNames")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherLastNames)
      writer.name("pronouns")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pronouns)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("exposePhoneNumber")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exposePhoneNumber)
      writer.name("birthday")
      // Uses the same registry lookup as fromJson, so reading and writing birthday agree only
      // while the same registry is passed to both.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)
      writer.name("exposeBirthday")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exposeBirthday)
      writer.name("hiddenSsn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiddenSsn)
      writer.name("legalSex")
      EmployeeLegalSex_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.legalSex)
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.homeAddress)
      writer.name("workAddress")
      WorkAddress.obj().nullable().toJson(writer, customScalarAdapters, value.workAddress)
      writer.name("setInitialHomeAddressAsWorkAddress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.setInitialHomeAddressAsWorkAddress)
      writer.name("emergencyContact")
      EmergencyContact.obj().nullable().toJson(writer, customScalarAdapters, value.emergencyContact)
      writer.name("userRoleOnboarder")
      UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters, value.userRoleOnboarder)
    }

    /**
     * The order here fixes each index used in fromJson: legalFirstName is 1, birthday 9 and
     * userRoleOnboarder 17. Adding a key means appending it here and adding a branch with the next
     * number.
     */
    val RESPONSE_NAMES: List<String> = listOf("benefitsMember", "legalFirstName",
        "preferredFirstName", "middleInitial", "lastName", "otherLastNames", "pronouns", "phoneNumber",
        "exposePhoneNumber", "birthday", "exposeBirthday", "hiddenSsn", "legalSex", "homeAddress",
        "workAddress", "setInitialHomeAddressAsWorkAddress", "emergencyContact", "userRoleOnboarder")
  }

  /**
   * Wraps a single required Boolean. A benefitsMember object that lacks
   * showSexQuestionInOnboardingFlow fails the parse, even though benefitsMember itself is nullable
   * in Employee.
   */
  object BenefitsMember : Adapter<NEOPersonalInfoDetailsQuery.BenefitsMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.BenefitsMember {
      var _showSexQuestionInOnboardingFlow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showSexQuestionInOnboardingFlow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {} leaves the local null and missingField throws, while
      // {"showSexQuestionInOnboardingFlow": false} gives BenefitsMember(false).
      return NEOPersonalInfoDetailsQuery.BenefitsMember(_showSexQuestionInOnboardingFlow ?: missingField(reader, "showSexQuestionInOnboardingFlow"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.BenefitsMember) {
      writer.name("showSexQuestionInOnboardingFlow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showSexQuestionInOnboardingFlow)
    }

    val RESPONSE_NAMES: List<String> = listOf("showSexQuestionInOnboardingFlow")
  }

  /**
   * All five fields are nullable and none is checked, so any subset of keys is accepted; an empty
   * object gives a HomeAddress with every field null.
   */
  object HomeAddress : Adapter<NEOPersonalInfoDetailsQuery.HomeAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.HomeAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        // Worked example: for {"zip": "a", "city": "b"}, selectName returns 4, then 0, then ends
        // the loop. The result has city "b" and zip "a", with state, street1 and street2 null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.HomeAddress(_city, _state, _street1, _street2, _zip)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.HomeAddress) {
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

    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")
  }

  /**
   * Same fields and logic as HomeAddress but built into a separate model type, so the two results
   * are not interchangeable.
   */
  object WorkAddress : Adapter<NEOPersonalInfoDetailsQuery.WorkAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.WorkAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.WorkAddress(_city, _state, _street1, _street2, _zip)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.WorkAddress) {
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

    /**
     * A separate list with the same entries as HomeAddress.RESPONSE_NAMES; editing one does not
     * change the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")
  }

  /**
   * Every field is optional. notifyIfArrestedOrDetained is the only Boolean and uses
   * NullableBooleanAdapter, so a missing key or a JSON null both give null rather than an error.
   */
  object EmergencyContact : Adapter<NEOPersonalInfoDetailsQuery.EmergencyContact> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.EmergencyContact {
      var _email: String? = null
      var _name: String? = null
      var _phone: String? = null
      var _relationship: String? = null
      var _notifyIfArrestedOrDetained: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relationship = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notifyIfArrestedOrDetained = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no missingField checks here, so an empty emergencyContact object parses to a
      // contact whose five fields are all null.
      return NEOPersonalInfoDetailsQuery.EmergencyContact(_email, _name, _phone, _relationship,
          _notifyIfArrestedOrDetained)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.EmergencyContact) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("relationship")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationship)
      writer.name("notifyIfArrestedOrDetained")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.notifyIfArrestedOrDetained)
    }

    val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone", "relationship",
        "notifyIfArrestedOrDetained")
  }

  /**
   * Holds only the nested employmentEligibility object, reached through Employee's
   * userRoleOnboarder key. Both levels are nullable, so either may be absent without error.
   */
  object UserRoleOnboarder : Adapter<NEOPersonalInfoDetailsQuery.UserRoleOnboarder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.UserRoleOnboarder {
      var _employmentEligibility: NEOPersonalInfoDetailsQuery.EmploymentEligibility? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employmentEligibility = EmploymentEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.UserRoleOnboarder(_employmentEligibility)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.UserRoleOnboarder) {
      writer.name("employmentEligibility")
      EmploymentEligibility.obj().nullable().toJson(writer, customScalarAdapters,
          value.employmentEligibility)
    }

    val RESPONSE_NAMES: List<String> = listOf("employmentEligibility")
  }

  /**
   * Nothing in this object is required. The two enum fields use their own adapters wrapped in
   * nullable(), the strings use NullableStringAdapter, and an empty object yields all six fields
   * null.
   */
  object EmploymentEligibility : Adapter<NEOPersonalInfoDetailsQuery.EmploymentEligibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.EmploymentEligibility {
      var _authorizationStatus: EmploymentEligibilityAuthorizationStatusType? = null
      var _documentType: EmploymentEligibilityDocumentType? = null
      var _documentNumber: String? = null
      var _passportNumber: String? = null
      var _country: String? = null
      var _expirationDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authorizationStatus = EmploymentEligibilityAuthorizationStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _documentType = EmploymentEligibilityDocumentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _documentNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _passportNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // expirationDate is looked up under ISO8601Date.type, a different scalar from the
          // Date.type used for birthday, so the registry may parse the two date fields
          // differently.
          5 -> _expirationDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.EmploymentEligibility(_authorizationStatus, _documentType,
          _documentNumber, _passportNumber, _country, _expirationDate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.EmploymentEligibility) {
      writer.name("authorizationStatus")
      EmploymentEligibilityAuthorizationStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.authorizationStatus)
      writer.name("documentType")
      EmploymentEligibilityDocumentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.documentType)
      writer.name("documentNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentNumber)
      writer.name("passportNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.passportNumber)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("expirationDate")
      // Written with the same ISO8601Date lookup as the read, so the value goes out through the
      // same registry entry it came in through.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.expirationDate)
    }

    val RESPONSE_NAMES: List<String> = listOf("authorizationStatus", "documentType",
        "documentNumber", "passportNumber", "country", "expirationDate")
  }

  /**
   * Company carries one required string: a company object without name throws from missingField,
   * while Data accepts a null company.
   */
  object Company : Adapter<NEOPersonalInfoDetailsQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.Company {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.Company(_name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.Company) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * The single field is read with NullableBooleanAdapter and never checked.
   * hasOptedIntoTextMessages can therefore be true, false, or null when the key is absent or
   * explicitly null.
   */
  object CurrentUser : Adapter<NEOPersonalInfoDetailsQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.CurrentUser {
      var _hasOptedIntoTextMessages: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOptedIntoTextMessages = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NEOPersonalInfoDetailsQuery.CurrentUser(_hasOptedIntoTextMessages)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.CurrentUser) {
      writer.name("hasOptedIntoTextMessages")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasOptedIntoTextMessages)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasOptedIntoTextMessages")
  }

  /**
   * Unlike CurrentUser, requiresOnboardingReview is required: BooleanAdapter reads it, and the
   * return calls missingField if the key never appeared.
   */
  object Member : Adapter<NEOPersonalInfoDetailsQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NEOPersonalInfoDetailsQuery.Member {
      var _requiresOnboardingReview: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requiresOnboardingReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"requiresOnboardingReview": true} gives Member(true), while {} throws from
      // missingField.
      return NEOPersonalInfoDetailsQuery.Member(_requiresOnboardingReview ?: missingField(reader, "requiresOnboardingReview"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NEOPersonalInfoDetailsQuery.Member) {
      writer.name("requiresOnboardingReview")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresOnboardingReview)
    }

    /**
     * Single-entry list, so fromJson has only branch 0 and any other index ends its loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("requiresOnboardingReview")
  }
}
