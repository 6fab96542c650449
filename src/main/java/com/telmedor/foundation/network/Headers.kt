/*
 * Header names as string constants, so request code spells each header identically.
 */
package com.telmedor.foundation.network

const val USER_AGENT = "User-Agent"
const val ACCEPT = "Accept"
const val CSRF_TOKEN = "X-CSRF-Token"
const val DEVICE_ID = "X-Remember-Device-Id"
const val ROLE_ID = "X-Role-Id"
const val AUTHORIZATION = "Authorization"
