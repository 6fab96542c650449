package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ContractorOnboardingStatusQuery
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus
import com.telmedor.money.data.service.type.CompanyMemberWorkerType
import com.telmedor.money.data.service.type.adapter.CompanyMemberEmploymentSetupStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyMemberWorkerType_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveEmptyParenthesisFromLambdaCall", "unused")
object ContractorOnboardingStatusQuery_ResponseAdapter  {
    /**
     * @nodoc
     **/
    public object Data : Adapter<ContractorOnboardingStatusQuery.Data> {
        public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ContractorOnboardingStatusQuery.Data {
            var _member: ContractorOnboardingStatusQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _member = Member.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            return ContractorOnboardingStatusQuery.Data(
                member = _member
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ContractorOnboardingStatusQuery.Data,
        ) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters,
                value.member)
        }

        public val RESPONSE_NAMES: List<String> = listOf(
            "member",
        )
    }

    /**
     * @nodoc
     **/
    public object Member : Adapter<ContractorOnboardingStatusQuery.Member> {
        public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ContractorOnboardingStatusQuery.Member {
            var id: String? = null
            var employments: List<ContractorOnboardingStatusQuery.Employment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> employments = Employment.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            return ContractorOnboardingStatusQuery.Member(
                id = id ?: missingField(reader,"id") as String,
                employments = employments ?: missingField(reader,"employments") as
                        List<ContractorOnboardingStatusQuery.Employment>
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ContractorOnboardingStatusQuery.Member,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("employments")
            Employment.obj().list().toJson(writer, customScalarAdapters,
                value.employments)
        }

        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "employments",
        )
    }

    /**
     * @nodoc
     **/
    public object Employment : Adapter<ContractorOnboardingStatusQuery.Employment> {
        public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ContractorOnboardingStatusQuery.Employment {
            var workerType: CompanyMemberWorkerType? = null
            var setupStatus: CompanyMemberEmploymentSetupStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> workerType = CompanyMemberWorkerType_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> setupStatus = CompanyMemberEmploymentSetupStatus_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            return ContractorOnboardingStatusQuery.Employment(
                workerType = workerType ?: missingField(reader,"workerType") as
                        CompanyMemberWorkerType,
                setupStatus = setupStatus ?: missingField(reader,"setupStatus") as
                        CompanyMemberEmploymentSetupStatus
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ContractorOnboardingStatusQuery.Employment,
        ) {
            writer.name("workerType")
            CompanyMemberWorkerType_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.workerType)

            writer.name("setupStatus")
            CompanyMemberEmploymentSetupStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.setupStatus)
        }

        public val RESPONSE_NAMES: List<String> = listOf(
            "workerType",
            "setupStatus",
        )
    }
}
