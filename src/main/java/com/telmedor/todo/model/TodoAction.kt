package com.telmedor.todo.model

import com.telmedor.money.data.service.TodosQuery

data class TodoAction(
    val href: String,
    val id: String,
    val mobileResourcePath: String?
){
    companion object {
        fun from(callToAction: TodosQuery.CallToAction): TodoAction? {
            val onTodoInAppCallToAction = callToAction.onTodoInAppCallToAction
            val onTodoExternalCallToAction = callToAction.onTodoExternalCallToAction
            // If both kinds are set, the in-app action wins; only in-app actions carry a
            // mobileResourcePath.
            return when {
                onTodoInAppCallToAction != null -> {
                    TodoAction(
                        href = onTodoInAppCallToAction.href,
                        id = onTodoInAppCallToAction.id,
                        mobileResourcePath = onTodoInAppCallToAction.mobileResourcePath
                    )
                }
                onTodoExternalCallToAction != null -> {
                    TodoAction(
                        href = onTodoExternalCallToAction.href,
                        id = onTodoExternalCallToAction.id,
                        mobileResourcePath = null
                    )
                }

                else -> null
            }
        }
    }
}
