/*
 * Holds the values one banking transfer analytics event reports and turns them into a string-keyed
 * map under the constant keys of the companion object.
 */
package com.telmedor.money.bankingtransfers.analytics

/**
 * A data carrier for the keys and values used in banking transfer analytics events.
 *
 * @see BankingTransferAnalytics
 */
data class BankingTransferAnalyticsProperties(
    val amount: Double,
    val transferType: String,
    val destinationAccountType: String,
    val sourceAccountType: String,
    val financialProduct: String,
    val action: String
) {
    /**
     * A new map is built on every read, and amount stays a Double among the Any-typed values.
     */
    val propertyMap: Map<String, Any>
        get() = mapOf(
            KEY_AMOUNT to amount,
            KEY_TRANSFER_TYPE to transferType,
            KEY_DESTINATION_TYPE to destinationAccountType,
            KEY_SOURCE_TYPE to sourceAccountType,
            KEY_PRODUCT to financialProduct,
            KEY_ACTION to action
        )

    companion object {
        // Keys
        const val KEY_AMOUNT = "amount"
        // The transferType field is logged under this key, so the map key does not match the field
        // name.
        const val KEY_TRANSFER_TYPE = "selected_transfer_type"
        const val KEY_DESTINATION_TYPE = "destination_account_type"
        const val KEY_SOURCE_TYPE = "source_account_type"
        const val KEY_PRODUCT = "financial_product"
        const val KEY_ACTION = "action"
    }
}
