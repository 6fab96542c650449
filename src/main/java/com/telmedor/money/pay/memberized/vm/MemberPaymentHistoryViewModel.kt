/*
 * Drives the member payment history screen as a cursor-paged list whose pages pile up in a private
 * list and are regrouped by month on every result. The first page loads full screen on creation,
 * refresh reloads it while old data stays shown, and loadNextPage appends pages using the saved
 * cursor. One shared job handle lets a first-page fetch cancel any fetch still running, including
 * a next-page load. Only first-page fetches report to the page load tracker, and only some
 * failures replace the list with an error.
 */
package com.telmedor.money.pay.memberized.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.money.pay.memberized.domain.GetMemberPaymentHistoryUseCase
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentHistoryPage
import com.telmedor.money.pay.memberized.model.ContentLoadState
import com.telmedor.money.pay.memberized.model.MemberPaymentHistoryUiState
import com.telmedor.money.pay.memberized.model.PaymentMonthGroup
import com.telmedor.qualitymetrics.PageLoadTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MemberPaymentHistoryViewModel
    @Inject
    constructor(
        private val getHistoryUseCase: GetMemberPaymentHistoryUseCase,
        private val pageLoadTracker: PageLoadTracker,
    ) : ViewModel() {
        private val _uiState =
            MutableStateFlow<MemberPaymentHistoryUiState>(MemberPaymentHistoryUiState.Loading)
        val uiState: StateFlow<MemberPaymentHistoryUiState> = _uiState.asStateFlow()

        // Holds every payment loaded so far across pages; the UI state is rebuilt from this whole
        // list, not from the latest page alone.
        private val allPayments = mutableListOf<MemberPayment>()
        // Cursor from the last applied page; null means start from the first page.
        private var endCursor: String? = null
        // Last launched fetch, kept so a first-page fetch can cancel it; next-page loads overwrite
        // it without cancelling.
        private var fetchJob: Job? = null

        init {
            pageLoadTracker.configure("pay_member_payment_history")
            pageLoadTracker.markPageCreate()
            loadInitialPage()
        }

        override fun onCleared() {
            super.onCleared()
            pageLoadTracker.completeWithCancellation()
        }

        fun loadInitialPage() {
            fetchFirstPage(showFullScreenLoading = true)
        }

        fun refresh() {
            val current = _uiState.value
            // A refresh that is already running is not restarted; a refresh during LoadingMore is
            // allowed and cancels that next-page fetch.
            if (current is MemberPaymentHistoryUiState.Success &&
                current.loadState == ContentLoadState.Refreshing
            ) {
                return
            }
            fetchFirstPage(showFullScreenLoading = false)
        }

        fun loadNextPage() {
            val current = _uiState.value
            // Paging needs shown data, no fetch in progress and a server-reported next page;
            // otherwise the call does nothing.
            if (current !is MemberPaymentHistoryUiState.Success ||
                current.loadState != ContentLoadState.Idle ||
                !current.hasMore
            ) {
                return
            }

            _uiState.update {
                current.copy(
                    loadState = ContentLoadState.LoadingMore,
                )
            }
            fetchJob =
                viewModelScope.launch {
                    // Continues after the saved cursor, e.g. after a first page of 20 with cursor
                    // c1 this asks for 20 more after c1, and applyPageResult appends them to make
                    // 40.
                    getHistoryUseCase(first = PAGE_SIZE, after = endCursor)
                        .onSuccess { pageResult ->
                            applyPageResult(pageResult)
                        }.onFailure {
                            // Silent failure - reset to Idle
                            _uiState.update { state ->
                                if (state is MemberPaymentHistoryUiState.Success) {
                                    // On failure the loaded pages stay and Idle lets a later
                                    // loadNextPage retry from the same cursor.
                                    state.copy(loadState = ContentLoadState.Idle)
                                } else {
                                    state
                                }
                            }
                        }
                }
        }

        private fun fetchFirstPage(showFullScreenLoading: Boolean) {
            // Cancel in-flight fetch
            fetchJob?.cancel()

            // Full-screen loads drop old data at once, while refresh leaves the list and cursor in
            // place so current data stays visible.
            if (showFullScreenLoading) {
                allPayments.clear()
                endCursor = null
                _uiState.value = MemberPaymentHistoryUiState.Loading
            } else {
                _uiState.update {
                    if (it is MemberPaymentHistoryUiState.Success) {
                        it.copy(loadState = ContentLoadState.Refreshing)
                    } else {
                        // Refresh with nothing shown yet falls back to the full-screen Loading
                        // state.
                        MemberPaymentHistoryUiState.Loading
                    }
                }
            }

            fetchJob =
                viewModelScope.launch {
                    // Always restarts from the first page, whatever cursor is stored.
                    getHistoryUseCase(first = PAGE_SIZE, after = null)
                        .onSuccess { pageResult ->
                            allPayments.clear()
                            // Clearing here is needed after a refresh, which kept the old pages;
                            // otherwise the fresh first page would be appended to them, e.g. 40
                            // shown plus 20 fresh would become 60.
                            endCursor = null
                            applyPageResult(pageResult)
                            pageLoadTracker.completeWithSuccess(
                                mapOf(
                                    "paymentCount" to pageResult.payments.size,
                                    "hasMore" to pageResult.hasNextPage,
                                ),
                            )
                        }.onFailure { error ->
                            if (showFullScreenLoading) {
                                _uiState.update {
                                    MemberPaymentHistoryUiState.Error(message = error.toString())
                                }
                            } else {
                                // Silent failure - keep existing data
                                _uiState.update { state ->
                                    if (state is MemberPaymentHistoryUiState.Success) {
                                        state.copy(loadState = ContentLoadState.Idle)
                                    } else {
                                        // Refresh failing while no data is shown becomes an Error,
                                        // the same as a full-screen load failure.
                                        MemberPaymentHistoryUiState.Error(message = error.toString())
                                    }
                                }
                            }
                            // Both kinds of first-page failure reach the tracker; next-page
                            // failures do not.
                            pageLoadTracker.completeWithFailure(error)
                        }
                }
        }

        // Appends instead of replacing, so callers reset allPayments first when they want a fresh
        // list.
        private fun applyPageResult(pageResult: MemberPaymentHistoryPage) {
            allPayments.addAll(pageResult.payments)
            endCursor = pageResult.endCursor

            _uiState.update {
                // Regroups the whole accumulated list by month and returns to Idle; hasMore comes
                // from this page alone.
                MemberPaymentHistoryUiState.Success(
                    groupedPayments = PaymentMonthGroup.groupByMonth(allPayments),
                    loadState = ContentLoadState.Idle,
                    hasMore = pageResult.hasNextPage,
                )
            }
        }

        companion object {
            /**
             * Number of payments asked for in each request, for first and next pages alike.
             */
            private const val PAGE_SIZE = 20
        }
    }
