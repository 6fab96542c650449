package com.telmedor.money.profile.cx

import android.net.Uri
import android.os.Bundle

/** Argument key and query parameter that carry the Gus session to the support pages. */
const val GUS_SESSION_ID_KEY = "gus_session_id"

/** The Gus session passed in [arguments], or an empty string when there is none. */
fun extractGusSessionId(arguments: Bundle?): String = arguments?.getString(GUS_SESSION_ID_KEY).orEmpty()

/** This path with the Gus session appended as a query parameter; unchanged when [gusSessionId] is blank. */
fun String.appendGusSessionIdParam(gusSessionId: String): String =
    if (gusSessionId.isBlank()) {
        this
    } else {
        Uri.parse(this).buildUpon().appendQueryParameter(GUS_SESSION_ID_KEY, gusSessionId).build().toString()
    }
