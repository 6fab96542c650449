package com.telmedor.money.banking.kyc.model

/**
 * Defines the type of description for a KYC success screen.
 * This enum is used to specify what kind of content the description is about
 * and how it should be displayed to the user.
 */
enum class DescriptionType {
    /**
     * Description contains address information.
     * This type should be used when the description includes an address.
     */
    ADDRESS,

    /**
     * Description contains a monetary amount.
     * This type should be used when the description includes a monetary value.
     */
    AMOUNT,

    /**
     * Description doesn't contain any specific type of information.
     * This is the default type when no specific content type is needed.
     */
    NONE
}
