package com.example.ava.services

/** A suspending action on one value: the settings watchers that the service collects with implement it. */
typealias CoroutineFun1<T> = suspend (T) -> Unit
