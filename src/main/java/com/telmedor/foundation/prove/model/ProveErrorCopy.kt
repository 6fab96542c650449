package com.telmedor.foundation.prove.model

import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R

/**
 * This is exhaustive over the sealed subtypes, so a new subtype fails to compile until it gets
 * copy here. Only fixed resources are shown, never the error's message.
 */
fun ProveError.userMessage(): StringData =
  when (this) {
    is ProveError.InvalidOtp -> StringData.Resource(R.string.prove_error_invalid_otp)
    is ProveError.RateLimited -> StringData.Resource(R.string.prove_error_rate_limited)
    is ProveError.ProveServiceUnavailable -> StringData.Resource(R.string.prove_error_service_unavailable)
    is ProveError.NetworkError -> StringData.Resource(R.string.prove_error_network)
    // An invalid server response is not a user input error, so it shows the generic copy.
    is ProveError.InvalidResponse -> StringData.Resource(R.string.prove_error_generic)
    is ProveError.Unknown -> StringData.Resource(R.string.prove_error_generic)
  }
