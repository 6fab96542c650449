/*
 * Describes the selection tree for a query that asks the consumerBankingCustomer which
 * identity-verification documents it still requires, reading id, documentType and reason for each.
 * The root customer is nullable. Below it is a nullable list of non-null IdVerificationDocument
 * entries, so a null customer, a null list, an empty list or a list of complete entries are all
 * valid shapes.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DocumentReasonType
import com.telmedor.money.data.service.type.DocumentType
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.IdVerificationDocument

public object KYCRequiredDocumentsQuerySelections {
    /**
     * All three fields are non-null, so each listed document carries its id, type and reason
     * together.
     */
    private val __requiredDocumentsForUserVerification: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "documentType",
            type = DocumentType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = DocumentReasonType.type.notNull()
        ).build()
    )

    /**
     * The list is wrapped with notNull() before list(), which makes the elements required but
     * leaves the list itself optional.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requiredDocumentsForUserVerification",
            type = IdVerificationDocument.type.notNull().list()
        ).selections(__requiredDocumentsForUserVerification).build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(__consumerBankingCustomer).build()
    )
}
