/*
 * Builds an AdConfig holding one Int, which stays 0 unless setValue is called before build.
 */
package app.adconfig

/**
 * Builds an AdConfig; start with newBuilder().
 */
class AdConfigBuilder private constructor() {
    private var value = 0

    fun setValue(value: Int): AdConfigBuilder = apply { this.value = value }

    fun build(): AdConfig = AdConfig(value)

    class AdConfig(val value: Int)

    companion object {
        @JvmStatic
        fun newBuilder(): AdConfigBuilder = AdConfigBuilder()
    }
}
