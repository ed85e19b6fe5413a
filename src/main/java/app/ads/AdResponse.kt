package app.ads

import app.adconfig.AdConfigBuilder

/**
 * An ad response with its config; made through Builder.
 */
class AdResponse private constructor(val config: AdConfigBuilder.AdConfig?) {
    class Builder {
        private var config: AdConfigBuilder.AdConfig? = null

        fun setConfig(config: AdConfigBuilder.AdConfig): Builder = apply { this.config = config }

        fun build(): AdResponse = AdResponse(config)
    }
}
