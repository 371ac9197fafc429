package model

typealias FluidItem = PresetModel
