/*
 * Collects CreateMemberExpensePayload field values in the inherited __fields map and wraps that
 * map in a CreateMemberExpensePayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateMemberExpensePayloadBuilder(customScalarAdapters:
        CustomScalarAdapters) : ObjectBuilder<CreateMemberExpensePayloadMap>(customScalarAdapters) {
    init {
        __typename = "CreateMemberExpensePayload"
    }

        /**
         * Each property reads and writes the __fields entry of its own name, and reading one that
         * was never set throws.
         */
        var companyMember: CompanyMemberMap by __fields

    var errors: List<UserErrorMap> by __fields

    var oneTimeReimbursement: OneTimeReimbursementMap? by __fields

    override fun build(): CreateMemberExpensePayloadMap = CreateMemberExpensePayloadMap(__fields)
}
