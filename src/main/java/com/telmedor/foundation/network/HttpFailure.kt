/*
 * Splits every HttpFailureKind into unexpected faults and expected conditions; the exhaustive when
 * stops compilation until a new kind is mapped.
 */
package com.telmedor.foundation.network

val HttpFailureKind.isUnexpected: Boolean
  get() = when (this) {
    HttpFailureKind.NotFound, HttpFailureKind.Server, HttpFailureKind.Parse, HttpFailureKind.Unknown -> true
    HttpFailureKind.Connectivity, HttpFailureKind.Unauthorized, HttpFailureKind.Validation, HttpFailureKind.RateLimited -> false
  }
