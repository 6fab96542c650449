/*
 * Implements the expenses repository on top of a GraphQL client and a plain HTTP client. Every
 * network call runs on the IO dispatcher and rethrows coroutine cancellation. It turns a thrown
 * error, a GraphQL error, a payload error branch or an empty response into a failed Result. The
 * member and team expense fetches also fill two in-memory maps keyed by expense id. The two search
 * methods filter those maps locally, and the status-update and delete methods patch them after a
 * change the server confirms. Receipt files use createNewUpload, which registers a direct upload
 * from the file's size, checksum, content type and name, and uploadContent, which PUTs the bytes
 * to a caller-supplied URL.
 */
package com.telmedor.expenses.model

import com.telmedor.expenses.model.ExpensesRepository.ExpenseEditInput
import com.telmedor.expenses.model.ExpensesRepository.ExpenseStatusInput
import com.telmedor.expenses.model.ExpensesRepository.MemberExpensesInput
import com.telmedor.expenses.model.ExpensesRepository.ReceiptUploadInput
import com.telmedor.expenses.model.ExpensesRepository.UploadInfo
import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.HttpService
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
import com.telmedor.money.data.service.type.AuthorizationKeyToken
import com.telmedor.money.data.service.type.CreateDirectUploadInput
import com.telmedor.money.data.service.type.CreateMemberExpenseInput
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.DeleteExpensesInput
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.ExpensesFilter
import com.telmedor.money.data.service.type.OcrProvider
import com.telmedor.money.data.service.type.ReceiptOcrDataInput
import com.telmedor.money.data.service.type.UpdateExpenseStatusInput
import com.telmedor.money.data.service.type.UpdateMemberExpenseInput

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds state across calls: the two expense caches and the member ids they were filled for. All
 * reads and writes of that state happen after the network call has returned from the IO
 * dispatcher, so they run in the caller's coroutine context.
 */
class ExpensesRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider,
) : ExpensesRepository {
    /**
     * The member id stored by the last member fetch, which the next member fetch compares
     * against. It starts null, so the first response with a member id empties the
     * cache (a no-op on an empty map).
     */
    private var lastMemberId: String? = null
    /**
     * Member id stored by the last team fetch, with the same rule as lastMemberId. It is null
     * until the first team response, and it becomes null again after any response without a
     * member.
     */
    private var lastTeamMemberId: String? = null
    /**
     * Accumulates member expense nodes across paged fetches, keyed by node id, so a later page
     * adds to earlier ones and a repeated id replaces its entry. mutableMapOf keeps insertion
     * order, so search results come back in the order the nodes were first cached.
     */
    private var memberExpensesCache: MutableMap<String, MemberExpensesQuery.Node> = mutableMapOf()
    /**
     * Team counterpart of memberExpensesCache, filled from approvableExpenses and patched by
     * updateExpenseStatus and deleteExpense.
     */
    private var teamExpensesCache: MutableMap<String, TeamExpensesQuery.Node> = mutableMapOf()

    override suspend fun getMemberExpenses(
        input: MemberExpensesInput,
    ): Result<MemberExpensesQuery.Member> {
        // The query result is destructured into the response code, the typed data and a GraphQL
        // error. Any of the three may be absent, and the checks below pick the outcome from them.
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.query(
                    MemberExpensesQuery(
                        first = Optional.present(input.first),
                        after = Optional.presentIfNotNull(input.after),
                        filter = Optional.presentIfNotNull(
                            input.filters?.let { filters ->
                                ExpensesFilter(
                                    category = Optional.presentIfNotNull(filters.categoryNames),
                                    receiptStatus = Optional.presentIfNotNull(filters.receiptStatuses),
                                    status = Optional.presentIfNotNull(filters.statuses),
                                )
                            },
                        ),
                        order = Optional.presentIfNotNull(input.order),
                        search = Optional.presentIfNotNull(input.search),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate, or a cancelled caller would receive a failed Result
            // instead of stopping. The catch-all below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            // A failure thrown by the call itself returns here, before the cache is touched, so a
            // network error never clears or changes the cached expenses.
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // A response for a different member drops everything cached for the previous one. For
        // example, with lastMemberId "A" and a response for "B", the map is emptied, "B" is stored
        // and only B's nodes remain. A null member also counts as a change when lastMemberId was
        // set, so a response without a member clears the cache too.
        if (lastMemberId != data?.member?.id) {
            memberExpensesCache.clear()
        }
        lastMemberId = data?.member?.id
        // Only nodes of this page are written. Nodes from earlier pages of the same member stay,
        // and nodes that later disappear on the server are not removed here.
        data?.member?.expenses?.expenses?.nodes?.forEach { node ->
            memberExpensesCache[node.id] = node
        }
        // Success depends only on the member being present: a GraphQL error that comes with a
        // member is ignored. Without a member, the GraphQL error is classified if there is one;
        // otherwise an ExpensesSloThrowable carries the response code.
        return data?.member?.let { Result.success(it) }
            ?: Result.failure(
                if (error != null) {
                    ExpensesThrowable.classify(error, "Failed to fetch member expenses")
                } else {
                    // Reached when the response had neither a member nor a GraphQL error, for
                    // example an empty data object.
                    ExpensesSloThrowable("Failed to fetch member expenses", responseCode = code)
                },
            )
    }

    /**
     * Same query shape, filter mapping and result rules as getMemberExpenses, but it reads
     * approvableExpenses and fills the team cache. A null filters object leaves the filter
     * argument absent, while a filters object with all-null fields still sends an empty filter.
     */
    override suspend fun getTeamExpenses(
        input: MemberExpensesInput,
    ): Result<TeamExpensesQuery.Member> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.query(
                    TeamExpensesQuery(
                        first = Optional.present(input.first),
                        after = Optional.presentIfNotNull(input.after),
                        filter = Optional.presentIfNotNull(
                            input.filters?.let { filters ->
                                ExpensesFilter(
                                    category = Optional.presentIfNotNull(filters.categoryNames),
                                    receiptStatus = Optional.presentIfNotNull(filters.receiptStatuses),
                                    status = Optional.presentIfNotNull(filters.statuses),
                                )
                            },
                        ),
                        order = Optional.presentIfNotNull(input.order),
                        search = Optional.presentIfNotNull(input.search),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // Compares against the id that the last team fetch stored, kept apart from the member
        // cache's id.
        if (lastTeamMemberId != data?.member?.id) {
            teamExpensesCache.clear()
        }
        lastTeamMemberId = data?.member?.id
        // Team nodes are added from approvableExpenses only, so this cache holds just the list
        // that this query returns as approvable.
        data?.member?.expenses?.approvableExpenses?.nodes?.forEach { node ->
            teamExpensesCache[node.id] = node
        }

        // As with member expenses, a present member wins over any accompanying GraphQL error.
        return data?.member?.let { Result.success(it) }
            ?: Result.failure(
                if (error != null) {
                    ExpensesThrowable.classify(error, "Failed to fetch team expenses")
                } else {
                    ExpensesSloThrowable("Failed to fetch team expenses", responseCode = code)
                },
            )
    }

    /**
     * Fetches one expense by id without reading or writing either cache. A result present
     * alongside a GraphQL error is still returned as success.
     */
    override suspend fun getExpense(id: String): Result<SingleExpenseQuery.Expense> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.query(query = SingleExpenseQuery(id))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        return data?.expense?.let { Result.success(it) }
            ?: Result.failure(
                if (error != null) {
                    ExpensesThrowable.classify(error, "Failed to fetch team expenses")
                } else {
                    ExpensesSloThrowable("Failed to fetch team expenses", responseCode = code)
                },
            )
    }

    /**
     * Searches the cached member expenses by description, amount or category name.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun searchCachedMemberExpenses(
        query: String,
    ): Result<List<MemberExpensesQuery.Node>> = try {
        // Filters only what earlier fetches cached, with no network call. If no fetch has run, or
        // the last fetch cleared the map, the result is an empty list rather than a failure.
        Result.success(
            memberExpensesCache.values.filter {
                // Only the query is lowercased here; the fields are lowercased below, so matching
                // is case-insensitive. An empty query is contained in every string, so it returns
                // every cached node.
                val lcQuery = query.lowercase()
                with(it) {
                    // The amount is matched on its string form as a plain substring. For instance,
                    // query "12" matches an amount whose string is "12.5" and also one whose
                    // string is "112".
                    description.lowercase().contains(lcQuery) ||
                        amount.toString().contains(lcQuery) ||
                        category.name.lowercase().contains(lcQuery)
                }
            },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(ExpensesThrowable.classify(e))
    }

    /**
     * Searches the cached team expenses by description, amount or category name.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun searchCachedTeamExpenses(
        query: String,
    ): Result<List<TeamExpensesQuery.Node>> = try {
        // Same matching rules as searchCachedMemberExpenses, over the team cache: case-insensitive
        // substring matching on description and category name, and raw string matching on the
        // amount.
        Result.success(
            teamExpensesCache.values.filter {
                val lcQuery = query.lowercase()
                with(it) {
                    description.lowercase().contains(lcQuery) ||
                        amount.toString().contains(lcQuery) ||
                        category.name.lowercase().contains(lcQuery)
                }
            },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(ExpensesThrowable.classify(e))
    }

    /**
     * Requests a receipt URL through a mutation and does not cache the result. The payload has a
     * success branch and a not-found branch, and the code below checks both.
     */
    override suspend fun getExpenseReceipt(id: String): Result<GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService
                    .mutate(
                        GenerateExpenseReceiptUrlMutation(id),
                    )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // The not-found branch carries its own message and is not a GraphQL error. It takes
        // priority over the GraphQL error's message when both exist.
        val notFoundMessage = data?.generateExpenseReceiptUrl?.onGenerateExpenseReceiptUrlNotFound?.message
        val failureMessage = notFoundMessage ?: error?.message
        // Success needs the success branch and no failure message at all. A success branch that
        // comes with a GraphQL error or a not-found message is therefore still a failure.
        return data?.generateExpenseReceiptUrl?.onGenerateExpenseReceiptUrlSuccess
            ?.takeIf { failureMessage == null }
            ?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    // A GraphQL error decides the type even when a not-found message exists. The
                    // text then shows the not-found message, because failureMessage prefers it.
                    error != null -> ExpensesThrowable.classify(
                        error,
                        "Something wrong happened getting the Image: $failureMessage",
                    )
                    // A not-found with no GraphQL error becomes a plain ExpensesThrowable that
                    // carries the response code.
                    notFoundMessage != null -> ExpensesThrowable(
                        "Something wrong happened getting the Image: $failureMessage",
                        code,
                    )
                    else -> ExpensesSloThrowable("Something wrong happened getting the Image", responseCode = code)
                },
            )
    }

    /**
     * Categories count as loaded only when the member has an id, the categories list is non-null
     * and no GraphQL error came back. This check is stricter than the one in the expense fetches.
     */
    override suspend fun getCategories(): Result<ExpenseCategoriesQuery.Member> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.query(
                    ExpenseCategoriesQuery(),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // A member missing its id or its categories, with no GraphQL error, falls through to the
        // ExpensesSloThrowable branch with the response code.
        return data?.member
            ?.takeIf { it.id != null && it.expenses?.categories != null && error == null }
            ?.let { Result.success(it) }
            ?: Result.failure(
                if (error != null) {
                    ExpensesThrowable.classify(error, "Failed fetching the categories")
                } else {
                    ExpensesSloThrowable("Failed fetching the categories", responseCode = code)
                },
            )
    }

    /**
     * Returns the whole data object rather than one field, so a non-null data counts as success
     * even when a GraphQL error comes with it.
     */
    override suspend fun getAccessibleMembers(): Result<AccessibleMembersQuery.Data> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                // Asks only for members reachable under the APPROVE_TEAM_MEMBER_EXPENSES
                // authorization key.
                apolloService.query(
                    AccessibleMembersQuery(
                        authorizationKeys = Optional.present(
                            listOf(
                                AuthorizationKeyToken.APPROVE_TEAM_MEMBER_EXPENSES,
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        return data?.let { Result.success(it) }
            ?: Result.failure(
                if (error != null) {
                    ExpensesThrowable.classify(error, "Failed to fetch accessible members")
                } else {
                    ExpensesSloThrowable("Failed to fetch accessible members", responseCode = code)
                },
            )
    }

    /**
     * Creates an expense. Nullable inputs are wrapped so that null leaves the field out of the
     * mutation, and the created expense is not added to either cache; a later fetch brings it in.
     */
    override suspend fun addExpense(
        input: ExpenseEditInput,
    ): Result<CreateMemberExpenseMutation.CreateMemberExpense> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.mutate(
                    mutation = CreateMemberExpenseMutation(
                        input = CreateMemberExpenseInput(
                            amount = input.amount,
                            categoryRateUuid = Optional.presentIfNotNull(input.categoryRateId),
                            categoryUuid = Optional.presentIfNotNull(input.categoryUuid),
                            companyMemberId = input.memberId,
                            currency = Optional.presentIfNotNull(
                                input.currencyCode?.let {
                                    // The currency code must equal an enum rawValue exactly,
                                    // including case. An unknown code maps to null, so the
                                    // currency field is left out instead of failing the call.
                                    CurrencyCode.entries.firstOrNull { code -> code.rawValue == it }
                                },
                            ),
                            description = Optional.presentIfNotNull(input.description),
                            expenseVendor = Optional.presentIfNotNull(input.toExpenseVendorInput()),
                            fileId = Optional.presentIfNotNull(input.fileId),
                            purchaseDate = input.purchaseDate,
                            rateAmount = Optional.presentIfNotNull(input.rateAmount),
                            receiptOcrData = Optional.presentIfNotNull(
                                input.ocrPayload?.let {
                                    // Every OCR payload is tagged with the TORTAVIK provider,
                                    // whatever produced it.
                                    ReceiptOcrDataInput(it, OcrProvider.TORTAVIK)
                                },
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // Only the first payload error is reported, formatted as "argument, message". For example,
        // argument "amount" with message "must be positive" gives "amount, must be positive".
        val errorMessage = data?.createMemberExpense?.errors
            ?.firstOrNull()?.let { error -> "${error.argument}, ${error.message}" }
        // The payload error takes priority over the GraphQL error's message, and either one alone
        // is enough to fail the call.
        val failureMessage = errorMessage ?: error?.message
        // A payload that is present is still rejected if any failure message exists, so partial
        // success is never returned.
        return data?.createMemberExpense
            ?.takeIf { failureMessage == null }
            ?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    // With a GraphQL error, the message text may still come from the payload
                    // error, because failureMessage prefers it.
                    error != null -> ExpensesThrowable.classify(error, "Failed to save the expense: $failureMessage")
                    errorMessage != null -> ExpensesThrowable("Failed to save the expense: $failureMessage", code)
                    else -> ExpensesSloThrowable("Failed to save the expense", responseCode = code)
                },
            )
    }

    /**
     * Builds the same create input as addExpense, including the currency lookup and the
     * TORTAVIK-tagged OCR data, but creates and approves the expense in one mutation. Its payload
     * has separate success and failure branches.
     */
    override suspend fun addAndApproveExpense(
        input: ExpenseEditInput,
    ): Result<CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.mutate(
                    mutation = CreateAndApproveMemberExpenseMutation(
                        input = CreateMemberExpenseInput(
                            amount = input.amount,
                            categoryRateUuid = Optional.presentIfNotNull(input.categoryRateId),
                            categoryUuid = Optional.presentIfNotNull(input.categoryUuid),
                            companyMemberId = input.memberId,
                            currency = Optional.presentIfNotNull(
                                input.currencyCode?.let {
                                    CurrencyCode.entries.firstOrNull { code -> code.rawValue == it }
                                },
                            ),
                            description = Optional.presentIfNotNull(input.description),
                            expenseVendor = Optional.presentIfNotNull(input.toExpenseVendorInput()),
                            fileId = Optional.presentIfNotNull(input.fileId),
                            purchaseDate = input.purchaseDate,
                            rateAmount = Optional.presentIfNotNull(input.rateAmount),
                            receiptOcrData = Optional.presentIfNotNull(
                                input.ocrPayload?.let {
                                    ReceiptOcrDataInput(it, OcrProvider.TORTAVIK)
                                },
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // Only the failure branch's first error is formatted here. The GraphQL error's message is
        // added later, only in the branch that reports it.
        val failureMessage =
            data?.payload?.onCreateAndApproveMemberExpenseFailure?.errors
                ?.firstOrNull()?.let { error -> "${error.argument}, ${error.message}" }
        // The success branch is accepted only if the failure branch is absent and there is no
        // GraphQL error. Both branches are checked because the payload is read as two nullable
        // fields.
        return data?.payload?.onCreateAndApproveMemberExpenseSuccess
            ?.takeIf {
                data?.payload?.onCreateAndApproveMemberExpenseFailure == null && error == null
            }
            ?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    // With a GraphQL error, the text prefers the failure branch's error and
                    // otherwise falls back to the GraphQL error's own message.
                    error != null -> ExpensesThrowable.classify(
                        error,
                        "Failed to save and approve the expense: ${failureMessage ?: error.message}",
                    )
                    failureMessage != null -> ExpensesThrowable(
                        "Failed to save and approve the expense: $failureMessage",
                        code,
                    )
                    else -> ExpensesSloThrowable("Failed to save and approve the expense", responseCode = code)
                },
            )
    }

    /**
     * Sends only the fields that are set, since every nullable field goes through
     * presentIfNotNull. The cached node of the edited expense is left unchanged until the next
     * fetch.
     */
    override suspend fun updateExpense(
        input: ExpenseEditInput,
    ): Result<UpdateMemberExpenseMutation.UpdateMemberExpense> {
        // An edit without an id fails at once, with no request and no response code.
        val expenseId = input.id ?: return Result.failure(ExpensesThrowable("Invalid id provided."))
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                // shouldDeleteFile is built from a non-null Boolean, so it is always sent. A null
                // fileId sends true and omits fileId, and a set fileId sends false along with the
                // id.
                apolloService.mutate(
                    mutation = UpdateMemberExpenseMutation(
                        input = UpdateMemberExpenseInput(
                            expenseUuid = expenseId,
                            amount = Optional.presentIfNotNull(input.amount),
                            categoryRateUuid = Optional.presentIfNotNull(input.categoryRateId),
                            categoryUuid = Optional.presentIfNotNull(input.categoryUuid),
                            description = Optional.presentIfNotNull(input.description),
                            expenseVendor = Optional.presentIfNotNull(input.toExpenseVendorInput()),
                            fileId = Optional.presentIfNotNull(input.fileId),
                            purchaseDate = Optional.presentIfNotNull(input.purchaseDate),
                            rateAmount = Optional.presentIfNotNull(input.rateAmount),
                            shouldDeleteFile = Optional.presentIfNotNull(input.fileId == null),
                            receiptOcrData = Optional.presentIfNotNull(
                                input.ocrPayload?.let {
                                    ReceiptOcrDataInput(it, OcrProvider.TORTAVIK)
                                },
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        val errorMessage = data?.updateMemberExpense?.errors
            ?.firstOrNull()?.let { error -> "${error.argument}, ${error.message}" }
        val failureMessage = errorMessage ?: error?.message
        return data?.updateMemberExpense
            ?.takeIf { failureMessage == null }
            ?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    error != null -> ExpensesThrowable.classify(error, "Failed to update the expense: $failureMessage")
                    errorMessage != null -> ExpensesThrowable("Failed to update the expense: $failureMessage", code)
                    else -> ExpensesSloThrowable("Failed to update the expense", responseCode = code)
                },
            )
    }

    /**
     * Updates one expense per call, although the mutation takes a list. The statuses returned by
     * the server are copied into whichever caches already hold that expense.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun updateExpenseStatus(
        input: ExpenseStatusInput,
    ): Result<UpdateExpenseStatusMutation.UpdateExpenseStatus> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                // The domain action is mapped to the GraphQL enum, and the comment is left out
                // when it is null.
                apolloService.mutate(
                    UpdateExpenseStatusMutation(
                        listOf(
                            UpdateExpenseStatusInput(
                                expenseUuid = input.expenseUuid,
                                status = input.status.toExpenseActionType(),
                                comment = Optional.presentIfNotNull(input.comment),
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // Only the first error's message is used, without its argument, unlike create and update.
        val errorMessage = data?.updateExpenseStatus?.errors?.firstOrNull()?.message
        val failureMessage = errorMessage ?: error?.message
        // Holds the payload only on full success. The cache patch below and the returned Result
        // both depend on it, so a failed update leaves the caches unchanged.
        val status = data?.updateExpenseStatus?.takeIf { failureMessage == null }
        // Keep the cached expenses in sync with the new statuses
        status?.expenses?.forEach { updated ->
            teamExpensesCache[updated.id]?.let { cached ->
                teamExpensesCache[updated.id] = cached.copy(
                    status = updated.status,
                    statusReason = updated.statusReason,
                    approvedBy = updated.approvedBy,
                )
            }
            // An expense can sit in both caches, so each map is checked on its own. An id that is
            // not cached is skipped and never inserted, and only status, statusReason and
            // approvedBy change, because copy keeps every other field.
            memberExpensesCache[updated.id]?.let { cached ->
                memberExpensesCache[updated.id] = cached.copy(
                    status = updated.status,
                    statusReason = updated.statusReason,
                    approvedBy = updated.approvedBy,
                )
            }
        }
        // The caches are patched before this return, so a search made right after a successful
        // update already sees the new status.
        return status?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    error != null -> ExpensesThrowable.classify(
                        error,
                        "Failed to update expense status: $failureMessage",
                    )
                    errorMessage != null -> ExpensesThrowable(
                        "Failed to update expense status: $failureMessage",
                        code,
                    )
                    else -> ExpensesSloThrowable("Failed to update expense status", responseCode = code)
                },
            )
    }

    /**
     * Deletes one expense by id, using a one-element list.
     */
    override suspend fun deleteExpense(expenseId: String): Result<DeleteExpensesMutation.DeleteExpenses> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService.mutate(
                    DeleteExpensesMutation(
                        listOf(
                            DeleteExpensesInput(
                                expenseId = expenseId,
                            ),
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // As with status updates, only the first error's message is used.
        val errorMessage = data?.deleteExpenses?.errors?.firstOrNull()?.message
        val failureMessage = errorMessage ?: error?.message
        // Deletion counts only if the payload's success flag is true and there is no failure
        // message. A payload with success false and no errors falls to the ExpensesSloThrowable
        // branch with the response code.
        val deletedExpenses = data?.deleteExpenses?.takeIf { deletedExpense ->
            deletedExpense.success && failureMessage == null
        }
        // The id is removed from both caches only after a confirmed delete, so a failed delete
        // still shows in local searches. Removing an id that is not cached does nothing.
        if (deletedExpenses != null) {
            memberExpensesCache.remove(expenseId)
            teamExpensesCache.remove(expenseId)
        }
        return deletedExpenses?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    error != null -> ExpensesThrowable.classify(error, "Failed to delete the expense: $failureMessage")
                    errorMessage != null -> ExpensesThrowable("Failed to delete the expense: $failureMessage", code)
                    else -> ExpensesSloThrowable("Failed to delete the expense", responseCode = code)
                },
            )
    }

    /**
     * Registers a direct upload record from the file's size, checksum, content type and name. The
     * file bytes themselves are sent separately by uploadContent.
     */
    override suspend fun createNewUpload(
        input: ReceiptUploadInput,
    ): Result<CreateDirectUploadMutation.OnCreateDirectUploadSuccess> {
        val (code, data, error) = try {
            withContext(dispatchers.io()) {
                apolloService
                    .mutate(
                        mutation = CreateDirectUploadMutation(
                            input = CreateDirectUploadInput(
                                byteSize = input.byteSize,
                                checksum = input.checksum,
                                contentType = input.contentType,
                                filename = input.filename,
                            ),
                        ),
                    )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(ExpensesThrowable.classify(e))
        }
        // The error branch carries a list of messages, and only the first is reported. An error
        // branch with an empty list gives null here, yet it still blocks success below.
        val failureMessage =
            data?.createDirectUpload?.onCreateDirectUploadError?.messages?.firstOrNull()
        // Success needs the success branch, no error branch and no GraphQL error. Both branches
        // are read as nullable fields, so each one is checked.
        return data?.createDirectUpload?.onCreateDirectUploadSuccess
            ?.takeIf {
                data?.createDirectUpload?.onCreateDirectUploadError == null && error == null
            }
            ?.let { Result.success(it) }
            ?: Result.failure(
                when {
                    error != null -> ExpensesThrowable.classify(
                        error,
                        "Failed to create the upload record: ${failureMessage ?: error.message}",
                    )
                    failureMessage != null -> ExpensesThrowable(
                        "Failed to create the upload record: $failureMessage",
                        code,
                    )
                    else -> ExpensesSloThrowable("Failed to create the upload record", responseCode = code)
                },
            )
    }

    /**
     * Sends the file bytes as a PUT straight to input.url with OkHttp, outside the GraphQL client.
     * The call blocks, which is why it runs on the IO dispatcher.
     */
    override suspend fun uploadContent(input: UploadInfo): Result<Unit> =
        try {
            withContext(dispatchers.io()) {
                // The client is requested with secure and cookies both false. Those flags are
                // passed as they stand to HttpService.
                val httpClient = httpService.getHttpClient(
                    secure = false,
                    cookies = false,
                )
                // The content type is parsed with toMediaType, which throws on a malformed value.
                // That failure is caught below and returned as a failed Result.
                val body = input.fileBytes.toRequestBody(
                    contentType = input.contentType.toMediaType(),
                )
                val request = Request.Builder()
                    .url(input.url)
                    .put(body).apply {
                        // Headers are added, not set, so a key repeated in input.headers or
                        // already present appears more than once in the request.
                        input.headers.forEach { entry ->
                            addHeader(entry.key, entry.value)
                        }
                    }.build()
                // use closes the response body on every path, including the throw below.
                // isSuccessful is true only for codes 200 through 299.
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // The HTTP status code and reason are put into the message and code. The
                        // throw leaves the IO block and is caught by the outer catch, so it also
                        // passes through classify.
                        throw ExpensesThrowable(
                            "Failed to upload file: ${response.code} ${response.message}",
                            response.code,
                        )
                    }
                }
            }
            // Reached only when the PUT returned a 2xx response. The response body is not read.
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Catches failures from building the request, from the network and from the non-2xx
            // throw above, and returns them as a failed Result.
            Result.failure(ExpensesThrowable.classify(e))
        }

    /**
     * The when is used as an expression with no else branch, so DomainExpenseAction must be a
     * closed type. Adding a new action will not compile until it is mapped here.
     */
    private fun DomainExpenseAction.toExpenseActionType(): ExpenseActionType =
        when (this) {
            DomainExpenseAction.Approve -> ExpenseActionType.APPROVE
            DomainExpenseAction.Reject -> ExpenseActionType.REJECT
            DomainExpenseAction.Unapprove -> ExpenseActionType.UNAPPROVE
        }
}
