/*
 * Tests adapters and runnables that each take a target object and an integer code, where the code
 * picks which call is made on that target. Each test drives one code with a project class and
 * checks its visible effect, then another code with a com.inmobi, io.bidmachine or io.sentry
 * class. Some of those calls only have to return without throwing. The media test builds a
 * SourceEventListener.Dispatcher for window 3 and records which listener methods fire.
 */
package app.callbacks

import android.view.View
import android.widget.FrameLayout
import app.ads.ClickListenerAdapter
import app.ads.CloseButtonController
import app.ads.ExceptionHandlerAdapter
import app.ads.MultiListener
import app.filter.checks.DispatchingCallback
import app.media.StreamReader
import app.media.dispatch.ArgumentRunnable
import app.media.dispatch.CallbackRunnable
import app.media.dispatch.DispatchRunnable
import app.media.dispatch.LoadEventInfo
import app.media.dispatch.LoadData
import app.media.dispatch.Source
import app.media.dispatch.SourceEventListener
import app.ui.ContentView
import com.inmobi.media.A3_2
import com.inmobi.media.Q5_2
import com.inmobi.media.X5_2
import com.inmobi.media.Y7_2
import events.FlagEvents
import io.bidmachine.media3.extractor.FlacStreamMetadata
import io.sentry.ILogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each dispatcher family routes a code to the project's own class and another code to a stand-in. */
@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun runnableCarriesItsFlagToFlagEventsOrAStandIn() {
        var flag: Boolean? = null
        // Code 11 hands the boolean to the FlagEvents.Dispatcher, whose listener stores it, so
        // true arrives as flag == true.
        BooleanArgRunnable(11, FlagEvents.Dispatcher { flag = it }, true).run()
        assertEquals(true, flag)
        // Code 0 with an A3_2 target passes if run returns without throwing.
        BooleanArgRunnable(0, A3_2(), true).run()
    }

    @Test
    fun clickAdapterReachesCloseButtonContentViewOrAStandIn() {
        val parent = FrameLayout(context)
        // The button gets a parent so that the close-button case can be seen on the parent's
        // visibility.
        val button = View(context).also(parent::addView)
        var clicked = false
        // Code 13 reaches the ContentView's lambda, which sets clicked.
        ClickListenerAdapter(ContentView { clicked = true }, 13).onClick(button)
        ClickListenerAdapter(Y7_2(), 1).onClick(button)
        assertTrue(clicked)
        ClickListenerAdapter(CloseButtonController(), 0).onClick(button)
        // Code 0 with a CloseButtonController hides the clicked view's parent, not the view
        // itself.
        assertEquals(View.GONE, parent.visibility)
    }

    @Test
    fun mediaRunnablesNotifyTheSourceListenerOrAStandIn() {
        val events = mutableListOf<String>()
        val listener = object : SourceEventListener {
            override fun onLoadStarted(w: Int, p: Source.PeriodId?, i: LoadEventInfo?, d: LoadData?) { events += "started" }
            override fun onLoadCompleted(w: Int, p: Source.PeriodId?, i: LoadEventInfo?, d: LoadData?) { events += "completed" }
            override fun onLoadCanceled(w: Int, p: Source.PeriodId?, i: LoadEventInfo?, d: LoadData?) { events += "canceled $w" }
            override fun onDownstreamFormatChanged(w: Int, p: Source.PeriodId?, d: LoadData?) { events += "format $w" }
            override fun onUpstreamDiscarded(w: Int, p: Source.PeriodId?, d: LoadData?) { events += "discarded" }
        }
        // Window index 3 reaches every listener call as its first argument, which is why the
        // events read "canceled 3" and "format 3".
        val dispatcher = SourceEventListener.Dispatcher(3, Source.PeriodId())
        // Code 7 calls onLoadCanceled; code 0 on the next line calls onDownstreamFormatChanged.
        CallbackRunnable(dispatcher, listener, LoadEventInfo(), LoadData(), 7).run()
        DispatchRunnable(dispatcher, listener, LoadData(), 0).run()
        ArgumentRunnable(X5_2(), context, "https://ads.example/x", Q5_2(), 5).run()
        // Exactly two events: started, completed and discarded never fire, and the
        // ArgumentRunnable adds none.
        assertEquals(listOf("canceled 3", "format 3"), events)
    }

    @Test
    fun dispatchingCallbackFiltersFramesByFrameChecksOrTheDecoderStandIn() {
        val frame = intArrayOf(4, 'T'.code, 'I'.code, 'T'.code, '2'.code)
        // Code 26 accepts a leading 4 followed by exactly T, I, T, 2; changing the case of one
        // letter, as on the next line, makes it fail.
        assertTrue(DispatchingCallback(26).evaluate(frame[0], frame[1], frame[2], frame[3], frame[4]))
        assertFalse(DispatchingCallback(26).evaluate(4, 'T'.code, 'i'.code, 'T'.code, '2'.code))
        // The same frame with code 0 goes to the other target and is rejected.
        assertFalse(DispatchingCallback(0).evaluate(frame[0], frame[1], frame[2], frame[3], frame[4]))
    }

    @Test
    fun multiListenerConvertsSeekTimesThroughStreamReaderOrFlacStandIn() {
        // Both results equal microseconds times rate divided by one million: 1_000_000 at 44_100
        // gives 44_100, and 500_000 at 22_050 gives 11_025.
        assertEquals(44_100L, MultiListener(StreamReader(44_100), 3).timeUsToTargetTime(1_000_000))
        assertEquals(11_025L, MultiListener(FlacStreamMetadata(22_050), 0).timeUsToTargetTime(500_000))
    }

    @Test
    fun exceptionHandlerPassesCrashToPreviousHandlerOrSentryStandIn() {
        val error = IllegalStateException("crash")
        var passedOn: Throwable? = null
        // Code 0 passes the very same throwable to the given handler; code 1 with an empty ILogger
        // only has to return.
        ExceptionHandlerAdapter(Thread.UncaughtExceptionHandler { _, e -> passedOn = e }, 0).uncaughtException(Thread.currentThread(), error)
        assertSame(error, passedOn)
        ExceptionHandlerAdapter(object : ILogger {}, 1).uncaughtException(Thread.currentThread(), error)
    }
}
