package com.telmedor.money.insights.model

/** Represents a user error in insights */
data class InsightsUserError(val argument: String, val message: String)
