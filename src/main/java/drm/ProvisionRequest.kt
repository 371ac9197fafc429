package drm

typealias ProvisionRequest = androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest
