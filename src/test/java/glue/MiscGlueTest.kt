/*
 * Tests one small helper per method under Robolectric, each building its own inputs and asserting
 * either on the return value or on what callbacks record into local lists and maps, so that both
 * order and count can be checked. Where results arrive through the main looper, a test drives the
 * looper with Screen.waitFor or an explicit idle before it asserts. Some tests write shared static
 * values (AppContextProvider.context, j_2.settings) or add sessions to the registry instance, and
 * none of them resets these afterwards.
 */
package glue

import adtypes.AdSizeType
import android.graphics.Color
import android.os.Looper
import app.ads.AdResponse
import app.ads.AdSession
import app.ads.CacheSpanOrdering
import app.ads.CorsErrorReporter
import app.ads.DisplaySize
import app.ads.DownloadManager
import app.ads.NotifyingJsonTask
import app.ads.NullCheckUtil
import app.ads.SessionRegistry
import app.ads.TaskQueue
import app.config.ConfigContext
import app.config.ConfigResult
import app.events.mapping.EventNameMapper
import app.path.PathBuilder
import app.scar.query.SignalRetriever
import app.util.buildConfig
import app.util.getColorHandler
import app.util.optBooleanEquals
import app.util.putJsonField
import app.util.readByteAt
import app.util.resolveChild
import com.facebook.internal.h_2
import com.facebook.internal.j_2
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.gms.ads.query.QueryInfo
import com.ironsource.il
import com.ironsource.k1_2
import com.ironsource.ll
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ol
import com.ironsource.p1_2
import com.ironsource.vl
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.tracking.VastEventTrackerMacro6
import com.renlarix.videoplayer.tracking.VastEventTrackerMacro7
import com.renlarix.videoplayer.tracking.VastEventTrackerMacro8
import com.renlarix.videoplayer.tracking.VastEventTrackerMacro9
import com.selvizo.the.difference.Screen
import com.unity3d.scar.adapter.common.a_2
import core.AppContextProvider
import imageloading.UrlResolvingImageLoader
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signals.SignalCallbackHolder
import t7.c_2
import t7.d_2
import t7.e_2
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

/** The other glue jobs: JSON task queue, ad helpers, image URLs, signals, native ad wrapper, event names, small helpers. */
@RunWith(RobolectricTestRunner::class)
class MiscGlueTest {
    /**
     * Robolectric's application, passed wherever a Context is needed.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun taskQueueRunsTasksInTurnAndSendsEachPayloadToSessionsInItsSet() {
        val sent = mutableListOf<String>()
        // Registers three sessions, each recording its id with the payload and number it is
        // handed, so the list shows which session received which task.
        for (id in listOf("a", "b", "c")) SessionRegistry.getInstance().sessions.add(AdSession(id) { result, time -> sent += "$id $result $time" })
        val done = mutableListOf<String>()
        val queue = TaskQueue()
        // The id set selects which registered sessions receive this task's payload; the final
        // argument is the number those sessions are called with.
        queue.submit(NotifyingJsonTask({ done += it }, hashSetOf("a", "c"), JSONObject().put("n", 1), 5))
        queue.submit(NotifyingJsonTask({ done += it }, hashSetOf("b"), JSONObject().put("n", 2), 6))
        // Drives the main looper until both completion callbacks have fired, failing after the
        // ten-second default.
        Screen.waitFor { done.size == 2 }
        assertEquals(listOf("""{"n":1}""", """{"n":2}"""), done)
        // Session a and then c get payload 1 with 5 before b gets payload 2 with 6; b is not in
        // the first set, so it sees only the second payload.
        assertEquals(listOf("""a {"n":1} 5""", """c {"n":1} 5""", """b {"n":2} 6"""), sent)
    }

    @Test
    fun adHelpersFollowTheirRules() {
        val messages = mutableListOf<String>()
        // Only the first text, which says origin null is not allowed, reaches the callback; the
        // second, worded differently and with a URL, adds nothing, as the count of 1 shows.
        CorsErrorReporter().reportCorsError("Origin 'null' is not allowed by Access-Control-Allow-Origin.") { messages += it.getString("message") }
        CorsErrorReporter().reportCorsError("Origin 'null' of https://a.example: no Access-Control-Allow-Origin") { messages += "other" }
        assertEquals(1, messages.size)
        val spans = listOf(3L, 1L, 2L).map { CacheSpan().apply { lastTouchTimestamp = it } }
        // Touch times 3, 1, 2 sort to 1, 2, 3, so the comparator orders spans by ascending
        // last-touch time.
        assertEquals(listOf(1L, 2L, 3L), spans.sortedWith(CacheSpanOrdering::compare).map { it.lastTouchTimestamp })
        assertEquals(DisplaySize(1, 2), DisplaySize(1, 2))
        // Swapping the two arguments must change the hash, so it is not symmetric in them.
        assertNotEquals(DisplaySize(1, 2).hashCode(), DisplaySize(2, 1).hashCode())
        NullCheckUtil.requireNull(null)
        // requireNull accepts null but throws ClassCastException on a non-null value, here a
        // String.
        assertThrows(ClassCastException::class.java) { NullCheckUtil.requireNull("x") }
        var call = listOf<Any?>()
        // A java.lang.reflect.Proxy implements DownloadManager and records the arguments of
        // whatever call it receives.
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadManager::class.java)) { _, _, args -> call = args.toList(); null } as DownloadManager
        DownloadManager.DefaultsHelper.callWithDefaults(manager, "u", 5, true, 6, null)
        // Called with 6 and a null last argument, the helper forwards "u" but passes 0 and false
        // in place of 5 and true.
        assertEquals(listOf("u", 0, false), call)
        // A non-null last argument makes the helper throw instead of calling through.
        assertThrows(UnsupportedOperationException::class.java) { DownloadManager.DefaultsHelper.callWithDefaults(manager, "u", 5, true, 0, Any()) }
    }

    @Test
    fun imageLoaderHandsOnlyDivkitAssetUrlsOnAsLocalFiles() {
        val urls = mutableListOf<String>()
        val loader = UrlResolvingImageLoader(object : d_2 {
            // The inner loader only records the URL it is given and returns an empty result
            // object.
            override fun loadImage(imageUrl: String, callback: c_2): e_2 = object : e_2 {}.also { urls += imageUrl }
            override fun loadImageBytes(imageUrl: String, callback: c_2): e_2 = loadImage(imageUrl, callback)
        })
        loader.loadImage("divkit-asset://icons/star.png", object : c_2 {})
        // An https URL that merely contains divkit-asset in its path passes through loadImageBytes
        // unchanged, so only the scheme prefix triggers the rewrite.
        loader.loadImageBytes("https://cdn.example/divkit-asset.png", object : c_2 {})
        assertEquals(listOf("file:///android_asset/divkit/icons/star.png", "https://cdn.example/divkit-asset.png"), urls)
    }

    @Test
    fun signalsAreStoredPerPlacementOrTheErrorWithoutOne() {
        var left = 0
        // Counts leave() calls; each retrieval, including the one that fails, leaves the group
        // once, which gives 3 at the end.
        val group = object : a_2() { override fun leave() { left++ } }
        val holder = SignalCallbackHolder()
        val stored = mutableMapOf<String, QueryInfo>()
        // Keeps each placement id and its QueryInfo as handed to the callback, so they can be
        // compared with the holder.
        val retriever = SignalRetriever { id, info -> stored[id] = info }
        retriever.retrieveSignal(context, "p1", AdSizeType.BANNER, group, holder)
        retriever.retrieveSignal(context, "p2", AdSizeType.INTERSTITIAL, group, holder)
        // Idles the main looper so that any posted results are in the holder before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("p1", "p2"), holder.signals.keys)
        // Per placement, the holder keeps the query of the same QueryInfo that was passed to the
        // callback.
        assertEquals(holder.signals, stored.mapValues { it.value.query })
        assertNotEquals(holder.signals["p1"], holder.signals["p2"])
        assertNull(holder.errorMessage)
        // Without a placement id nothing is stored, and the holder receives the fixed error text
        // instead.
        retriever.retrieveSignalWithoutPlacementId(context, AdSizeType.BANNER, group, holder)
        assertEquals("GMA v2000 - SCAR signal retrieval without a placementId not relevant", holder.errorMessage)
        assertEquals(3, left)
    }

    @Test
    fun nativeAdWrapperPassesUnitCallbacksToItsListener() {
        val events = mutableListOf<String>()
        // The listener records each callback it gets; the other two constructor arguments are
        // fresh instances.
        val ad = ll(object : ol {
            override fun onNativeAdLoadFailed(error: IronSourceError?) { events += "failed $error" }
            override fun j(adInfo: Any?) { events += "j $adInfo" }
            override fun b(adInfo: Any?) { events += "b $adInfo" }
        }, k1_2(), vl())
        ad.c()
        ad.a(il())
        ad.j(p1_2("info"))
        ad.j(p1_2(null))
        ad.l(p1_2("info"))
        // Five calls produce three events in order: the load failure comes from c() or a(il()),
        // the j call with a null info adds nothing, and l reaches the listener as b.
        assertEquals(listOf("failed 0: No ad available", "j info", "b info"), events)
    }

    @Test
    fun eventNameMapperMapsAnAliasToItsKey() {
        AppContextProvider.context = context
        // Sets the alias list the mapper reads: purchase has the aliases buy and pay, and skip has
        // none.
        j_2.settings = h_2 { JSONArray("""[{"key":"purchase","value":["buy","pay"]},{"key":"skip"}]""") }
        // Called only after both the context and the settings are assigned, so it builds its map
        // from this list.
        EventNameMapper.initialize()
        assertEquals("purchase", EventNameMapper.mapEventName("pay"))
        // A name that is not an alias is returned unchanged.
        assertEquals("level_start", EventNameMapper.mapEventName("level_start"))
    }

    @Test
    fun vastMacrosGiveTheirFixedValues() {
        val error = VastError()
        // Applied to a default VastError, the four macros return the fixed strings -1, -1, 0 and
        // -1.
        assertEquals(listOf("-1", "-1", "0", "-1"), listOf(VastEventTrackerMacro6, VastEventTrackerMacro7, VastEventTrackerMacro8, VastEventTrackerMacro9).map { it(error) })
    }

    @Test
    fun commonUtilsHelpersJoinTheirParts() {
        // The builder's path a.b is extended with the parts of c..d, and the empty part between
        // the dots is dropped; r does not appear in the result.
        assertEquals("a.b.c.d", resolveChild("c..d", PathBuilder(listOf("a", "b")), "r").toString())
        assertEquals(7, buildConfig(7, AdResponse.Builder()).config!!.value)
        val handler = getColorHandler(JSONObject(), "color", ConfigContext(ConfigResult()), "c")
        // The color handler turns #FF0000 into the int Color.RED, because getInt would fail on a
        // plain string.
        assertEquals(Color.RED, putJsonField("color", "#FF0000", handler, 0, null).getInt("color"))
        // The offset counts from the buffer's position: position 1 plus offset 1 reads index 2,
        // which holds byte 3.
        assertEquals(3.toByte(), readByteAt(ByteBuffer.wrap(byteArrayOf(1, 2, 3)).position(1), 1))
        // A missing key compared against false counts as equal, so absence reads as false.
        assertTrue(optBooleanEquals(JSONObject(), "missing", false))
    }
}
