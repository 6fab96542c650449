package com.telmedor.expenses.model

/**
 * Each status has a fixed value string; description is optional extra text. As data classes,
 * equality also compares description, so two NeedsReview instances with different descriptions are
 * not equal.
 */
sealed interface DomainExpenseStatus {
    val value: String
    val description: String?

    /**
     * Indicates that the expense requires review
     */
    data class NeedsReview(override val description: String? = null) : DomainExpenseStatus {
        override val value = "NeedsReview"
    }

    /**
     * Indicates that the expense is approved
     */
    data class Approved(override val description: String? = null) : DomainExpenseStatus {
        override val value = "Approved"
    }

    /**
     * Indicates that the expense is rejected
     */
    data class Rejected(override val description: String? = null) : DomainExpenseStatus {
        override val value = "Rejected"
    }

    /**
     * Indicates that the expense is paid
     */
    data class Paid(override val description: String? = null) : DomainExpenseStatus {
        override val value = "Paid"
    }

    /**
     * Indicates that the expense status could not be determined
     */
    data class Unknown(override val description: String? = null) : DomainExpenseStatus {
        override val value = "Unknown"
    }
}
