/*
 * Plain holder that stores three Map references exactly as given, with no copying and no null
 * checks.
 */
package com.example.ava.services;

import java.util.Map;

public final class ThreeMapHolder {
    public final Map first;
    public final Map second;
    public final Map third;

    public ThreeMapHolder(Map map, Map map2, Map map3) {
        this.first = map;
        this.second = map2;
        this.third = map3;
    }
}
