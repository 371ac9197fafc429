package app.event

typealias PresetModel = model.PresetModel
