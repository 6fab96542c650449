/*
 * Declares the suspend contract for expense data: creating, updating, approving, deleting and
 * listing expenses, reading categories and accessible members, and handling receipt files. Every
 * method returns a Kotlin Result that wraps a type from the imported query and mutation classes,
 * so callers check for success or failure rather than getting a bare value. ExpenseEditInput feeds
 * the three write methods. MemberExpensesInput feeds both listing methods. Receipt work uses
 * ReceiptUploadInput for createNewUpload and UploadInfo for uploadContent.
 */
package com.telmedor.expenses.model

import com.telmedor.money.data.service.AccessibleMembersQuery
import com.telmedor.money.data.service.CreateAndApproveMemberExpenseMutation
import com.telmedor.money.data.service.CreateDirectUploadMutation
import com.telmedor.money.data.service.CreateMemberExpenseMutation
import com.telmedor.money.data.service.DeleteExpensesMutation
import com.telmedor.money.data.service.ExpenseCategoriesQuery
import com.telmedor.money.data.service.GenerateExpenseReceiptUrlMutation
import com.telmedor.money.data.service.MemberExpensesQuery
import com.telmedor.money.data.service.SingleExpenseQuery
import com.telmedor.money.data.service.TeamExpensesQuery
import com.telmedor.money.data.service.UpdateExpenseStatusMutation
import com.telmedor.money.data.service.UpdateMemberExpenseMutation

public interface ExpensesRepository {
    /**
     * Only memberId, amount, description and purchaseDate have no defaults, so every other field
     * defaults to null; description is nullable but must still be passed explicitly.
     */
    public data class ExpenseEditInput(
        val memberId: String,
        val id: String? = null,
        val amount: Double,
        val description: String?,
        val purchaseDate: String,
        val categoryRateId: String? = null,
        val categoryUuid: String? = null,
        val currencyCode: String? = null,
        val fileUri: String? = null,
        val fileId: String? = null,
        val rateAmount: Double? = null,
        val ocrPayload: String? = null,
        val vendorId: String? = null,
        val vendorName: String? = null,
    )

    public data class ExpenseStatusInput(
        val expenseUuid: String,
        val status: DomainExpenseAction,
        val comment: String? = null,
    )

    /**
     * Only first is required; filters, and each list inside it, may be null independently.
     */
    public data class MemberExpensesInput(
        val first: Int,
        val after: String? = null,
        val order: String? = null,
        val search: String? = null,
        val filters: MemberExpensesInputFilters? = null,
    )

    public data class MemberExpensesInputFilters(
        val categoryNames: List<String>? = null,
        val receiptStatuses: List<Boolean>? = null,
        val statuses: List<String>? = null,
    )

    public data class ReceiptUploadInput(
        val byteSize: Int,
        val checksum: String,
        val contentType: String,
        val filename: String,
    )

    /**
     * Because this data class holds a ByteArray, its generated equals and hashCode compare
     * fileBytes by reference, so two instances with identical bytes in separate arrays are not
     * equal.
     */
    public data class UploadInfo(
        val url: String,
        val headers: Map<String, String>,
        val blobId: String,
        val contentType: String,
        val fileBytes: ByteArray,
    )

    public suspend fun addAndApproveExpense(input: ExpenseEditInput):
            Result<CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess>

    public suspend fun addExpense(input: ExpenseEditInput): Result<CreateMemberExpenseMutation.CreateMemberExpense>

    public suspend fun createNewUpload(input: ReceiptUploadInput): Result<CreateDirectUploadMutation.OnCreateDirectUploadSuccess>

    public suspend fun deleteExpense(expenseId: String): Result<DeleteExpensesMutation.DeleteExpenses>

    public suspend fun getAccessibleMembers(): Result<AccessibleMembersQuery.Data>

    public suspend fun getCategories(): Result<ExpenseCategoriesQuery.Member>

    /**
     * A successful Result may still carry a null expense, so callers must handle both a failure
     * and an empty success.
     */
    public suspend fun getExpense(id: String): Result<SingleExpenseQuery.Expense?>

    public suspend fun getExpenseReceipt(id: String): Result<GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess>

    public suspend fun getMemberExpenses(input: MemberExpensesInput): Result<MemberExpensesQuery.Member>

    public suspend fun getTeamExpenses(input: MemberExpensesInput): Result<TeamExpensesQuery.Member>

    /**
     * Unlike getMemberExpenses, this takes only a query string, with no page size or cursor, and
     * yields a plain list of nodes.
     */
    public suspend fun searchCachedMemberExpenses(query: String): Result<List<MemberExpensesQuery.Node>>

    public suspend fun searchCachedTeamExpenses(query: String): Result<List<TeamExpensesQuery.Node>>

    public suspend fun updateExpense(input: ExpenseEditInput): Result<UpdateMemberExpenseMutation.UpdateMemberExpense>

    public suspend fun updateExpenseStatus(input: ExpenseStatusInput): Result<UpdateExpenseStatusMutation.UpdateExpenseStatus>

    /**
     * A successful Result carries no data, only Unit.
     */
    public suspend fun uploadContent(input: UploadInfo): Result<Unit>
}
