package config

/**
 * Holds the startup flag. One instance per process.
 */
class StartupConfig private constructor() {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = StartupConfig()

        @JvmStatic
        fun getInstance(): StartupConfig = instance
    }
}
