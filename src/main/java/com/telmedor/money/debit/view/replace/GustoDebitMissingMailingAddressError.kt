package com.telmedor.money.debit.view.replace

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/** User should be blocked from requesting new debit card if we cant retrieve their mailing address. */
class GustoDebitMissingMailingAddressError : DeveloperThrowable(
  "User tried to reissue card but address is null." +
    " User cannot fix this flow and is blocked from reissuing his card.",
)
