package app.jalnovia

/** A media item that sorts by its [name], case folded, once the comparator before it ties (OrderedComparator). */
class MediaItem(val name: String)
