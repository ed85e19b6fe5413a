/*
 * Maps every VastError to the fixed string "-1", ignoring the error's contents.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerMacro7 : (VastError) -> String {
  override fun invoke(e: VastError) = "-1"
}
