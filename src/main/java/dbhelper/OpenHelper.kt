package dbhelper

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
