package drm

typealias KeyRequest = androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest
