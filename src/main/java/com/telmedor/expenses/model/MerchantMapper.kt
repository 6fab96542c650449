package com.telmedor.expenses.model

import com.telmedor.money.data.service.MerchantSearchQuery
import com.telmedor.money.data.service.MyRecentMerchantsQuery
import com.telmedor.money.data.service.ResolveMerchantQuery

/**
 * Map [MerchantSearchQuery.ExpenseVendor] (GraphQL response type) → domain [Merchant].
 */
public fun MerchantSearchQuery.ExpenseVendor.toDomain(): Merchant =
    Merchant(
        id = id,
        name = name,
    )

/**
 * Map [ResolveMerchantQuery.ExpenseVendor] (GraphQL response type) → domain [Merchant].
 */
public fun ResolveMerchantQuery.ExpenseVendor.toDomain(): Merchant =
    Merchant(
        id = id,
        name = name,
    )

/**
 * Map [MyRecentMerchantsQuery.Vendor] (GraphQL response type) → domain [Merchant].
 */
public fun MyRecentMerchantsQuery.Vendor.toDomain(): Merchant =
    Merchant(
        id = id,
        name = name,
    )
