package app.splash

/** What runs once the splash's app-open ad is done or failed: mode 0 navigates on, else finish. */
typealias AfterAdAction = SplashAction
