/*
 * Snaps a pager onto its current page with no animation.
 */
package com.telmedor.money.banking.productEnrollment.view

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToCurrentPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage)
}
