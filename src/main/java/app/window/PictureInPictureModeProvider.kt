package app.window

import callback.ValueListener

/**
 * Lets listeners be added and removed to receive PictureInPictureModeInfo when picture-in-picture
 * mode changes.
 */
interface PictureInPictureModeProvider {
    fun addOnPictureInPictureModeChangedListener(listener: ValueListener<PictureInPictureModeInfo>)
    fun removeOnPictureInPictureModeChangedListener(listener: ValueListener<PictureInPictureModeInfo>)
}
