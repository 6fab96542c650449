/*
 * Loads pay stub, pay chart, eligibility and alert data over a GraphQL service and downloads
 * paycheck files, exposing each request as a cold Flow. The GraphQL methods build a query or
 * mutation, await apolloService, and check the fields they need. When those fields are missing
 * they throw a PayThrowable built from the response code and error. Every method ends with the
 * same flowOn(io) then catch tail, so a throw collected there reaches the caller as an
 * ErrorResource rather than an exception. The download method adapts a FileDownloader callback
 * into a callbackFlow. No mutable state is kept, so calls need no particular order.
 */
package com.telmedor.money.pay.paystubs.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.tools.FileDownloader
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.AlertConfirmationMutation
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.data.service.EmployeePaychecksFiltersQuery
import com.telmedor.money.data.service.HasAlertConfirmationQuery
import com.telmedor.money.data.service.MostRecentEmployeePayItemDetailsQuery
import com.telmedor.money.data.service.type.BreakdownMode
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

/**
 * Holds only its injected collaborators, so one instance can serve concurrent collectors.
 */
class NetworkPaystubsRepository(
    private val apolloService: ApolloService,
    private val fileDownloader: FileDownloader,
    private val dispatchers: DispatcherProvider,
) : PaystubsRepository {

    override fun getMostRecentEmployeePayItemDetails(
        breakdownMode: BreakdownMode,
    ): Flow<RepoResource<MostRecentPaycheck>> = flow<RepoResource<MostRecentPaycheck>> {
        // The feature flag is read each time the flow is collected, not once at construction, so a
        // flag change applies to the next collection.
        val query = MostRecentEmployeePayItemDetailsQuery(
            type = EmployeePayItemDetailType.DISTRIBUTION_TYPE,
            isPaycheckTransparencyM3Enabled = WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive(),
            breakdownMode = Optional.present(breakdownMode),
        )
        // Destructuring relies on the result's component order of code, data, then error.
        val (code, data, error) = apolloService.query(query)
        // A null data and a missing paycheck detail throw the same message, so callers cannot tell
        // a failed request from an empty one by the text.
        if (data == null) {
            throw PayThrowable.classify("Failed to fetch most recent pay stub", code, error)
        }
        // Reaching this line proves employee is non-null, so the later employee lookups below only
        // fall back when their own fields are null.
        val paycheckJobDetail =
            data.employee?.mostRecentPayItemDetail?.item?.paycheckDetail
                ?: throw PayThrowable.classify("Failed to fetch most recent pay stub", code, error)
        val employeeId = data.employee?.id
        val isPaidByCheck = data.employee?.isPaidByCheck ?: false
        // Only the first bank account is read; an empty list or a first entry that is not a wallet
        // debit account gives null.
        val consumerBankingAccountId = data.wallet?.user?.bankAccounts?.getOrNull(0)
            ?.onWalletDebitAccount?.consumerBankingAccountId
        // The enum name string, or null, is handed to fromValue, which decides the mapping for
        // unknown or absent values.
        val spendingOnboardingStatus = SpendingOnboardingStatus.fromValue(
            data.savings?.onboardingStatus?.spendingOnboardingStatus?.name
        )
        // Like the account id, only the first debit account's card is used.
        val cardId = data.consumerBankingCustomer?.debitAccounts?.getOrNull(0)
            ?.onDebitAccount?.card?.id

        val paycheck = MostRecentPaycheck(
            employeeId = employeeId,
            isPaidByCheck = isPaidByCheck,
            bankingAccountId = consumerBankingAccountId,
            spendingOnboardingStatus = spendingOnboardingStatus,
            cardId = cardId,
            paycheckDetail = paycheckJobDetail,
        )
        emit(SuccessResource(payload = paycheck))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun getEmployeePayItemDetailById(
        payItemDetailId: String,
        breakdownMode: BreakdownMode,
    ): Flow<RepoResource<EmployeePayItemDetailByIdQuery.Data>> = flow<RepoResource<EmployeePayItemDetailByIdQuery.Data>> {
        val query = EmployeePayItemDetailByIdQuery(
            id = payItemDetailId,
            type = EmployeePayItemDetailType.DISTRIBUTION_TYPE,
            isPaycheckTransparencyM3Enabled = WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive(),
            breakdownMode = Optional.present(breakdownMode),
        )
        val (code, data, error) = apolloService.query(query)
        // Only the nested paycheck detail is checked, but the whole data object is emitted, so
        // callers walk the same path again.
        if (data?.employee?.payItemDetail?.item?.paycheckDetail == null) {
            throw PayThrowable.classify("Failed to fetch pay stub detail by ID", code, error)
        }
        emit(SuccessResource(payload = data))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun downloadPaycheck(
        url: String,
    ): Flow<RepoResource<File>> = callbackFlow<RepoResource<File>> {
        val filename = GustoFileViewer.getFilenameFromURL(url)
        // The callback receives either a success holding the file or a resource carrying an error.
        fileDownloader.download(url, filename, true) { fileResource ->
            // Forward the downloaded file once, then close the channel
            val file = (fileResource as? SuccessResource<File>)?.payload
            // A SuccessResource whose payload is null also falls into the failure branch.
            if (file != null) {
                trySendBlocking(SuccessResource(payload = file))
                close()
            } else {
                // The response code is passed only when the error is a ResponseThrowable;
                // otherwise it is null.
                throw PayThrowable.classifyHttp(
                    "Failed to download paycheck",
                    (fileResource.error as? ResponseThrowable)?.responseCode,
                    fileResource.error
                )
            }
        }
        // Suspends the producer until close() is called. Without awaitClose, callbackFlow fails
        // with an IllegalStateException once the block returns.
        awaitClose()
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun getPaystubFilters(): Flow<RepoResource<List<EmployeePaychecksFiltersQuery.Node>>> =
        flow<RepoResource<List<EmployeePaychecksFiltersQuery.Node>>> {
            val query = EmployeePaychecksFiltersQuery()
            val (code, data, error) = apolloService.query(query)
            // Null nodes are dropped, and an empty filter list is still a success; only a missing
            // path throws.
            val nodes = data?.employee?.paycheckFilters?.nodes?.filterNotNull()
                ?: throw PayThrowable.classify("Failed to fetch paycheck filters", code, error)
            emit(SuccessResource(payload = nodes))
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }

    override fun getPayChartBars(
        afterCursor: String?,
        pageSize: Int,
    ): Flow<RepoResource<EmployeePayGraphQuery.PayChart>> = flow<RepoResource<EmployeePayGraphQuery.PayChart>> {
        val query = EmployeePayGraphQuery(
            afterCursor = Optional.presentIfNotNull(afterCursor),
            pageSize = pageSize,
        )
        val (code, data, error) = apolloService.query(query)
        val payChart = data?.employee?.payChart
            ?: throw PayThrowable.classify("Failed to fetch pay chart bars", code, error)
        emit(SuccessResource(payload = payChart))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun getPayChartHeader(
        filter: String,
    ): Flow<RepoResource<EmployeePayGraphHeaderQuery.Header>> = flow<RepoResource<EmployeePayGraphHeaderQuery.Header>> {
        // The filter string is passed unchanged; its accepted values are defined by the server.
        val query = EmployeePayGraphHeaderQuery(filter)
        val (code, data, error) = apolloService.query(query)
        val header = data?.employee?.payChart?.header
            ?: throw PayThrowable.classify("Failed to fetch pay chart header", code, error)
        emit(SuccessResource(payload = header))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun getEmployeePayItemDetails(
        afterCursor: String?,
        filter: String?,
        pageSize: Int,
    ): Flow<RepoResource<EmployeePayItemDetailsQuery.Data>> = flow<RepoResource<EmployeePayItemDetailsQuery.Data>> {
        val query = EmployeePayItemDetailsQuery(
            afterCursor = Optional.presentIfNotNull(afterCursor),
            filter = Optional.presentIfNotNull(filter),
            pageSize = pageSize,
        )
        val (code, data, error) = apolloService.query(query)
        // An empty nodes list passes this check; only a null list is treated as failure.
        if (data?.employee?.payItemDetails?.nodes == null) {
            throw PayThrowable.classify("Failed to fetch pay stub list", code, error)
        }
        emit(SuccessResource(payload = data))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun getEligibility(): Flow<RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>> =
        flow<RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>> {
            val query = ConsumerBankingProductOnboardingStatusQuery()
            val (code, data, error) = apolloService.query(query)
            // Unlike the other queries, any reported error fails the call even when data came
            // back.
            if (error != null || data == null) {
                throw PayThrowable.classify("Failed to fetch eligibility", code, error)
            }
            emit(SuccessResource(payload = data))
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }

    override fun hasAlertConfirmation(): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        // The same alert key is used by createAlertConfirmation, so the check and the creation
        // refer to the same confirmation.
        val query = HasAlertConfirmationQuery("post_payday_spending_cross_sell")
        val (code, data, error) = apolloService.query(query)
        if (error != null) {
            throw PayThrowable.classify("Failed to fetch alert confirmation", code, error)
        }
        // With no error but no data, the result defaults to true, as if a confirmation already
        // exists.
        val hasAlert = data?.hasActiveAlertConfirmation ?: true
        emit(SuccessResource(payload = hasAlert))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun createAlertConfirmation(): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val mutation = AlertConfirmationMutation("post_payday_spending_cross_sell")
        // Only a reported error fails the mutation; missing data is not treated as failure.
        val (code, data, error) = apolloService.mutate(mutation)
        if (error != null) {
            throw PayThrowable.classify("Failed to create alert confirmation", code, error)
        }
        // A missing success field is read as true, so a response without it still counts as
        // created.
        val success = data?.createAlertConfirmation?.success ?: true
        emit(SuccessResource(payload = success))
    }.flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }
}
