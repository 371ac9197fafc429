package dbhelper

typealias HelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
