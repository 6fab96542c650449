/*
 * Declares four budgeting operations: monthly spending insights, one category's spend and budget,
 * budget removal, and transaction filter options. Each returns a Flow of RepoResource, which wraps
 * query data or, for removal, a Boolean.
 */
package com.telmedor.money.debit.budgeting.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import kotlinx.coroutines.flow.Flow

interface BudgetingRepository {
    /**
     * Supplies the default categoryIconScale for both fetch methods; the factory builds it from
     * display density.
     */
    val remoteAssetScaleProvider: AssetScaleProvider

    /**
     * Interface default arguments are evaluated on every call, so categoryIconScale follows
     * whatever remoteAssetScaleProvider returns at that moment. Implementations cannot
     * redeclare these defaults.
     */
    fun fetchSpendingInsightsForMonth(
        accountId: String,
        month: MonthType,
        year: Int,
        topCategoriesLimit: Int? = null,
        categoryIconScale: ImageScale = remoteAssetScaleProvider.assetScale(),
        clientDate: String?
    ): Flow<RepoResource<SpendingInsightsForMonthQuery.Data>>

    /**
     * Takes no clientDate or category limit, unlike the monthly fetch.
     */
    fun fetchSpendAndBudgetForCategory(
        accountId: String,
        categoryName: TransactionCategoryName,
        month: MonthType,
        year: Int,
        categoryIconScale: ImageScale = remoteAssetScaleProvider.assetScale()
    ): Flow<RepoResource<SingleSpendBudgetForCategoryQuery.Data>>

    /**
     * effectiveDate is a plain String here, so its format is not checked by this interface.
     */
    fun removeBudgetForCategory(
        accountId: String,
        categoryName: TransactionCategoryName,
        month: MonthType,
        year: Int,
        effectiveDate: String
    ): Flow<RepoResource<Boolean>>

    /**
     * The only call not keyed by month and year; clientDate may be null.
     */
    fun fetchTransactionFilters(
        clientDate: String?,
        accountId: String
    ): Flow<RepoResource<DebitTransactionFiltersQuery.Data>>
}
