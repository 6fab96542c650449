/*
 * Waits for two to five deferred repository results together and hands them, in argument order, to
 * one callback typed per position. Each overload gathers the values with the library's vararg
 * awaitAll, which returns a list ordered like its arguments, then casts each slot back to its own
 * type parameter. The callback runs once, after every deferred has completed; if any deferred
 * fails, awaitAll throws that exception and the callback is never called.
 */
package com.telmedor.foundation.async.coroutines

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <A, B> awaitAll(
        resultA: Deferred<out RepoResult<out A>>,
        resultB: Deferred<out RepoResult<out B>>,
        then: (RepoResult<out A>, RepoResult<out B>) -> Unit
) {
    coroutineScope {
        // With no trailing lambda this call resolves to the library's vararg awaitAll rather than
        // this overload; the list it returns is typed only to a common supertype.
        with(awaitAll(resultA, resultB)) {
            // The casts only restore erased type arguments, so they cannot fail at runtime; index
            // 0 is always resultA because awaitAll keeps argument order.
            @Suppress("UNCHECKED_CAST")
            then(get(0) as RepoResult<A>, get(1) as RepoResult<B>)
        }
    }
}

suspend fun <A, B, C> awaitAll(
    resultA: Deferred<out RepoResult<out A>>,
    resultB: Deferred<out RepoResult<out B>>,
    resultC: Deferred<out RepoResult<out C>>,
    then: (RepoResult<out A>, RepoResult<out B>, RepoResult<out C>) -> Unit
) {
    coroutineScope {
        with(awaitAll(resultA, resultB, resultC)) {
            @Suppress("UNCHECKED_CAST")
            then(get(0) as RepoResult<A>, get(1) as RepoResult<B>, get(2) as RepoResult<C>)
        }
    }
}

suspend fun <A, B, C, D> awaitAll(
    resultA: Deferred<out RepoResult<out A>>,
    resultB: Deferred<out RepoResult<out B>>,
    resultC: Deferred<out RepoResult<out C>>,
    resultD: Deferred<out RepoResult<out D>>,
    then: (
        RepoResult<out A>,
        RepoResult<out B>,
        RepoResult<out C>,
        RepoResult<out D>
    ) -> Unit
) {
    coroutineScope {
        with(awaitAll(resultA, resultB, resultC, resultD)) {
            @Suppress("UNCHECKED_CAST")
            then(
                get(0) as RepoResult<A>,
                get(1) as RepoResult<B>,
                get(2) as RepoResult<C>,
                get(3) as RepoResult<D>
            )
        }
    }
}

suspend fun <A, B, C, D, E> awaitAll(
    resultA: Deferred<out RepoResult<out A>>,
    resultB: Deferred<out RepoResult<out B>>,
    resultC: Deferred<out RepoResult<out C>>,
    resultD: Deferred<out RepoResult<out D>>,
    resultE: Deferred<out RepoResult<out E>>,
    then: (
        RepoResult<out A>,
        RepoResult<out B>,
        RepoResult<out C>,
        RepoResult<out D>,
        RepoResult<out E>
    ) -> Unit
) {
    coroutineScope {
        with(awaitAll(resultA, resultB, resultC, resultD, resultE)) {
            // Index 4 maps to resultE, the last argument, following the same order as the smaller
            // overloads.
            @Suppress("UNCHECKED_CAST")
            then(
                get(0) as RepoResult<A>,
                get(1) as RepoResult<B>,
                get(2) as RepoResult<C>,
                get(3) as RepoResult<D>,
                get(4) as RepoResult<E>
            )
        }
    }
}
