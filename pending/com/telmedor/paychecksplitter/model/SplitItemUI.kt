package com.telmedor.paychecksplitter.model

/** UI model for a paycheck split item. */
data class SplitItemUI(
    val id: String,
    val imageResId: Int,
    var amount: Double?,
    var percent: Int?,
    var priority: Int,
    var isReceivingPay: Boolean,
    val title: String,
    val subtitle: String,
    val accountNumberLast4: String,
    val goalReason: String?,
    var isEnabled: Boolean = true,
    var isEarlyAch: Boolean = false,
    var bankName: String?,
    val isSimpleLabel: Boolean = false,
    val labelResId: Int? = null,
    val showSeparator: Boolean = false,
    val connectionStatus: ConnectionStatus = ConnectionStatus.None,
    val bankVerification: BankVerification? = null,
    val updateModeLinkToken: String? = null,
    val paymentMethodId: String = "",
    val requiresAccountNumber: Boolean = false,
    var enteredAccountNumber: String? = null,
) {
    /**
     * True only for an item that receives pay with neither amount nor percent set; setting either
     * one makes it false.
     */
    val isReceivingRemainderOfPaycheck: Boolean
        get() = isReceivingPay && amount == null && percent == null

    companion object {
        /**
         * Label rows fill every other field with empty strings, zeros or nulls, so labelResId is
         * their only content.
         */
        fun createSimpleLabel(labelResId: Int): SplitItemUI = SplitItemUI(
            id = "",
            imageResId = 0,
            amount = null,
            percent = null,
            priority = 0,
            isReceivingPay = false,
            title = "",
            subtitle = "",
            accountNumberLast4 = "",
            goalReason = null,
            bankName = null,
            isSimpleLabel = true,
            labelResId = labelResId
        )

        /**
         * Like a simple label, but with an amount and image. isReceivingPay stays false, so it
         * never counts as the remainder.
         */
        fun createLabelAndAmount(
            labelResId: Int,
            amount: Double,
            imageResId: Int
        ): SplitItemUI = SplitItemUI(
            id = "",
            imageResId = imageResId,
            amount = amount,
            percent = null,
            priority = 0,
            isReceivingPay = false,
            title = "",
            subtitle = "",
            accountNumberLast4 = "",
            goalReason = null,
            bankName = null,
            isSimpleLabel = true,
            labelResId = labelResId
        )
    }
}
