/*
 * Helpers for unit tests. Some assert whether a RepoResource is a success or an error and pass its
 * payload or error to a block. Others verify LiveData observers, or stub ApolloService queries and
 * mutations and SharedPreferences with MockK. The rest reach private fields by reflection and turn
 * Flows into StateFlows. Stubs must be set before the code under test calls the service, and
 * observer checks run after it.
 */
package com.telmedor.foundation.test

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.NetworkResult
import io.mockk.coEvery
import io.mockk.every
import io.mockk.slot
import io.mockk.verify
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.test.TestScope

fun <T> RepoResource<T>.assertRepoResource(isSuccess: Boolean): RepoResource<T> {
    if (isSuccess) {
        // When a success was expected but an error came back, its stack trace is printed first, so
        // the failing assertion below still shows the cause.
        if (this is ErrorResource) {
            error?.printStackTrace()
        }
    }
    assertTrue(if (isSuccess) this is SuccessResource else this is ErrorResource, "(isSuccess=$isSuccess) this=$this")
    // A success must carry a non-null payload and an error a non-null error; otherwise this fails
    // even if the type matched.
    assertNotNull(if (isSuccess) payload else error, "(isSuccess=$isSuccess) this=$this")
    return this
}

inline fun <reified T> RepoResource<T>.assertSuccessAndLet(block: (T) -> Unit) {
    assertTrue(this is SuccessResource<T>)
    val payload = (this as SuccessResource<T>).payload
    // The block runs only after the type check passes; a success holding a null payload throws
    // here through the non-null assertion.
    block(payload!!)
}

inline fun <reified T> RepoResource<T>.assertErrorAndLet(block: (Throwable) -> Unit) {
    assertTrue(this is ErrorResource<T>)
    val error = (this as ErrorResource<T>).error
    block(error!!)
}

inline fun <reified T : Any> LiveData<T>.assertObserver(observer: Observer<T>, times: Int = 1): T {
    val slot = slot<T>()
    // The slot holds the argument of the last matching call, so with times greater than one the
    // earlier values are lost.
    verify(exactly = times) { observer.onChanged(capture(slot)) }
    return slot.captured
}

inline fun <reified T> LiveData<T>.assertObserverWithNull(observer: Observer<T>, times: Int = 1): T? {
    // any() also matches null arguments; the result is the LiveData's current value, not an
    // argument captured from the observer.
    verify(exactly = times) { observer.onChanged(any()) }
    return this.value
}

inline fun <reified D : Query.Data, reified Q : Query<D>> ApolloService.stubQuery(
    responseCode: Int = HttpURLConnection.HTTP_OK,
    data: D? = null,
    error: Throwable? = null
) {
    // Any query of type Q matches, whatever its other four arguments; the response code defaults
    // to HTTP 200.
    coEvery { query(any<Q>(), any(), any(), any(), any()) } returns NetworkResult(responseCode, data, error)
}

fun ApolloService.stubQueryThrows(error: Throwable) {
    // This stub matches every query, whatever its type.
    coEvery { query<Query.Data>(any(), any(), any(), any(), any()) } throws error
}

inline fun <reified D : Mutation.Data, reified M : Mutation<D>> ApolloService.stubMutation(
    responseCode: Int = HttpURLConnection.HTTP_OK,
    data: D? = null,
    error: Throwable? = null
) {
    coEvery { mutate(any<M>(), any(), any(), any()) } returns NetworkResult(responseCode, data, error)
}

fun ApolloService.stubMutationThrows(error: Throwable) {
    coEvery { mutate<Mutation.Data>(any(), any(), any(), any()) } throws error
}

fun mockSharedPreferences(sharedPreferences: SharedPreferences, editor: SharedPreferences.Editor) {
    every { sharedPreferences.edit() } returns editor
    // remove and putString return the same editor so that chained calls keep working on the mock.
    every { editor.remove(any()) } returns editor
    every { editor.putString(any(), any()) } returns editor
    every { editor.commit() } returns true
    every { sharedPreferences.getString(any(), any()) } returns ""
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun Any.mockPrivateField(name: String, obj: Any) {
    // getDeclaredField searches only the runtime class's own fields, so a field declared in a
    // superclass throws NoSuchFieldException.
    val field = this::class.java.getDeclaredField(name)
    field.isAccessible = true
    field.set(this, obj)
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun Any.getPrivateField(name: String): Any? {
    val field = this::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

suspend fun <T> Flow<T>.asStateFlow(context: CoroutineContext = EmptyCoroutineContext): StateFlow<T> {
    // stateIn without a start mode suspends until the first value is emitted, and each call
    // creates a new TestScope.
    return this.stateIn(TestScope(context))
}

suspend fun <T> stateFlowOf(value: T): StateFlow<T> {
    return flowOf(value).asStateFlow()
}
