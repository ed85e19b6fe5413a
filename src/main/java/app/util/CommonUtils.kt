/*
 * Top-level helpers, each a thin wrapper of one or two calls. They cover string building, lookups
 * of typed value handlers, relative ByteBuffer reads, display metrics, path resolution, list
 * access, ad config assembly, map and JSON writes, and logging. They keep no state and do not call
 * one another, so each can be changed on its own.
 */
package app.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.Pair
import app.adconfig.AdConfigBuilder
import app.ads.AdResponse
import app.config.ConfigContext
import app.config.ConfigResult
import app.logging.Logger
import app.parsing.HandlerFactory
import app.parsing.JsonFieldWriter
import app.path.PathBuilder
import app.path.PathUtils
import app.provider.ItemProvider
import io.bidmachine.media3.common.util.Log
import org.json.JSONObject
import java.nio.ByteBuffer

// ===== String ops =====

fun concatFourStrings(a: String, b: String, c: String, d: String): String = a + b + c + d

// ===== Handler factory wrappers =====

fun getColorHandler(param: JSONObject, paramName: String, context: ConfigContext, contextName: String): Function1<*, *> =
    HandlerFactory.colorHandler()

/**
 * Returns the handler as an untyped Function1, so callers must cast it before invoking; the
 * neighbouring handler wrappers follow the same pattern.
 */
fun getBooleanHandler(param: JSONObject, paramName: String, context: ConfigContext, contextName: String): Function1<*, *> =
    HandlerFactory.booleanHandler()

fun getDoubleHandler(param: JSONObject, paramName: String, context: ConfigContext, contextName: String): Function1<*, *> =
    HandlerFactory.doubleHandler()

fun getIntHandler(param: JSONObject, paramName: String, context: ConfigContext, contextName: String): Function1<*, *> =
    HandlerFactory.intHandler()

// ===== ByteBuffer read =====

fun readByteAt(buffer: ByteBuffer, offset: Int): Byte = buffer.get(buffer.position() + offset)

// ===== Integer arithmetic =====

fun computeOffset(a: Int, b: Int, c: Int, d: Int): Int = (a * b + c) * d

// ===== Android resources =====

fun getDisplayMetrics(context: Context, contextName: String): DisplayMetrics = context.resources.displayMetrics

// ===== PathBuilder / PathUtils =====

fun resolveChild(path: String, parent: PathBuilder, resultName: String): PathBuilder =
    parent.child(PathUtils.parse(path))

// ===== List access =====

fun getListItem(self: ItemProvider, selfName: String, list: List<*>, listName: String, index: Int): Any? = list[index]

/**
 * last() throws NoSuchElementException when list is empty.
 */
fun getLastItem(receiver: ItemProvider, receiverName: String, self: List<*>, selfName: String, list: List<*>): Any? =
    list.last()

// ===== String concatenation =====

fun concatIntString(number: Int, suffix: String): String = number.toString() + suffix

/**
 * For example ("lvl", 3, ".json") gives "lvl3.json".
 */
fun concatWithInt(prefix: String, number: Int, suffix: String): String =
    StringBuilder(prefix).append(number).append(suffix).toString()

/**
 * The number goes last: ("a", "b", 7) gives "ab7".
 */
fun concatStringInt(prefix: String, suffix: String, number: Int): String =
    prefix + suffix + number

fun concatThreeStrings(a: String, b: String, c: String): String =
    StringBuilder(a).append(b).append(c).toString()

fun concatFourSb(a: String, b: String, c: String, d: String): String =
    StringBuilder(a).append(b).append(c).append(d).toString()

/**
 * Appends to the caller's builder, so it keeps the new text, and returns its full contents: a
 * builder holding "x" with "1", "2", "3", "4" returns "x1234".
 */
fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String): String =
    sb.append(a).append(b).append(c).append(d).toString()

fun appendStringChar(sb: StringBuilder, str: String, char: Char): String =
    sb.append(str).append(char).toString()

/**
 * The Long is written in decimal, so (sb, 42, ';') appends "42;".
 */
fun appendLongChar(sb: StringBuilder, number: Long, char: Char): String =
    sb.append(number).append(char).toString()

/**
 * Output order differs from argument order: (5, "a", "b", "c", "d") builds "a5bcd".
 */
fun newBuilderIntFourStr(number: Int, a: String, b: String, c: String, d: String): StringBuilder =
    StringBuilder(a).append(number).append(b).append(c).append(d)

/**
 * Returns the builder rather than a String so callers can keep appending.
 */
fun newBuilderIntStr(number: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(number).append(suffix)

// ===== AdConfig builder =====

fun buildConfig(value: Int, builder: AdResponse.Builder): AdResponse {
    // The integer becomes the ad config's value, and that config is attached to the caller's
    // builder before the response is built.
    val config = AdConfigBuilder.newBuilder().setValue(value).build()
    return builder.setConfig(config).build()
}

// ===== Map & JSON operations =====

fun putTwoEntries(value: Int, config: HashMap<String, Int>, key: String, value1: Int, key1: String) {
    // Puts happen in order, so when key equals key1 the second value replaces the first: (1, map,
    // "k", 2, "k") leaves k mapped to 2.
    config.put(key, value)
    config.put(key1, value1)
}

/**
 * optBoolean yields false for a missing key, so expected false matches both an absent key and an
 * explicit false.
 */
fun optBooleanEquals(json: JSONObject, key: String, expected: Boolean): Boolean =
    expected.equals(json.optBoolean(key))

// ===== Map / List =====

fun addPair(first: String, second: String, list: ArrayList<Pair<String, String>>) {
    list.add(Pair(first, second))
}

// ===== Logging utils =====

fun logWarning(number: Int, prefix: String, tag: String) {
    // ("x=", 4) logs "x=4".
    Log.w(tag, StringBuilder(prefix).append(number).toString())
}

/**
 * ("took ", 120L, " ms") logs "took 120 ms".
 */
fun logMessage(prefix: String, number: Long, suffix: String) {
    Logger.log(StringBuilder(prefix).append(number).append(suffix).toString())
}

// ===== JsonFieldWriter =====

fun putJsonField(key: String, value: String, converter: Function1<*, *>, flags: Int, marker: Any?): JSONObject {
    // A new JSONObject is made on each call; JsonFieldWriter fills it and the same object is
    // returned.
    val json = JSONObject()
    JsonFieldWriter.write(json, key, value, converter, flags, marker)
    return json
}

// ===== ConfigContext accessors =====

fun getConfigFromJson(self: JSONObject, selfName: String, context: ConfigContext, contextName: String): ConfigResult =
    context.result()

fun getConfigFromSource(context: ConfigContext, contextName: String, data: JSONObject, dataName: String): ConfigResult =
    context.result()
