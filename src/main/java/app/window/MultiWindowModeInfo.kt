/*
 * Holds whether multi-window mode is active, plus the new Configuration when the two-argument
 * constructor is used. The flag is set only at construction.
 */
package app.window

import android.content.res.Configuration

class MultiWindowModeInfo {
    var inMultiWindowMode: Boolean = false
        private set

    constructor(inMultiWindowMode: Boolean, newConfig: Configuration) {
        this.inMultiWindowMode = inMultiWindowMode
        this.newConfig = newConfig
    }

    constructor(inMultiWindowModeIn: Boolean) {
        inMultiWindowMode = inMultiWindowModeIn
    }

    private lateinit var newConfig: Configuration
}
