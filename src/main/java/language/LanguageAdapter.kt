package language

typealias LanguageAdapter = ui.language.LanguageAdapter
