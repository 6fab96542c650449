/*
 * One job: title and wage as optional text, plus its FlsaFriendly type.
 */
package com.telmedor.profile.domain

data class Job(
    val title: String?,
    val wage: String?,
    val type: FlsaFriendly
)
