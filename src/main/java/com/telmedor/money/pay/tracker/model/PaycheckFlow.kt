/*
 * Lists four paycheck screen contexts by name and carries no data or mapping logic.
 */
package com.telmedor.money.pay.tracker.model

enum class PaycheckFlow {
	HOME_SCREEN,
	PAY_DASHBOARD,
	PAY_DETAIL,
	UPCOMING_PAYCHECK_LIST;
}
