package com.telmedor.money.pay.paystubs.vm

/**
 * Action that loads the next page of pay chart bars, or the first page when refreshing.
 */
internal class RequestPayChartBarsAction(
    private val refresh: Boolean,
    private val model: PayStubViewModel
) {
    suspend operator fun invoke() {
        // A refresh always runs, even while a load is in flight, and starts from the first page.
        if (refresh) {
            model.payChartPaginator.reset()
        } else if (model.isLoadingPaychart || !model.payChartPaginator.hasNextPage) {
            // don't allow double loads or loads past the last page
            return
        }

        // Set before collecting, so a concurrent non-refresh call returns early until the flag is
        // cleared.
        model.isLoadingPaychart = true
        PayChartBarsNotNullFlow(
            model.repo.getPayChartBars(
                afterCursor = model.payChartPaginator.endCursor,
                pageSize = model.payChartPaginator.pageSize
            ),
            model
        ).collect(PayChartBarsResultCollector(model, refresh))
    }
}
