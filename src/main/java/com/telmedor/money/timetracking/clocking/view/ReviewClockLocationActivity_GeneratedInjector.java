/*
 * Hilt injection interface whose single method injects fields into a ReviewClockLocationActivity.
 */
package com.telmedor.money.timetracking.clocking.view;

public interface ReviewClockLocationActivity_GeneratedInjector {
  void injectReviewClockLocationActivity(ReviewClockLocationActivity reviewClockLocationActivity);
}
