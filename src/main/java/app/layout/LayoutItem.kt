package app.layout

/** An item that sorts by its [index] once the comparator before it ties (OrderedComparator). */
class LayoutItem(val index: Int)
