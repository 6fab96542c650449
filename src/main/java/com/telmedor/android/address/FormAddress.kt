/*
 * Holds an immutable address value in which only street2 may be null.
 */
package com.telmedor.android.address

data class FormAddress(
    val street1: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zipCode: String
)
