/*
 * Converts the JSON response of ContractorPayDashboardQuery into its Kotlin model types and writes
 * those models back out as JSON, using one adapter object per nested type. Parsing starts at Data,
 * which hands the "member" object to Member, and Member hands each nested object or list to
 * ContractorPayments, PaycheckDistributionConfig or PaymentMethod in turn. Every fromJson keeps a
 * nullable local per field, loops on selectName over its RESPONSE_NAMES list, and builds the model
 * once the loop ends. Fields that the model declares non-null go through missingField, so parsing
 * fails when one of them never appeared. Node is the only adapter that reads its object twice, and
 * it relies on ContractorPayments requesting a buffered, rewindable reader for each node.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ContractorPayDashboardQuery
import com.telmedor.money.data.service.fragment.ContractorPaymentDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.adapter.CompanyMemberCapability_ResponseAdapter

/**
 * An adapter associated with the [ContractorPayDashboardQuery.Data] type
 */
public object ContractorPayDashboardQuery_ResponseAdapter {
  /**
   * An adapter associated with the [ContractorPayDashboardQuery.Data] type
   */
  public object Data : Adapter<ContractorPayDashboardQuery.Data> {
    /**
     * Each name's position in this list is the number that selectName returns for it, and the when
     * branches below switch on that number, so reordering the list without renumbering the
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    /**
     * Reads the single "member" key. The loop stops on any selectName result other than 0, and the
     * Data model is then built from whatever was stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.Data {
      var member: ContractorPayDashboardQuery.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets "member": null parse as a null Member rather than fail. If
          // the key never appears, member also stays null, and no missingField check applies to
          // it.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.Data(
        member = member
      )
    }

    /**
     * Always writes the "member" key, emitting JSON null when value.member is null, so a parsed
     * and re-serialized response keeps the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.Member] type
   */
  public object Member : Adapter<ContractorPayDashboardQuery.Member> {
    /**
     * For example, selectName returns 4 when the reader is at the "capabilities" key, which routes
     * that value to the enum list adapter in branch 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "preferredFirstName", "hasCurrentWorkerTypeBeenPaid", "contractorPayments", "capabilities", "paycheckDistributionConfig", "paymentMethods")

    /**
     * Collects the seven member fields in whatever order the JSON supplies them. Only after the
     * loop does it require each one, so a value that is absent, or still null after reading,
     * throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.Member {
      var id: String? = null
      var preferredFirstName: String? = null
      var hasCurrentWorkerTypeBeenPaid: Boolean? = null
      var contractorPayments: ContractorPayDashboardQuery.ContractorPayments? = null
      var capabilities: List<CompanyMemberCapability>? = null
      var paycheckDistributionConfig: ContractorPayDashboardQuery.PaycheckDistributionConfig? = null
      var paymentMethods: List<ContractorPayDashboardQuery.PaymentMethod>? = null

      // If a key occurs twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasCurrentWorkerTypeBeenPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the ContractorPayments adapter so that the surrounding begin and end of
          // the JSON object are handled for it.
          3 -> contractorPayments = ContractorPayments.obj().fromJson(reader, customScalarAdapters)
          // Each array element is decoded by the enum adapter, and the non-nullable list means the
          // array itself must not be JSON null.
          4 -> capabilities = CompanyMemberCapability_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> paycheckDistributionConfig = PaycheckDistributionConfig.obj().fromJson(reader, customScalarAdapters)
          // obj() sits inside list(), so each array element is read as its own object. The list
          // wrapper has no nullable step, unlike paymentAccount inside PaymentMethod.
          6 -> paymentMethods = PaymentMethod.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns no value and throws, which is why the elvis chains can feed the
      // non-null constructor parameters. For example, a member object without "paymentMethods"
      // fails here even when all six other fields were read.
      return ContractorPayDashboardQuery.Member(
        id = id ?: missingField(reader, "id"),
        preferredFirstName = preferredFirstName ?: missingField(reader, "preferredFirstName"),
        hasCurrentWorkerTypeBeenPaid = hasCurrentWorkerTypeBeenPaid ?: missingField(reader, "hasCurrentWorkerTypeBeenPaid"),
        contractorPayments = contractorPayments ?: missingField(reader, "contractorPayments"),
        capabilities = capabilities ?: missingField(reader, "capabilities"),
        paycheckDistributionConfig = paycheckDistributionConfig ?: missingField(reader, "paycheckDistributionConfig"),
        paymentMethods = paymentMethods ?: missingField(reader, "paymentMethods")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. All seven are non-null in the model,
     * so no nullable wrappers are needed on the way out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("preferredFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)

      writer.name("hasCurrentWorkerTypeBeenPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCurrentWorkerTypeBeenPaid)

      writer.name("contractorPayments")
      ContractorPayments.obj().toJson(writer, customScalarAdapters, value.contractorPayments)

      writer.name("capabilities")
      CompanyMemberCapability_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.capabilities)

      writer.name("paycheckDistributionConfig")
      PaycheckDistributionConfig.obj().toJson(writer, customScalarAdapters, value.paycheckDistributionConfig)

      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.PaycheckDistributionConfig] type
   */
  public object PaycheckDistributionConfig : Adapter<ContractorPayDashboardQuery.PaycheckDistributionConfig> {
    /**
     * Holds only "amountType", which is index 0 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amountType")

    /**
     * Accepts an object whose one required field is a string, and throws through missingField when
     * "amountType" is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.PaycheckDistributionConfig {
      var amountType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amountType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.PaycheckDistributionConfig(
        amountType = amountType ?: missingField(reader, "amountType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.PaycheckDistributionConfig) {
      writer.name("amountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountType)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.ContractorPayments] type
   */
  public object ContractorPayments : Adapter<ContractorPayDashboardQuery.ContractorPayments> {
    /**
     * The single "nodes" key carries the list of payment entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    /**
     * Returns a ContractorPayments whose nodes list is required. An empty JSON array still passes
     * the missingField check and yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.ContractorPayments {
      var nodes: List<ContractorPayDashboardQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered reader for each element. Node.fromJson calls rewind
          // after reading __typename, so a plain obj() here would not let Node read the same
          // object a second time.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.ContractorPayments(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Uses the same obj(true).list() chain as the read side, so each node is written as its own
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.ContractorPayments) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.Node] type
   */
  public object Node : Adapter<ContractorPayDashboardQuery.Node> {
    /**
     * Only __typename is read in the first pass; the fragment adapter reads every other field of
     * the node.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the node in two passes over one buffered object. The first pass picks out __typename,
     * then the reader is rewound so the ContractorPaymentDetail fragment adapter can read the same
     * fields from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.Node {
      var __typename: String? = null

      run {
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The rewind must come before the fragment call. Without it, the fragment adapter would
        // start wherever the first loop stopped and could miss fields.
        reader.rewind()
      }
      // Receives the whole node object, including __typename, and builds the fragment value that
      // is stored next to it in the Node model.
      val contractorPaymentDetail = ContractorPaymentDetailImpl_ResponseAdapter.ContractorPaymentDetail.fromJson(reader,
          customScalarAdapters)

      // __typename is still checked through missingField here, after the fragment has already been
      // parsed.
      return ContractorPayDashboardQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contractorPaymentDetail = contractorPaymentDetail
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * so both share one JSON object rather than the fragment being nested under a key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContractorPaymentDetailImpl_ResponseAdapter.ContractorPaymentDetail.toJson(writer, customScalarAdapters,
          value.contractorPaymentDetail)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.PaymentMethod] type
   */
  public object PaymentMethod : Adapter<ContractorPayDashboardQuery.PaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentAccount", "paycheckDistributionElection", "paymentAccountType")

    /**
     * paymentAccount is the only field here that may be null or absent. The other two must be
     * present, or missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.PaymentMethod {
      var paymentAccount: ContractorPayDashboardQuery.PaymentAccount? = null
      var paycheckDistributionElection: ContractorPayDashboardQuery.PaycheckDistributionElection? = null
      var paymentAccountType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper maps "paymentAccount": null to a null PaymentAccount, and the
          // constructor below takes that value without any missingField check.
          0 -> paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          // No nullable wrapper is used, so the election must arrive as a JSON object, even though
          // both of its inner fields may be null.
          1 -> paycheckDistributionElection = PaycheckDistributionElection.obj().fromJson(reader, customScalarAdapters)
          2 -> paymentAccountType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.PaymentMethod(
        paymentAccount = paymentAccount,
        paycheckDistributionElection = paycheckDistributionElection ?: missingField(reader, "paycheckDistributionElection"),
        paymentAccountType = paymentAccountType ?: missingField(reader, "paymentAccountType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.PaymentMethod) {
      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)

      writer.name("paycheckDistributionElection")
      PaycheckDistributionElection.obj().toJson(writer, customScalarAdapters, value.paycheckDistributionElection)

      writer.name("paymentAccountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentAccountType)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.PaycheckDistributionElection] type
   */
  public object PaycheckDistributionElection : Adapter<ContractorPayDashboardQuery.PaycheckDistributionElection> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "priority")

    /**
     * Both fields use nullable adapters, and neither goes through missingField. An empty object {}
     * therefore yields amount = null and priority = null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.PaycheckDistributionElection {
      var amount: String? = null
      var priority: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // priority is read as an Int, so a JSON number that does not fit in an Int cannot be
          // stored in this field.
          1 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.PaycheckDistributionElection(
        amount = amount,
        priority = priority
      )
    }

    /**
     * Always writes both keys, using JSON null for a missing amount or priority.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.PaycheckDistributionElection) {
      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }
  }

  /**
   * An adapter associated with the [ContractorPayDashboardQuery.PaymentAccount] type
   */
  public object PaymentAccount : Adapter<ContractorPayDashboardQuery.PaymentAccount> {
    /**
     * accountNumberHidden and name are required strings, while bankName may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accountNumberHidden", "bankName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorPayDashboardQuery.PaymentAccount {
      var accountNumberHidden: String? = null
      var bankName: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountNumberHidden = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent bankName is passed through as null, unlike the two fields around it,
          // which throw through missingField when they are missing.
          1 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContractorPayDashboardQuery.PaymentAccount(
        accountNumberHidden = accountNumberHidden ?: missingField(reader, "accountNumberHidden"),
        bankName = bankName,
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes bankName with NullableStringAdapter so that a null value becomes JSON null, while the
     * two required strings use StringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorPayDashboardQuery.PaymentAccount) {
      writer.name("accountNumberHidden")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberHidden)

      writer.name("bankName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
