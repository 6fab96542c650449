/*
 * Converts the JSON response of RetirementDashboardQuery into its Kotlin model classes, and writes
 * those classes back out as JSON, with one adapter object per nested selection. Parsing descends
 * from Data to Employee to RetirementInfo, which fans out to Account, Balance, ContributionSummary
 * and Portfolio. Each of these hands its nested objects to the adapter below it, wrapped in obj(),
 * nullable() or list(). The ISO8601Date and Decimal custom scalars are resolved at call time
 * through the CustomScalarAdapters passed along with every call, typed as String and Double.
 * Balance is the one place whose shape depends on the data: it reads __typename first, then
 * rewinds its buffered object to parse the Retirement401kBalance fragment. The adapters keep no
 * mutable state between calls; all parsing state lives in local variables.
 */
package com.telmedor.retirement.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.retirement.graphql.RetirementDashboardQuery
import com.telmedor.retirement.graphql.type.ContributionEngagement
import com.telmedor.retirement.graphql.type.Decimal
import com.telmedor.retirement.graphql.type.FundCompositionType
import com.telmedor.retirement.graphql.type.ISO8601Date
import com.telmedor.retirement.graphql.type.adapter.ContributionEngagement_ResponseAdapter
import com.telmedor.retirement.graphql.type.adapter.FundCompositionType_ResponseAdapter

/**
 * Response adapter for [com.telmedor.retirement.graphql.RetirementDashboardQuery].
 */
public object RetirementDashboardQuery_ResponseAdapter {
  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Data
   */
  public object Data : Adapter<RetirementDashboardQuery.Data> {
    /**
     * Keys this adapter recognizes. Their positions give the indexes matched by the when branches
     * in fromJson, so reordering this list without renumbering those branches would store values
     * in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    /**
     * Does not call beginObject or endObject itself, so the reader must already be inside the Data
     * object when this is called.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Data {
      // Starts null, so a response without an employee key, or with employee set to null, yields
      // Data(employee = null) rather than an error.
      var employee: RetirementDashboardQuery.Employee? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES and skips the values
      // of keys not in the list. It returns -1 once the object has no more keys, and the else
      // branch turns that into the loop exit. If a key appears twice, the later value overwrites
      // the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Employee.fromJson, and nullable()
          // turns a JSON null into a Kotlin null without calling it.
          0 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Data has no required field, so an empty object still returns here, with nothing that can
      // fail on a missing key.
      return RetirementDashboardQuery.Data(
        employee = employee
      )
    }

    /**
     * Writes fields into an object the caller has already begun, mirroring fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Data,
    ) {
      // The key is written even when employee is null, so the output carries an explicit null
      // rather than dropping the key.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Employee
   */
  public object Employee : Adapter<RetirementDashboardQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "retirementInfo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Employee {
      // Stays null when retirementInfo is absent or null. Employee accepts that, so there is no
      // missingField check here, unlike the required fields further down.
      var retirementInfo: RetirementDashboardQuery.RetirementInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> retirementInfo = RetirementInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RetirementDashboardQuery.Employee(
        retirementInfo = retirementInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Employee,
    ) {
      writer.name("retirementInfo")
      RetirementInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.retirementInfo)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.RetirementInfo
   */
  public object RetirementInfo : Adapter<RetirementDashboardQuery.RetirementInfo> {
    /**
     * Four keys, mapped to indexes 0 to 3. Every one is nullable, so an empty retirementInfo
     * object parses to a RetirementInfo holding four nulls.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "account",
      "balance",
      "contributionSummary",
      "portfolio"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.RetirementInfo {
      var account: RetirementDashboardQuery.Account? = null
      var balance: RetirementDashboardQuery.Balance? = null
      var contributionSummary: RetirementDashboardQuery.ContributionSummary? = null
      var portfolio: RetirementDashboardQuery.Portfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Balance alone is wrapped with obj(true), the buffering form, which reads the whole
          // nested object into memory first. Balance.fromJson needs this so it can rewind and read
          // the same object a second time for its fragment.
          1 -> balance = Balance.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> contributionSummary = ContributionSummary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> portfolio = Portfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField calls: any of the four keys may be absent.
      return RetirementDashboardQuery.RetirementInfo(
        account = account,
        balance = balance,
        contributionSummary = contributionSummary,
        portfolio = portfolio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.RetirementInfo,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
      writer.name("balance")
      // Kept in step with the read side. The object this wrapper opens receives both __typename
      // and the fragment fields that Balance.toJson writes.
      Balance.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.balance)
      writer.name("contributionSummary")
      ContributionSummary.obj().nullable().toJson(writer, customScalarAdapters,
          value.contributionSummary)
      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Account
   */
  public object Account : Adapter<RetirementDashboardQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "openedDate"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Account {
      // Stays null when openedDate is missing or null.
      var openedDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter for the ISO8601Date custom scalar is looked up in customScalarAdapters on
          // each call and typed as String, so the model holds the date as a String. nullable()
          // handles a JSON null before that adapter is reached.
          0 -> openedDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RetirementDashboardQuery.Account(
        openedDate = openedDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Account,
    ) {
      writer.name("openedDate")
      // Uses the same lookup as fromJson, so the date is written back through the adapter that
      // read it.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.openedDate)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Balance
   */
  public object Balance : Adapter<RetirementDashboardQuery.Balance> {
    /**
     * Only __typename is selected in the first pass; the fragment's fields are read in a second
     * pass over the same object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Balance {
      // Read before anything else, because its value decides whether the fragment applies.
      var __typename: String? = null

      // Stays null unless __typename matches the fragment's type condition.
      var _onRetirement401kBalance: RetirementDashboardQuery.OnRetirement401kBalance? = null
      // Keys outside RESPONSE_NAMES are skipped, so this loop runs to the end of the object,
      // passing over totalBalance and the other fragment fields without keeping them.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the Balance cannot be matched against a type, so parsing stops here
      // with an IllegalStateException carrying this message, instead of building a model.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // True when __typename is in the set passed to possibleTypes. For example,
      // "Retirement401kBalance" parses the fragment, while any other type name leaves
      // onRetirement401kBalance null and the Balance carries only its __typename.
      if (possibleTypes("Retirement401kBalance").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop left the reader at the end of the buffered object; rewind moves it back
        // to the start so the fragment adapter can see the fields. Without it, the fragment would
        // find no keys and fail in missingField on totalBalance. This depends on the obj(true)
        // buffering applied in RetirementInfo.
        reader.rewind()
        // Called without obj(), because the reader is already inside the Balance object, and the
        // fragment reads its keys at that same level.
        _onRetirement401kBalance = OnRetirement401kBalance.fromJson(reader, customScalarAdapters)
      }
      // Both values come from the one JSON object: the type name from the first pass and the
      // fragment from the second.
      return RetirementDashboardQuery.Balance(
        __typename = __typename,
        onRetirement401kBalance = _onRetirement401kBalance
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Balance,
    ) {
      writer.name("__typename")
      // StringAdapter is non-null, matching the checkNotNull applied while parsing.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, with no key
      // or braces of their own, so the output stays flat as in the response. When the fragment is
      // null, only __typename is written.
      if (value.onRetirement401kBalance != null) {
        OnRetirement401kBalance.toJson(writer, customScalarAdapters,
            value.onRetirement401kBalance)
      }
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.OnRetirement401kBalance
   */
  public object OnRetirement401kBalance : Adapter<RetirementDashboardQuery.OnRetirement401kBalance> {
    /**
     * Keys of the fragment. __typename also sits in the same object but is not listed, so
     * selectName skips it during this second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "totalBalance",
      "traditionalBalance",
      "rothBalance"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.OnRetirement401kBalance {
      var totalBalance: RetirementDashboardQuery.TotalBalance? = null
      var traditionalBalance: RetirementDashboardQuery.TraditionalBalance? = null
      var rothBalance: RetirementDashboardQuery.RothBalance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() on these three, because they are non-null in the model; nothing here
          // converts a JSON null into a Kotlin null.
          0 -> totalBalance = TotalBalance.obj().fromJson(reader, customScalarAdapters)
          1 -> traditionalBalance = TraditionalBalance.obj().fromJson(reader,
              customScalarAdapters)
          2 -> rothBalance = RothBalance.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three must have been seen. An absent one makes missingField throw with that
      // field's name, so a partly filled 401k balance does not reach the model.
      return RetirementDashboardQuery.OnRetirement401kBalance(
        totalBalance = totalBalance ?: missingField(reader, "totalBalance"),
        traditionalBalance = traditionalBalance ?: missingField(reader, "traditionalBalance"),
        rothBalance = rothBalance ?: missingField(reader, "rothBalance")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.OnRetirement401kBalance,
    ) {
      // The three keys are written in the same order as RESPONSE_NAMES, each as a nested object
      // opened by obj().
      writer.name("totalBalance")
      TotalBalance.obj().toJson(writer, customScalarAdapters, value.totalBalance)
      writer.name("traditionalBalance")
      TraditionalBalance.obj().toJson(writer, customScalarAdapters, value.traditionalBalance)
      writer.name("rothBalance")
      RothBalance.obj().toJson(writer, customScalarAdapters, value.rothBalance)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.TotalBalance
   */
  public object TotalBalance : Adapter<RetirementDashboardQuery.TotalBalance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.TotalBalance {
      // Stays null until the amount key is read.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal custom scalar is read through whatever adapter customScalarAdapters holds
          // for it, typed as Double in the model.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // amount is required: an absent key reaches missingField, which throws rather than
      // defaulting to zero.
      return RetirementDashboardQuery.TotalBalance(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.TotalBalance,
    ) {
      writer.name("amount")
      // Written through the same Decimal adapter, so reading and writing share one conversion.
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.TraditionalBalance
   */
  public object TraditionalBalance : Adapter<RetirementDashboardQuery.TraditionalBalance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    /**
     * Same shape and rules as TotalBalance: one required Decimal amount read as a Double.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.TraditionalBalance {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.TraditionalBalance(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.TraditionalBalance,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.RothBalance
   */
  public object RothBalance : Adapter<RetirementDashboardQuery.RothBalance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    /**
     * Same shape and rules as TotalBalance and TraditionalBalance.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.RothBalance {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.RothBalance(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.RothBalance,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Portfolio
   */
  public object Portfolio : Adapter<RetirementDashboardQuery.Portfolio> {
    /**
     * Indexes 0 to 3 follow this order: compositions, isCustom, name, performance.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "compositions",
      "isCustom",
      "name",
      "performance"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Portfolio {
      // Null here means the key has not been seen yet; after the loop, null on a required field
      // means it was absent.
      var compositions: List<RetirementDashboardQuery.Composition>? = null
      var isCustom: Boolean? = null
      var name: String? = null
      var performance: RetirementDashboardQuery.Performance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Composition.obj() to each element, so every
          // entry must be a full object. There is no nullable() on the list or on its items.
          0 -> compositions = Composition.obj().list().fromJson(reader,
              customScalarAdapters)
          // Built-in scalar adapters for the required Boolean and String fields; their presence is
          // checked only after the loop.
          1 -> isCustom = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> performance = Performance.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Three required fields go through missingField, and performance may be null. An empty
      // compositions array is accepted and yields an empty list, since missingField is reached
      // only when the key is absent.
      return RetirementDashboardQuery.Portfolio(
        compositions = compositions ?: missingField(reader, "compositions"),
        isCustom = isCustom ?: missingField(reader, "isCustom"),
        name = name ?: missingField(reader, "name"),
        performance = performance
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Portfolio,
    ) {
      writer.name("compositions")
      // Each element is written as its own object inside a JSON array.
      Composition.obj().list().toJson(writer, customScalarAdapters, value.compositions)
      writer.name("isCustom")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCustom)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Written as an explicit null when the portfolio has no performance.
      writer.name("performance")
      Performance.obj().nullable().toJson(writer, customScalarAdapters,
          value.performance)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Composition
   */
  public object Composition : Adapter<RetirementDashboardQuery.Composition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "allocation",
      "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Composition {
      var allocation: Double? = null
      var type: FundCompositionType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // allocation uses the built-in Double adapter, not the Decimal custom scalar used for
          // balance amounts, so it does not depend on what customScalarAdapters holds.
          0 -> allocation = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own adapter turns the JSON value into a FundCompositionType; how it treats
          // unrecognized values is up to that adapter.
          1 -> type = FundCompositionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; an entry missing either one fails the whole compositions list.
      return RetirementDashboardQuery.Composition(
        allocation = allocation ?: missingField(reader, "allocation"),
        type = type ?: missingField(reader, "type")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Composition,
    ) {
      writer.name("allocation")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.allocation)
      writer.name("type")
      // Written back through the same enum adapter that read it.
      FundCompositionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Performance
   */
  public object Performance : Adapter<RetirementDashboardQuery.Performance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "percentage"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Performance {
      var percentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter accepts a JSON null, so percentage stays null whether the key is
          // absent or explicitly null. Performance has no missingField call.
          0 -> percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required fields, so an empty performance object gives Performance(percentage = null).
      return RetirementDashboardQuery.Performance(
        percentage = percentage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Performance,
    ) {
      writer.name("percentage")
      // Writes an explicit null when percentage is null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.ContributionSummary
   */
  public object ContributionSummary : Adapter<RetirementDashboardQuery.ContributionSummary> {
    /**
     * Six keys, indexes 0 to 5, in this order. All are nullable, so no field of a contribution
     * summary is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "employeePerPayPeriod",
      "employerPerPayPeriod",
      "annualLimit",
      "ytd",
      "projected",
      "contributionEngagement"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.ContributionSummary {
      var employeePerPayPeriod: RetirementDashboardQuery.EmployeePerPayPeriod? = null
      var employerPerPayPeriod: RetirementDashboardQuery.EmployerPerPayPeriod? = null
      var annualLimit: RetirementDashboardQuery.AnnualLimit? = null
      var ytd: RetirementDashboardQuery.Ytd? = null
      var projected: RetirementDashboardQuery.Projected? = null
      var contributionEngagement: ContributionEngagement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employeePerPayPeriod = EmployeePerPayPeriod.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> employerPerPayPeriod = EmployerPerPayPeriod.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> annualLimit = AnnualLimit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> ytd = Ytd.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> projected = Projected.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum adapter is wrapped only in nullable(), with no obj(), because
          // contributionEngagement arrives as a single value rather than as a nested object.
          5 -> contributionEngagement = ContributionEngagement_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each absent key leaves its variable null. For example, a summary holding only ytd produces
      // a ContributionSummary with five nulls and that Ytd.
      return RetirementDashboardQuery.ContributionSummary(
        employeePerPayPeriod = employeePerPayPeriod,
        employerPerPayPeriod = employerPerPayPeriod,
        annualLimit = annualLimit,
        ytd = ytd,
        projected = projected,
        contributionEngagement = contributionEngagement
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.ContributionSummary,
    ) {
      // Writes all six keys in RESPONSE_NAMES order, with null ones as explicit nulls.
      writer.name("employeePerPayPeriod")
      EmployeePerPayPeriod.obj().nullable().toJson(writer, customScalarAdapters,
          value.employeePerPayPeriod)
      writer.name("employerPerPayPeriod")
      EmployerPerPayPeriod.obj().nullable().toJson(writer, customScalarAdapters,
          value.employerPerPayPeriod)
      writer.name("annualLimit")
      AnnualLimit.obj().nullable().toJson(writer, customScalarAdapters,
          value.annualLimit)
      writer.name("ytd")
      Ytd.obj().nullable().toJson(writer, customScalarAdapters, value.ytd)
      writer.name("projected")
      Projected.obj().nullable().toJson(writer, customScalarAdapters, value.projected)
      writer.name("contributionEngagement")
      ContributionEngagement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.contributionEngagement)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.EmployeePerPayPeriod
   */
  public object EmployeePerPayPeriod : Adapter<RetirementDashboardQuery.EmployeePerPayPeriod> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.EmployeePerPayPeriod {
      // Although employeePerPayPeriod itself is nullable in ContributionSummary, once the object
      // is present its amount is required.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when the object is present but lacks amount.
      return RetirementDashboardQuery.EmployeePerPayPeriod(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.EmployeePerPayPeriod,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.EmployerPerPayPeriod
   */
  public object EmployerPerPayPeriod : Adapter<RetirementDashboardQuery.EmployerPerPayPeriod> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.EmployerPerPayPeriod {
      // Same rule as EmployeePerPayPeriod: the parent field may be null, but an object present
      // without amount fails.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.EmployerPerPayPeriod(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.EmployerPerPayPeriod,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.AnnualLimit
   */
  public object AnnualLimit : Adapter<RetirementDashboardQuery.AnnualLimit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.AnnualLimit {
      // One required Decimal amount, read as a Double like the other amount objects.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.AnnualLimit(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.AnnualLimit,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Ytd
   */
  public object Ytd : Adapter<RetirementDashboardQuery.Ytd> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Ytd {
      // total is nullable here even though Total's own amount is required: {"total": null} gives
      // Ytd(total = null), while {"total": {}} throws from missingField inside Total.
      var total: RetirementDashboardQuery.Total? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() stops a JSON null before obj() tries to open an object.
          0 -> total = Total.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementDashboardQuery.Ytd(
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Ytd,
    ) {
      writer.name("total")
      // Writes null or a nested object with its amount.
      Total.obj().nullable().toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Total
   */
  public object Total : Adapter<RetirementDashboardQuery.Total> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Total {
      // Required like the other amount fields; checked after the loop.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.Total(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Total,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Projected
   */
  public object Projected : Adapter<RetirementDashboardQuery.Projected> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Projected {
      // Reads into Total1, a separate model class from Ytd's Total, although both adapters parse
      // one required Decimal amount in the same way.
      var total: RetirementDashboardQuery.Total1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same null handling as Ytd.total: a JSON null gives a null total, while an object
          // without amount throws.
          0 -> total = Total1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementDashboardQuery.Projected(
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Projected,
    ) {
      writer.name("total")
      // Writes null or a nested object with its amount.
      Total1.obj().nullable().toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * @link com.telmedor.retirement.graphql.RetirementDashboardQuery.Total1
   */
  public object Total1 : Adapter<RetirementDashboardQuery.Total1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetirementDashboardQuery.Total1 {
      // Required like the other amount fields; checked after the loop.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when amount is absent.
      return RetirementDashboardQuery.Total1(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementDashboardQuery.Total1,
    ) {
      writer.name("amount")
      // Written through the same Decimal adapter used when reading.
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }
}
