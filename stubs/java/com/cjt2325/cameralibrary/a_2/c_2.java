package com.cjt2325.cameralibrary.a_2;

/** Stand-in for the camera library's listener (not served): the user chose the album instead. */
public interface c_2 {
    void onSelect();
}
