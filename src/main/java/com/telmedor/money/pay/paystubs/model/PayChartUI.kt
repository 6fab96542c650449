package com.telmedor.money.pay.paystubs.model

data class PayChartUI(
    val id: String,
    val maxAmount: Double,
    val bars: List<PayBarColumn>,
) {

    /**
     * Only zero-height PayBars count; no bars, or any loading placeholder, isn't empty state.
     */
    val isEmptyState: Boolean = maxAmount == 0.0 &&
        bars.isNotEmpty() &&
        bars.all { it is PayBar && it.percentOfMax == 0.0 }

    operator fun plus(that: PayChartUI): PayChartUI {
        if (this == NONE) return that

        // Drops only this side's placeholders; that's placeholders stay at the end.
        val bars = this.bars.filter { it !is PayBarLoading } + that.bars
        val maxAmount = maxOf(this.maxAmount, that.maxAmount)
        return PayChartUI(id, maxAmount, bars)
    }

    companion object {
        private const val NONE_ID = "NONE_ID"
        val NONE = PayChartUI(
            id = NONE_ID,
            maxAmount = 0.0,
            bars = emptyList(),
        )
    }
}
