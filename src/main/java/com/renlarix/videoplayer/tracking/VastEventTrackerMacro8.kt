/*
 * Maps every VastError to the fixed string "0", ignoring the error's contents.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerMacro8 : (VastError) -> String {
  override fun invoke(e: VastError) = "0"
}
