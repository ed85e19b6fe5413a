package music

/**
 * Implemented by the activity that plays the background music.
 */
interface MusicControl {
    fun pauseMusic()
    fun resumeMusic()
}
