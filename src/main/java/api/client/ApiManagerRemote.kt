/*
 * Fetches categories, configs, level lists and single levels from the content server and hands
 * each result to a typed callback. Each public fetch builds a query path, URL-encoding the values
 * the caller passes, and gives request a parser for the JSON body plus the callback's success and
 * error methods. request reads the base URL and saved language on the calling thread, does the GET
 * and parsing on a new thread, then posts success or failure back to the main looper, so callbacks
 * run on the main thread.
 */
package api.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callback.CategoryCallback
import app.callback.ConfigsCallback
import app.callback.GeneralLevelsCallback
import app.callback.LevelCallback
import app.util2.AppPrefs
import app.util2.LocaleHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.selvizo.the.difference.service.dto.CategoryData
import com.selvizo.the.difference.service.dto.ConfigsResponse
import com.selvizo.the.difference.service.dto.Data
import com.selvizo.the.difference.service.dto.LevelData
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Client of the content server at AppPrefs.getBaseUrl(): GET `categories`, `configs`,
 * `levels?difficulty=&category=` and `level?level=&difficulty=&category=`, each answering
 * {"status", "data", "message"} (configs as ConfigsResponse, levels' data as Data).
 */
class ApiManagerRemote(private val context: Context) {

    private val gson = Gson()

    fun fetchCategories(callback: CategoryCallback) {
        // A parameterized type token lets Gson build CategoryData elements rather than generic
        // maps.
        val type = TypeToken.getParameterized(List::class.java, CategoryData::class.java).type
        request("categories", callback::onError, { gson.fromJson<List<CategoryData>>(it["data"], type) }) {
            callback.onCategoriesLoaded(it)
        }
    }

    fun fetchConfigs(callback: ConfigsCallback) {
        // Unlike the other fetches, the whole body is parsed as ConfigsResponse and only its data
        // field is passed on.
        request("configs", callback::onError, { gson.fromJson(it, ConfigsResponse::class.java).data }) {
            callback.onConfigsLoaded(it)
        }
    }

    fun fetchLevels(difficulty: String, category: String, callback: GeneralLevelsCallback) {
        val path = "levels?difficulty=${encode(difficulty)}&category=${encode(category)}"
        // A missing or null data field, or one without levels, yields null, which request turns
        // into an error carrying the server's message.
        request(path, callback::onError, { gson.fromJson(it["data"], Data::class.java)?.levels }) {
            callback.onGeneralLevelsLoaded(it)
        }
    }

    fun fetchLevelData(level: String, difficulty: String, category: String, callback: LevelCallback) {
        val path = "level?level=${encode(level)}&difficulty=${encode(difficulty)}&category=${encode(category)}"
        request(path, callback::onError, { gson.fromJson(it["data"], LevelData::class.java) }) {
            callback.onLevelLoaded(it)
        }
    }

    /**
     * Form-encodes each query value as UTF-8, so a space becomes + and an & becomes %26 instead of
     * splitting the query.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * GETs the path on a background thread, in the saved app language, and parses the JSON body
     * there. The result, or the error message, is delivered on the main looper.
     */
    private fun <T> request(path: String, onError: (String) -> Unit, parse: (JsonObject) -> T?, onLoaded: (T) -> Unit) {
        // Both values are read before the thread starts, so the request uses the base URL and
        // language saved at call time.
        val url = AppPrefs.getBaseUrl() + path
        val language = LocaleHelper.getSavedLanguage(context)
        thread {
            // runCatching turns any failure here, whether network, HTTP status, JSON shape or
            // parsing, into a failed Result instead of ending the worker thread with an exception.
            val result = runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.setRequestProperty("Accept-Language", language)
                    // Reading responseCode sends the request; any code other than 200, even
                    // another 2xx, fails with the status and URL.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        error("HTTP ${connection.responseCode} from $url")
                    }
                    // The body must be a JSON object; an array or a primitive throws here and
                    // becomes the error.
                    val body = JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() })
                        .asJsonObject
                    // When the parser gives null, the server's message is used if it is present
                    // and not JSON null, otherwise a generic text naming the URL.
                    parse(body) ?: error(body["message"]?.takeUnless { it.isJsonNull }?.asString ?: "No data from $url")
                } finally {
                    // Runs on success and failure alike, so every connection is disconnected.
                    connection.disconnect()
                }
            }
            Handler(Looper.getMainLooper()).post {
                // A Throwable with no message falls back to its toString, so onError always gets a
                // non-null string.
                result.fold(onLoaded) { onError(it.message ?: it.toString()) }
            }
        }
    }
}
