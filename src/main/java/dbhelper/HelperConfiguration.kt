package dbhelper

typealias HelperConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
