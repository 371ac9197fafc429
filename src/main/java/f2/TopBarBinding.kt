package f2

import android.view.View

/** The preview's top bar (an include): its root and the back icon. */
class TopBarBinding(val flag: Boolean, val root: View, val topBarIcon: View)
