// Stand-in for Firebase Crashlytics' Settings.SessionData (not served): how many custom exception events a session keeps.
package sessions

class SessionSettings(@JvmField val maxCustomExceptionEvents: Int)
