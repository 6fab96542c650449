package com.telmedor.foundation.login.domain

/** Check whether both authenticator and phone two factors exist */
interface HasBothTwoFactorsUseCase {
  /**
   * A plain Boolean, so callers get no separate failure signal.
   */
  suspend operator fun invoke(): Boolean
}
