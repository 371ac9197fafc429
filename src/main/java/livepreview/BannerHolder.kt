package livepreview

typealias BannerHolder = app.livepreview.BannerHolder
