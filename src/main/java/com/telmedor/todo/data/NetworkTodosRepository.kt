package com.telmedor.todo.data

import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.DismissTodosMutation
import com.telmedor.money.data.service.TodosQuery
import com.telmedor.money.data.service.type.TagValueInput
import com.telmedor.todo.data.TodoFailures.DISMISS_TODOS_FAILURE
import com.telmedor.todo.data.TodoFailures.GET_TODOS_FAILURE
import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoTag
import com.telmedor.todo.model.TodoTag.Companion.toServer
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@SuppressWarnings("TooGenericExceptionCaught")
class NetworkTodosRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : TodosRepository {

    override suspend fun getTodos(tags: List<TodoTag>): Result<List<Todo>> {
        return withContext(dispatcher) {
            // Each tag is sent with tagValue set to true, and an empty list still runs the query
            // with no inputs.
            val tagInputs = tags.map { tag ->
                TagValueInput(tag.toServer(), tagValue = true)
            }

            val (code, data, e) = apolloService.query(TodosQuery(tagValueInputs = tagInputs))
            val nodes = data?.member?.todosByTag?.nodes

            // A 200 whose nodes are null still fails, giving GET_TODOS_FAILURE with code 200 and
            // any error e.
            if (code == HttpURLConnection.HTTP_OK && nodes != null) {
                val todos = nodes.mapNotNull { node ->
                    node.onCompanyMemberAggregatedTodo?.let { todo ->
                        Todo.fromServer(todo)
                    }
                }
                Result.success(todos)
            } else {
                Result.failure(TodoFailures.from(GET_TODOS_FAILURE, code, e))
            }
        }
    }

    override suspend fun dismissTodos(ids: List<String>): Result<Unit> {
        // runCatching turns the throws below into a failed Result, and onFailure rethrows
        // CancellationException so coroutine cancellation still propagates.
        return runCatching {
            withContext(dispatcher) {
                val (code, data, e) = apolloService.mutate(
                    DismissTodosMutation(ids = ids)
                )

                val result = data?.dismissTodos?.result
                if (code != HttpURLConnection.HTTP_OK || result == null) {
                    throw TodoFailures.from(DISMISS_TODOS_FAILURE, code, e)
                }
                if (result.onDismissTodosSuccess == null) {
                    val errorCode = result.onDismissTodoError?.errorCode
                    throw TodoSloFailure(
                        message = result.onDismissTodoError?.message ?: DISMISS_TODOS_FAILURE,
                        responseCode = code,
                        debugInfo = mapOf("errorCode" to errorCode?.rawValue)
                    )
                }
            }
        }.onFailure { th ->
            if (th is CancellationException) throw th
        }
    }
}
