package com.telmedor.android.model.usererror

import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.ui.extensions.joinSentences

/**
 * A helper class to map [UserErrorArgument]s (fields in the gql response) to the messages returned from the backend
 */
internal class UserErrorMap(private val userErrorMap: Map<UserErrorArgument, List<String>>) {
    /**
     * A function to check if an Error Message exists for a given [UserErrorArgument].
     *
     * @return The error message as a String, can be null.
     */
    fun errorForArgument(arg: UserErrorArgument): String? = userErrorMap[arg]?.joinSentences()

    /**
     * A helper function to retrieve a String of messages for a List of [UserErrorArgument]s
     *
     * @param args a list of [UserErrorArgument]
     * @return A String of messages for all [UserErrorArgument]s that have messages. Can return empty.
     */
    fun errorForArguments(vararg args: UserErrorArgument): String =
        args.toList().mapNotNull { errorForArgument(it) }.joinSentences()

    companion object {
        // Returns null rather than an empty map for null or empty input, so callers can skip
        // validation updates. Unrecognised arguments all collapse into one NotHandled bucket.
        fun fromUserErrors(userErrors: List<UserErrorFields>?): UserErrorMap? {
            if (userErrors.isNullOrEmpty()) return null
            val userErrorMap = mutableMapOf<UserErrorArgument, MutableList<String>>()
            userErrors.forEach { userError ->
                val argument = UserErrorArgument.fromArgString(userError.argument)
                // Creates and stores the list the first time an argument appears. Messages for the
                // same argument keep the order they arrived in.
                val messageList = userErrorMap[argument] ?: mutableListOf<String>().also {
                    userErrorMap[argument] = it
                }
                messageList.add(userError.message)
            }
            return UserErrorMap(userErrorMap)
        }
    }
}
