package Z5

typealias FullscreenActivity = app.splash.FullscreenActivity
