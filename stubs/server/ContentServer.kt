// Stand-in for the game's content server, which can't be had here (not the real server): serves the
// categories, level lists, levels and configs of content.json as JSON in the shapes of the app's DTOs,
// and plain placeholder PNGs, on loopback at the app's base_url.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

object ContentServer {

    private const val SCALE = 5 // pictures are 1350x1080 design units, served at a fifth of that

    /** What the server serves; a test may swap it (e.g. for an empty category list). */
    var content: JsonObject = load()

    private var server: HttpServer? = null

    fun load(): JsonObject = JsonParser.parseString(File("stubs/server/content.json").readText()).asJsonObject

    /** Starts listening on 127.0.0.1:[port] once per process. */
    @Synchronized
    fun start(port: Int = 8089) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> runCatching { answer(exchange) }.onFailure { send(exchange, 500, "{}") } }
            start()
        }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (path.endsWith(".png") || path.endsWith(".webp")) return sendImage(exchange, path)
        val data: Any? = when (path) {
            "configs" -> content.run { mapOf("configs" to get("configs"), "languages" to get("languages"), "translates" to get("translates")) }
            "categories" -> content.getAsJsonArray("categories").map { it.asJsonObject.deepCopy().apply { remove("levels") } }
            "levels" -> levels(query["category"], query["difficulty"])?.let { list ->
                mapOf("levels" to List(list.size()) { levelEntry(query["category"]!!, query["difficulty"]!!, it + 1) },
                    "totalLevels" to list.size(), "totalPages" to 1)
            }
            "level" -> {
                val number = query["level"]?.toIntOrNull() ?: 0
                levels(query["category"], query["difficulty"])?.takeIf { number in 1..it.size() }?.let { list ->
                    levelEntry(query["category"]!!, query["difficulty"]!!, number) - "smallImage" + ("differenceList" to
                        list[number - 1].asJsonArray.map { mapOf("x" to it.asJsonArray[0].asInt, "y" to it.asJsonArray[1].asInt) })
                }
            }
            else -> return send(exchange, 404, """{"status":"error","data":null,"message":"Not found"}""")
        }
        val message = if (data == null) "Not found" else null
        send(exchange, 200, Gson().toJson(mapOf("status" to if (data == null) "error" else "success", "data" to data,
            "message" to message, "errors" to listOfNotNull(message))))
    }

    private fun levels(category: String?, difficulty: String?) = content.getAsJsonArray("categories")
        .map { it.asJsonObject }.firstOrNull { it["fullSlug"].asString == category }
        ?.getAsJsonObject("levels")?.getAsJsonArray(difficulty)

    private fun levelEntry(category: String, difficulty: String, level: Int): Map<String, Any> {
        val dir = "img/$category/$difficulty/$level"
        return mapOf("level" to level, "image1" to "$dir/1.png", "image2" to "$dir/2.png",
            "smallImage" to "$dir/1.png", "resultImage" to "$dir/result.png")
    }

    /** A plain colour per category and level; the second and result pictures show the differences as squares. */
    private fun sendImage(exchange: HttpExchange, path: String) {
        val parts = path.split('/')
        val image = BufferedImage(1350 / SCALE, 1080 / SCALE, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(0x808080 or ((if (parts.size == 5) parts.dropLast(1) else parts).joinToString("/").hashCode() and 0x7F7F7F))
        graphics.fillRect(0, 0, image.width, image.height)
        if (parts.size == 5 && parts[4] != "1.png") {
            graphics.color = if (parts[4] == "2.png") Color.WHITE else Color.RED
            levels(parts[1], parts[2])?.get(parts[3].toInt() - 1)?.asJsonArray?.forEach {
                graphics.fillRect(it.asJsonArray[0].asInt / SCALE - 8, it.asJsonArray[1].asInt / SCALE - 8, 16, 16)
            }
        }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
