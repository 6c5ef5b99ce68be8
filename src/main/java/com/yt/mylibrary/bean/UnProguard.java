package com.yt.mylibrary.bean;

/** Marks a class whose members a shrinker must keep (called from JavaScript or by reflection). */
public interface UnProguard {
}
