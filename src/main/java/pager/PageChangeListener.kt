package pager

typealias PageChangeListener = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
