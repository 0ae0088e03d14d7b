/*
 * Nine named constants, One to Nine, whose ordinals run 0 to 8.
 */
package com.example.goapplication.go;

public enum LineFlag {
    One,
    Two,
    Three,
    Four,
    Five,
    Six,
    Seven,
    Eight,
    Nine
}
