/*
 * Creates and drives one xl unit and relays its callbacks to the ol listener. c() must run before
 * b() or a(il), because nativeAdUnit is lateinit and would throw if read earlier. Load failures
 * pass the error to onNativeAdLoadFailed. The j and l callbacks forward ad info only when c()
 * returns it, and m is ignored.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.logger.IronSourceError

class ll(
    private val listener: ol,
    private val adTools: k1_2,
    private val nativeAdProperties: vl
) : n_2(), zl, f2_2 {

    /**
     * Set only in c(). Calling c() again replaces the previous unit.
     */
    private lateinit var nativeAdUnit: xl

    fun b() {
        nativeAdUnit.d()
    }

    fun c() {
        // Registers this object with the new unit right after building it, so later unit events
        // reach the overrides below.
        nativeAdUnit = a(adTools, nativeAdProperties).apply { a(this@ll) }
    }

    private fun a(tools: k1_2, adProperties: vl): xl {
        IronLog.INTERNAL.verbose()
        // Unit properties come from the given ad properties combined with a value taken from the
        // inherited a() chain.
        val unitProperties = yl.z.a(adProperties, a().a())
        return xl(tools, unitProperties, this)
    }

    override fun a(adUnitCallback: p1_2, error: IronSourceError?) {
        f(adUnitCallback, error)
    }

    fun a(nativeAdBinder: il) {
        nativeAdUnit.a(ql(nativeAdBinder))
    }

    fun f(adUnitCallback: p1_2, error: IronSourceError?) {
        listener.onNativeAdLoadFailed(error)
    }

    override fun j(adUnitCallback: p1_2) {
        o(adUnitCallback)
    }

    override fun l(adUnitCallback: p1_2) {
        p(adUnitCallback)
    }

    override fun m(adUnitCallback: p1_2) {
        q(adUnitCallback)
    }

    fun o(adUnitCallback: p1_2) {
        adUnitCallback.c()?.let { adInfo ->
            listener.j(adInfo)
        }
    }

    fun q(adUnitCallback: p1_2) {
    }

    fun p(adUnitCallback: p1_2) {
        adUnitCallback.c()?.let { adInfo ->
            listener.b(adInfo)
        }
    }
}
