/*
 * Maps the service's DisputeJobStatus onto a UI-side enum, adding NON_EXISTANT for when no dispute
 * status exists.
 */
package com.telmedor.android.banking.transaction.model

import com.telmedor.money.data.service.type.DisputeJobStatus

@Suppress("ComplexEnumWarning")
enum class TransactionDisputeStatus {
	FAILED,
	PROCESSED,
	PROCESSING,
	UNKNOWN,
	UNPROCESSED,
    NON_EXISTANT;

	companion object {
		/**
		 * Null becomes NON_EXISTANT, and both UNKNOWN and UNKNOWN__ become UNKNOWN. The when has
		 * no else, so any new DisputeJobStatus constant stops compilation here.
		 */
		fun safeValueOf(rawValue: DisputeJobStatus?): TransactionDisputeStatus = when (rawValue) {
            null -> NON_EXISTANT
			DisputeJobStatus.FAILED -> FAILED
			DisputeJobStatus.PROCESSED -> PROCESSED
			DisputeJobStatus.PROCESSING -> PROCESSING
			DisputeJobStatus.UNKNOWN -> UNKNOWN
			DisputeJobStatus.UNPROCESSED -> UNPROCESSED
			DisputeJobStatus.UNKNOWN__ -> UNKNOWN
		}
	}
}
