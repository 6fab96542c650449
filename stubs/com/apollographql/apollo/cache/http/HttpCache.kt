/*
 * Stand-in for Apollo Kotlin's HTTP cache module (com.apollographql.apollo:apollo-http-cache), which
 * no registry here serves. Only the members the app calls: ApolloClient.Builder.httpCache,
 * ApolloClient.httpCache.clearAll, HttpFetchPolicy and httpFetchPolicy. Responses are kept as files
 * in the given directory, keyed by the request's URL and body; the fetch policy travels as a
 * request header that the cache's interceptor reads and removes.
 */
package com.apollographql.apollo.cache.http

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import java.io.File
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

private const val FETCH_POLICY_HEADER = "X-APOLLO-HTTP-FETCH-POLICY"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(FETCH_POLICY_HEADER, httpFetchPolicy.name)

class ApolloHttpCache(private val directory: File, private val maxSize: Long) {
    fun read(key: String): ByteArray? = File(directory, key).takeIf { it.isFile }?.readBytes()

    @Synchronized
    fun write(key: String, bytes: ByteArray) {
        directory.mkdirs()
        File(directory, key).writeBytes(bytes)
        // Oldest entries go first once the directory holds more than maxSize bytes.
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= maxSize) break
            size -= file.length()
            file.delete()
        }
    }

    @Synchronized
    fun clearAll() {
        directory.listFiles()?.forEach { it.delete() }
    }
}

private class HttpCacheElement(val cache: ApolloHttpCache) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<HttpCacheElement>
}

private class HttpCacheInterceptor(private val cache: ApolloHttpCache) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // With no policy header this stub falls back to NetworkOnly, while Apollo's HTTP cache
        // uses CacheFirst by default.
        val policy = request.headers.firstOrNull { it.name == FETCH_POLICY_HEADER }?.value
            ?.let { HttpFetchPolicy.valueOf(it) } ?: HttpFetchPolicy.NetworkOnly
        val networkRequest = request.newBuilder()
            .headers(request.headers.filterNot { it.name == FETCH_POLICY_HEADER })
            .build()
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val key = (request.url + "\n" + body).encodeUtf8().sha256().hex()
        val cached = { cache.read(key)?.let { HttpResponse.Builder(200).body(it.toByteString()).build() } }

        suspend fun network(): HttpResponse {
            val response = chain.proceed(networkRequest)
            if (response.statusCode !in 200..299) return response
            val bytes = response.body?.readByteArray() ?: return response
            cache.write(key, bytes)
            return HttpResponse.Builder(response.statusCode).headers(response.headers).body(bytes.toByteString()).build()
        }

        return when (policy) {
            // A miss under CacheOnly throws IllegalStateException here, where Apollo throws its
            // HttpCacheMissException.
            HttpFetchPolicy.CacheOnly -> cached() ?: throw IllegalStateException("No cached response for this request")
            HttpFetchPolicy.CacheFirst -> cached() ?: network()
            HttpFetchPolicy.NetworkFirst -> try {
                network()
            } catch (e: Exception) {
                cached() ?: throw e
            }
            HttpFetchPolicy.NetworkOnly -> network()
        }
    }
}

fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder {
    val cache = ApolloHttpCache(directory, maxSize)
    return addHttpInterceptor(HttpCacheInterceptor(cache)).addExecutionContext(HttpCacheElement(cache))
}

val ApolloClient.httpCache: ApolloHttpCache
    get() = executionContext[HttpCacheElement]?.cache
        ?: throw IllegalStateException("This client was built without httpCache")
