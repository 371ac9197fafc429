package events

typealias DrmEventListener = androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener
