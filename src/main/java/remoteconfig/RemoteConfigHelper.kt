package remoteconfig

typealias RemoteConfigHelper = app.config.RemoteConfigHelper
