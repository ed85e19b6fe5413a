package com.renlarix.videoplayer.model

/**
 * An error met while playing a VAST video ad; the tracking macros turn it into a string.
 */
class VastError
