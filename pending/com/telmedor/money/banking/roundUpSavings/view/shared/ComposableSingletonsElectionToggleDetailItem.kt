/*
 * Supplies four fixed composable lambdas that render ElectionToggleDetailItem in different flag
 * combinations, so each state can be shown without a live screen. Every sample keeps the same
 * title, subtitle and empty callbacks and changes only isEnrolled, isLoadingCurrentStatus,
 * isChartUpdating and showPlaidCardCode. Each block goes through composableLambdaInstance with
 * tracked = false. Because the blocks are never replaced, there is no need to record calling
 * scopes for invalidation.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ElectionToggleDetailItemKt` {
    /**
     * Preview lambda for the loading state.
     */
    internal val `lambda$1223284234`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1223284234,
        tracked = false,
        block = @Composable {
            // Only isLoadingCurrentStatus is true and the other three flags are false, which keeps
            // the loading case apart from the rest.
            ElectionToggleDetailItem(
                isEnrolled = false,
                isLoadingCurrentStatus = true,
                isChartUpdating = false,
                showPlaidCardCode = false,
                title = "Round up enabled",
                enrolledSubtitle = "Round up disabled",
                onCheckedChange = { },
                onPlaidCardCodeClick = { },
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for isEnrolled with isChartUpdating.
     */
    internal val `lambda$1641292581`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1641292581,
        tracked = false,
        block = @Composable {
            // Unlike the loading sample, loading is off while the item is enrolled and the chart
            // is updating.
            ElectionToggleDetailItem(
                isEnrolled = true,
                isLoadingCurrentStatus = false,
                isChartUpdating = true,
                showPlaidCardCode = false,
                title = "Round up enabled",
                enrolledSubtitle = "Round up disabled",
                onCheckedChange = { },
                onPlaidCardCodeClick = { },
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for isEnrolled = false with isChartUpdating.
     */
    internal val `lambda$1335955646`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1335955646,
        tracked = false,
        block = @Composable {
            // Matches the previous block except that isEnrolled is false, so the pair compares
            // chart updating with and without enrollment.
            ElectionToggleDetailItem(
                isEnrolled = false,
                isLoadingCurrentStatus = false,
                isChartUpdating = true,
                showPlaidCardCode = false,
                title = "Round up enabled",
                enrolledSubtitle = "Round up disabled",
                onCheckedChange = { },
                onPlaidCardCodeClick = { },
            )
        },
    ) as (Composer, Int) -> Unit

    /**
     * Preview lambda for isEnrolled = false with showPlaidCardCode.
     */
    internal val `lambda$1126578124`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1126578124,
        tracked = false,
        block = @Composable {
            // Only showPlaidCardCode is switched on. The empty lambdas make any callback the item
            // fires do nothing in this sample.
            ElectionToggleDetailItem(
                isEnrolled = false,
                isLoadingCurrentStatus = false,
                isChartUpdating = false,
                showPlaidCardCode = true,
                title = "Round up enabled",
                enrolledSubtitle = "Round up disabled",
                onCheckedChange = { },
                onPlaidCardCodeClick = { },
            )
        },
    ) as (Composer, Int) -> Unit
}
