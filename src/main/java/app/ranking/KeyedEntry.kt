package app.ranking

/** An entry that sorts by its [key] once the comparator before it ties (OrderedComparator). */
class KeyedEntry(val key: String)
