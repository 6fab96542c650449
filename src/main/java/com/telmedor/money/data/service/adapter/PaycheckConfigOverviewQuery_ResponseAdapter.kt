/*
 * Converts the JSON response of the paycheck configuration overview query to and from the nested
 * PaycheckConfigOverviewQuery model types, with one adapter object per model type. Reading starts
 * at Data and flows downward: each fromJson loops over the current object's names with selectName,
 * hands each value to a child adapter or a scalar adapter, then builds the model, throwing through
 * missingField for any required field that never arrived. Writing mirrors this, emitting field
 * names in a fixed order and passing each value to the same child adapters. None of the object
 * adapters opens or closes a JSON object itself; callers wrap them with obj(), which does that
 * around fromJson and toJson. Custom scalars such as the occupation code and dollar amounts are
 * converted by adapters looked up at run time in the CustomScalarAdapters passed through every
 * call.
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
import com.telmedor.money.data.service.PaycheckConfigOverviewQuery
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST")
/**
 * Each nested adapter refers to the others by name, and following the calls from Data reaches all
 * eleven of them.
 */
public object PaycheckConfigOverviewQuery_ResponseAdapter {
	public object Data : Adapter<PaycheckConfigOverviewQuery.Data> {
		/**
		 * The position of each name is the selectName result handled in fromJson, so reordering
		 * this list without renumbering the when branches would store values in the wrong fields;
		 * the same holds for every RESPONSE_NAMES list below.
		 */
		public val RESPONSE_NAMES: List<String> = listOf("employee", "consumerBankingCustomer",
			"savings")

		/**
		 * Expects the reader to be inside the data object already, with the object begun by the
		 * caller or by obj().
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.Data {
			var employee: PaycheckConfigOverviewQuery.Employee? = null
			var consumerBankingCustomer: PaycheckConfigOverviewQuery.ConsumerBankingCustomer? = null
			var savings: PaycheckConfigOverviewQuery.Savings? = null

			// Runs until selectName returns a value that is not an index of RESPONSE_NAMES, which
			// the else branch treats as the end of this object; names may arrive in any order, and
			// a repeated name overwrites the earlier value.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Each top-level field is optional: nullable() turns a JSON null into Kotlin
					// null, and obj() enters and leaves the nested object around
					// Employee.fromJson.
					0 -> employee = Employee.obj().nullable().fromJson(reader,
					customScalarAdapters)
					1 -> consumerBankingCustomer =
							ConsumerBankingCustomer.obj().nullable().fromJson(reader,
					customScalarAdapters)
					2 -> savings = Savings.obj().nullable().fromJson(reader,
					customScalarAdapters)
					else -> break
				}
			}

			// Fields never seen stay null, so an empty object yields a Data whose three properties
			// are all null, without any error.
			return PaycheckConfigOverviewQuery.Data(
				employee = employee,
				consumerBankingCustomer = consumerBankingCustomer,
				savings = savings
			)
		}

		/**
		 * Writes only the name/value pairs, since the enclosing object is begun and ended by the
		 * caller; null properties are written as explicit JSON nulls rather than left out, so all
		 * three names are always emitted.
		 */
		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.Data
		) {
			writer.name("employee")
			Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
			writer.name("consumerBankingCustomer")
			ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
					value.consumerBankingCustomer)
			writer.name("savings")
			Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
		}
	}

	/**
	 * Of the employee's five fields, only isPaidByCheck and paymentMethods are required.
	 */
	public object Employee : Adapter<PaycheckConfigOverviewQuery.Employee> {
		public val RESPONSE_NAMES: List<String> = listOf("isPaidByCheck", "phoneNumber",
			"homeAddress", "paymentMethods", "draftCashAccountOnboarding")

		/**
		 * All five locals start as null, so after the loop a null means the name was absent or
		 * sent as null, and only the required ones are checked.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.Employee {
			var isPaidByCheck: Boolean? = null
			var phoneNumber: String? = null
			var homeAddress: PaycheckConfigOverviewQuery.HomeAddress? = null
			var paymentMethods: List<PaycheckConfigOverviewQuery.PaymentMethod>? = null
			var draftCashAccountOnboarding:
			PaycheckConfigOverviewQuery.DraftCashAccountOnboarding? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// BooleanAdapter has no nullable() wrapper, so a JSON null here cannot be read
					// into this field as null, unlike phoneNumber on the next line.
					0 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
					1 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> homeAddress = HomeAddress.obj().nullable().fromJson(reader,
					customScalarAdapters)
					// list() reads a JSON array element by element through PaymentMethod.obj();
					// neither the array nor its entries are wrapped in nullable(), so a null array
					// or a null entry is not accepted, while an empty array gives an empty list
					// that passes the required check below.
					3 -> paymentMethods = PaymentMethod.obj().list().fromJson(reader,
					customScalarAdapters)
					4 -> draftCashAccountOnboarding =
							DraftCashAccountOnboarding.obj().nullable().fromJson(reader,
					customScalarAdapters)
					else -> break
				}
			}

			// The Elvis checks enforce the required fields after the loop: an object holding only
			// phoneNumber leaves isPaidByCheck null, and missingField throws, naming that field,
			// before paymentMethods is even checked.
			return PaycheckConfigOverviewQuery.Employee(
				isPaidByCheck = isPaidByCheck ?: missingField(reader, "isPaidByCheck"),
				phoneNumber = phoneNumber,
				homeAddress = homeAddress,
				paymentMethods = paymentMethods ?: missingField(reader, "paymentMethods"),
				draftCashAccountOnboarding = draftCashAccountOnboarding
			)
		}

		/**
		 * Emits the five fields in RESPONSE_NAMES order; value.paymentMethods becomes a JSON array
		 * with one object per entry.
		 */
		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.Employee
		) {
			writer.name("isPaidByCheck")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)
			writer.name("phoneNumber")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
			writer.name("homeAddress")
			HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
					value.homeAddress)
			writer.name("paymentMethods")
			PaymentMethod.obj().list().toJson(writer, customScalarAdapters,
					value.paymentMethods)
			writer.name("draftCashAccountOnboarding")
			DraftCashAccountOnboarding.obj().nullable().toJson(writer, customScalarAdapters,
					value.draftCashAccountOnboarding)
		}
	}

	/**
	 * Every address part here is optional and read with NullableStringAdapter, unlike
	 * MailingAddress below, which uses the same five names but requires each one.
	 */
	public object HomeAddress : Adapter<PaycheckConfigOverviewQuery.HomeAddress> {
		public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2",
			"zip")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.HomeAddress {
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

			// Since no field is required, an empty object yields a HomeAddress with all five parts
			// null.
			return PaycheckConfigOverviewQuery.HomeAddress(
				city = city,
				state = state,
				street1 = street1,
				street2 = street2,
				zip = zip
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.HomeAddress
		) {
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
	 * Reads one element of the employee's paymentMethods array.
	 */
	public object PaymentMethod : Adapter<PaycheckConfigOverviewQuery.PaymentMethod> {
		public val RESPONSE_NAMES: List<String> = listOf("id", "paymentAccount")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.PaymentMethod {
			var id: String? = null
			var paymentAccount: PaycheckConfigOverviewQuery.PaymentAccount? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// id uses StringAdapter and is required, while paymentAccount may be null or
					// absent.
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> paymentAccount = PaymentAccount.obj().nullable().fromJson(reader,
					customScalarAdapters)
					else -> break
				}
			}

			// An element without id throws through missingField, and the exception leaves the list
			// adapter, so one bad entry stops the whole response from being read.
			return PaycheckConfigOverviewQuery.PaymentMethod(
				id = id ?: missingField(reader, "id"),
				paymentAccount = paymentAccount
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.PaymentMethod
		) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("paymentAccount")
			PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters,
					value.paymentAccount)
		}
	}

	/**
	 * All five account fields are required strings, so the server must send each one with a
	 * non-null value.
	 */
	public object PaymentAccount : Adapter<PaycheckConfigOverviewQuery.PaymentAccount> {
		public val RESPONSE_NAMES: List<String> = listOf("accountNumberHidden", "accountType", "id",
			"name", "routingNumber")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.PaymentAccount {
			var accountNumberHidden: String? = null
			var accountType: String? = null
			var id: String? = null
			var name: String? = null
			var routingNumber: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> accountNumberHidden = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> accountType = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> routingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// The checks run in argument order: with both accountType and name absent, the thrown
			// error names accountType.
			return PaycheckConfigOverviewQuery.PaymentAccount(
				accountNumberHidden = accountNumberHidden ?: missingField(reader, "accountNumberHidden"),
				accountType = accountType ?: missingField(reader, "accountType"),
				id = id ?: missingField(reader, "id"),
				name = name ?: missingField(reader, "name"),
				routingNumber = routingNumber ?: missingField(reader, "routingNumber")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.PaymentAccount
		) {
			writer.name("accountNumberHidden")
			StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberHidden)
			writer.name("accountType")
			StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			StringAdapter.toJson(writer, customScalarAdapters, value.name)
			writer.name("routingNumber")
			StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
		}
	}

	/**
	 * Only isShortenedFlowEligible is required; the occupation code may be null or absent.
	 */
	public object DraftCashAccountOnboarding :
			Adapter<PaycheckConfigOverviewQuery.DraftCashAccountOnboarding> {
		public val RESPONSE_NAMES: List<String> = listOf("isShortenedFlowEligible",
			"occupationCategoryCode")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.DraftCashAccountOnboarding {
			var isShortenedFlowEligible: Boolean? = null
			var occupationCategoryCode: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> isShortenedFlowEligible = BooleanAdapter.fromJson(reader,
					customScalarAdapters)
					// OccupationCategoryCode is a custom scalar: the adapter registered for its
					// type in customScalarAdapters does the conversion and must produce a String,
					// and nullable() lets a JSON null through as null.
					1 -> occupationCategoryCode =
							customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().fromJson(reader,
							customScalarAdapters)
					else -> break
				}
			}

			// An empty object throws for isShortenedFlowEligible, while a missing occupation code
			// just stays null.
			return PaycheckConfigOverviewQuery.DraftCashAccountOnboarding(
				isShortenedFlowEligible = isShortenedFlowEligible ?: missingField(reader, "isShortenedFlowEligible"),
				occupationCategoryCode = occupationCategoryCode
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.DraftCashAccountOnboarding
		) {
			writer.name("isShortenedFlowEligible")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isShortenedFlowEligible)
			writer.name("occupationCategoryCode")
			// Uses the same registered adapter as fromJson, so both directions apply one
			// conversion for this scalar.
			customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().toJson(writer, customScalarAdapters,
					value.occupationCategoryCode)
		}
	}

	/**
	 * Wraps a single optional mailingAddress, so an empty object gives a customer with a null
	 * address.
	 */
	public object ConsumerBankingCustomer :
			Adapter<PaycheckConfigOverviewQuery.ConsumerBankingCustomer> {
		public val RESPONSE_NAMES: List<String> = listOf("mailingAddress")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.ConsumerBankingCustomer {
			var mailingAddress: PaycheckConfigOverviewQuery.MailingAddress? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// nullable() here makes the whole address optional even though each of its
					// parts is required once it is present.
					0 -> mailingAddress = MailingAddress.obj().nullable().fromJson(reader,
					customScalarAdapters)
					else -> break
				}
			}

			return PaycheckConfigOverviewQuery.ConsumerBankingCustomer(
				mailingAddress = mailingAddress
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.ConsumerBankingCustomer
		) {
			writer.name("mailingAddress")
			MailingAddress.obj().nullable().toJson(writer, customScalarAdapters,
					value.mailingAddress)
		}
	}

	/**
	 * Same five names as HomeAddress, but each is read with StringAdapter and is required, so
	 * street2 must be present and non-null too.
	 */
	public object MailingAddress : Adapter<PaycheckConfigOverviewQuery.MailingAddress> {
		public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2",
			"zip")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.MailingAddress {
			var city: String? = null
			var state: String? = null
			var street1: String? = null
			var street2: String? = null
			var zip: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> street1 = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> street2 = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// For example, a mailing address sent without street2 throws at the street2 check even
			// though city, state and street1 were read.
			return PaycheckConfigOverviewQuery.MailingAddress(
				city = city ?: missingField(reader, "city"),
				state = state ?: missingField(reader, "state"),
				street1 = street1 ?: missingField(reader, "street1"),
				street2 = street2 ?: missingField(reader, "street2"),
				zip = zip ?: missingField(reader, "zip")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.MailingAddress
		) {
			writer.name("city")
			StringAdapter.toJson(writer, customScalarAdapters, value.city)
			writer.name("state")
			StringAdapter.toJson(writer, customScalarAdapters, value.state)
			writer.name("street1")
			StringAdapter.toJson(writer, customScalarAdapters, value.street1)
			writer.name("street2")
			StringAdapter.toJson(writer, customScalarAdapters, value.street2)
			writer.name("zip")
			StringAdapter.toJson(writer, customScalarAdapters, value.zip)
		}
	}

	/**
	 * The single field onboardingStatus is required.
	 */
	public object Savings : Adapter<PaycheckConfigOverviewQuery.Savings> {
		public val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.Savings {
			var onboardingStatus: PaycheckConfigOverviewQuery.OnboardingStatus? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj() without nullable(): the status object must be present and not null,
					// and missingField below covers its absence.
					0 -> onboardingStatus = OnboardingStatus.obj().fromJson(reader,
					customScalarAdapters)
					else -> break
				}
			}

			// An empty savings object throws here, naming onboardingStatus.
			return PaycheckConfigOverviewQuery.Savings(
				onboardingStatus = onboardingStatus ?: missingField(reader, "onboardingStatus")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.Savings
		) {
			writer.name("onboardingStatus")
			// Has no null path because the model field is non-null.
			OnboardingStatus.obj().toJson(writer, customScalarAdapters,
					value.onboardingStatus)
		}
	}

	/**
	 * Gathers the cash reserve and spending onboarding states plus the two application objects,
	 * all four optional.
	 */
	public object OnboardingStatus : Adapter<PaycheckConfigOverviewQuery.OnboardingStatus> {
		public val RESPONSE_NAMES: List<String> = listOf("cashReserveOnboardingStatus",
			"spendingOnboardingStatus", "customerOnboardingApplication",
			"spendingOnboardingApplication")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.OnboardingStatus {
			var cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
			var spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
			var customerOnboardingApplication: PaycheckConfigOverviewQuery.CustomerOnboardingApplication? = null
			var spendingOnboardingApplication: PaycheckConfigOverviewQuery.SpendingOnboardingApplication? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Both status fields share the enum adapter for
					// ConsumerBankingCustomerOnboardingStatus, wrapped in nullable() so a JSON
					// null becomes null; indices 0 and 1 must stay matched to their names or the
					// two statuses would swap.
					0 -> cashReserveOnboardingStatus =
							ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
					1 -> spendingOnboardingStatus =
							ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
					2 -> customerOnboardingApplication =
							CustomerOnboardingApplication.obj().nullable().fromJson(reader, customScalarAdapters)
					3 -> spendingOnboardingApplication =
							SpendingOnboardingApplication.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// There are no required checks here, so any subset of the four fields, including none,
			// produces a result.
			return PaycheckConfigOverviewQuery.OnboardingStatus(
				cashReserveOnboardingStatus = cashReserveOnboardingStatus,
				spendingOnboardingStatus = spendingOnboardingStatus,
				customerOnboardingApplication = customerOnboardingApplication,
				spendingOnboardingApplication = spendingOnboardingApplication
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.OnboardingStatus
		) {
			// Writes each status through the same enum adapter used for reading, with null written
			// as JSON null.
			writer.name("cashReserveOnboardingStatus")
			ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
					customScalarAdapters, value.cashReserveOnboardingStatus)
			writer.name("spendingOnboardingStatus")
			ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
					customScalarAdapters, value.spendingOnboardingStatus)
			writer.name("customerOnboardingApplication")
			CustomerOnboardingApplication.obj().nullable().toJson(writer,
					customScalarAdapters, value.customerOnboardingApplication)
			writer.name("spendingOnboardingApplication")
			SpendingOnboardingApplication.obj().nullable().toJson(writer,
					customScalarAdapters, value.spendingOnboardingApplication)
		}
	}

	/**
	 * Both the terms flag and the elected savings amount are required.
	 */
	public object CustomerOnboardingApplication :
			Adapter<PaycheckConfigOverviewQuery.CustomerOnboardingApplication> {
		public val RESPONSE_NAMES: List<String> = listOf("tosAccepted", "electedSavingsAmount")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.CustomerOnboardingApplication {
			var tosAccepted: Boolean? = null
			var electedSavingsAmount: Double? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> tosAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// USDollars is a custom scalar read through the adapter registered for it,
					// which must produce a Double; with no nullable() wrapper, a JSON null is
					// handed to that adapter instead of being turned into null first.
					1 -> electedSavingsAmount =
							customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
							customScalarAdapters)
					else -> break
				}
			}

			// An application missing both fields throws for tosAccepted first, before the amount
			// is checked.
			return PaycheckConfigOverviewQuery.CustomerOnboardingApplication(
				tosAccepted = tosAccepted ?: missingField(reader, "tosAccepted"),
				electedSavingsAmount = electedSavingsAmount ?: missingField(reader, "electedSavingsAmount")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.CustomerOnboardingApplication
		) {
			writer.name("tosAccepted")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.tosAccepted)
			writer.name("electedSavingsAmount")
			// Writes the Double back through the same registered USDollars adapter used by
			// fromJson.
			customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
					value.electedSavingsAmount)
		}
	}

	/**
	 * Carries only the required tosAccepted flag of the spending application.
	 */
	public object SpendingOnboardingApplication :
			Adapter<PaycheckConfigOverviewQuery.SpendingOnboardingApplication> {
		public val RESPONSE_NAMES: List<String> = listOf("tosAccepted")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				PaycheckConfigOverviewQuery.SpendingOnboardingApplication {
			var tosAccepted: Boolean? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> tosAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// An empty object throws here, since tosAccepted is the only field and it is required.
			return PaycheckConfigOverviewQuery.SpendingOnboardingApplication(
				tosAccepted = tosAccepted ?: missingField(reader, "tosAccepted")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PaycheckConfigOverviewQuery.SpendingOnboardingApplication
		) {
			writer.name("tosAccepted")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.tosAccepted)
		}
	}
}
