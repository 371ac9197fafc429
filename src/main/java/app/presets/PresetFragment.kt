package app.presets

typealias PresetFragment = fluid.FluidFragment
