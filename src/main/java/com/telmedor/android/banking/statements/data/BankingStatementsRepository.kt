package com.telmedor.android.banking.statements.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.BankingCustomerMonthlyStatementsQuery
import com.telmedor.money.data.service.fragment.StatementFields
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of RepoResource. Only fetchStatements can skip the cache, and
 * downloadStatement emits a File for the given url and filename.
 */
interface BankingStatementsRepository {
    /**
     * Fetches a list of monthly statements
     * @param[useCache] - By default, this is enabled
     */
    fun fetchStatements(useCache: Boolean = true): Flow<RepoResource<List<BankingCustomerMonthlyStatementsQuery.Statement>>>

    /**
     * Fetches tax documents
     * This does not provide a caching value
     */
    fun fetchTaxDocuments(): Flow<RepoResource<List<StatementFields>>>

    /**
     * Downloads a statement
     */
    fun downloadStatement(url: String, filename: String): Flow<RepoResource<File>>
}
