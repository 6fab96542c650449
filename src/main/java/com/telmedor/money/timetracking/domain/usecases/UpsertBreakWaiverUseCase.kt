/*
 * Saves reviewer and tracker acknowledgement flags for one tracker and date, yielding a Boolean or
 * a failure.
 */
package com.telmedor.money.timetracking.domain.usecases

interface UpsertBreakWaiverUseCase {
  suspend operator fun invoke(
    acknowledgedByReviewer: Boolean,
    acknowledgedByTracker: Boolean,
    date: String,
    trackerId: String,
  ): Result<Boolean>
}
