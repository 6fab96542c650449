/*
 * One job's title and wage text, both nullable, plus its classification.
 */
package com.telmedor.money.profile.model

data class Job(val title: String?, val wage: String?, val type: FlsaFriendly)
