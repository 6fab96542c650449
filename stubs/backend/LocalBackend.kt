/*
 * Stand-in for the app's backend (the REST API on the environment's base URL, the GraphQL gateway and
 * the support chat gateway), which cannot be had on this machine. An HTTP server on loopback that
 * answers from a data folder and holds no answers of its own:
 * - a GraphQL POST on /graphql by its operation name, from <data>/graphql/<OperationName>.json (the
 *   body as the gateway sends it); with no file, the gateway's error form {"errors":[...]} with 200;
 * - any other call by its method and path, from <data>/rest/<METHOD>/<path>.json, with the status in
 *   <data>/rest/<METHOD>/<path>.status when that file is there (else 200); with no file, 404. A call
 *   that asks for an event stream (Accept: text/event-stream) gets its file as that stream.
 * It prints one line per call: method, path or operation name, status.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class LocalBackend(private val data: File) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    /** The base URL of the running server (REST at its root, GraphQL at `/graphql`). */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        val graphql = method == "POST" && path == "graphql"
        val call = if (graphql) OPERATION_NAME.find(body)?.groupValues?.get(1).orEmpty() else "/$path"
        val file = File(data, if (graphql) "graphql/$call.json" else "rest/$method/$path.json")
        val statusFile = File(file.path.removeSuffix(".json") + ".status")
        val status = when {
            !file.isFile -> if (graphql) 200 else 404
            statusFile.isFile -> statusFile.readText().trim().toInt()
            else -> 200
        }
        val answer = when {
            file.isFile -> file.readBytes()
            graphql -> """{"errors":[{"message":"The data folder has no answer for $call"}]}""".toByteArray()
            else -> ByteArray(0)
        }
        println("$method $call $status")
        val stream = exchange.requestHeaders.getFirst("Accept") == EVENT_STREAM
        exchange.responseHeaders.add("Content-Type", if (stream) EVENT_STREAM else "application/json")
        exchange.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
        exchange.responseBody.write(answer)
    }

    private companion object {
        const val EVENT_STREAM = "text/event-stream"
        val OPERATION_NAME = Regex("\"operationName\"\\s*:\\s*\"(\\w+)\"")
    }
}
