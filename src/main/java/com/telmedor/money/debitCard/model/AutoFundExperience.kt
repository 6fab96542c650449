package com.telmedor.money.debitCard.model

/**
 * Represents the experience in which auto fund will live.
 * This is used to determine the content of the auto fund screen and how it behaves.
 */
enum class AutoFundExperience {
    CHECK, // The user is paid by check, this has a unique experience only for these users
    AMOUNT, // The user is not paid by check, user can choose to enter a specific amount to be auto funded regularly or they can view the list of paycheck splits
    /**
     * NONE also results when paycheck split setup is disabled, even with no split.
     */
    NONE // The user should not have access to autofund since they already have an established paycheck split
}
