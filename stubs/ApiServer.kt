// Stand-in for the app's API server, which can't be had: on this machine it serves each data file
// <name>.json of its folder at the path /<name>, wrapped as a CommonResponse.
package stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

fun serveApi(folder: File, port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    server.createContext("/") { exchange ->
        val file = File(folder, exchange.requestURI.path.trim('/') + ".json")
        val status = if (file.isFile) 200 else 404
        val data = if (file.isFile) file.readText() else "null"
        val body = """{"statusCode":$status,"data":$data}""".toByteArray()
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    return server
}
