package com.telmedor.foundation.mfamanagement.vm

/** The MFA action awaiting its step-up code. */
enum class PendingStepUpAction {
  /** Pending SMS enrollment. */
  ENROLL_SMS,

  /** Pending TOTP enrollment. */
  ENROLL_TOTP,
  ;

  companion object {
    /**
     * Matches the exact, case-sensitive constant name; null or unknown names give null.
     */
    fun fromName(name: String?): PendingStepUpAction? {
      return entries.firstOrNull { it.name == name }
    }
  }
}
