package com.telmedor.money.banking.domain.entities

/** The result of creating an alert */
data class CreateAlertConfirmationPayload(val success: Boolean)
