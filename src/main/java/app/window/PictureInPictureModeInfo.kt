/*
 * Holds whether picture-in-picture mode is active, plus the new Configuration when one is given.
 * Unlike MultiWindowModeInfo, newConfig is nullable and stays null after the one-argument
 * constructor.
 */
package app.window

import android.content.res.Configuration

class PictureInPictureModeInfo {
    var inPictureInPictureMode = false
        private set

    constructor(inPictureInPictureMode: Boolean, newConfig: Configuration) {
        this.inPictureInPictureMode = inPictureInPictureMode
        this.newConfig = newConfig
    }

    constructor(inPictureInPictureModeIn: Boolean) {
        inPictureInPictureMode = inPictureInPictureModeIn
    }

    private var newConfig: Configuration? = null
}
