package F

/** An object the merged class keeps as its delegate on API 24+ (role unknown: no member is used). */
class o_2
