package shapes

/** One part of a shape path (no member is read by its users). */
class ShapePart
