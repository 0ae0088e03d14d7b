/*
 * Holds a sentinel Pos at row and column -1, and a bounds check that accepts rows and columns from
 * 0 to 18 on a 19x19 board.
 */
package com.example.goapplication.go;

public class Helper {
    public static final Pos InvalidPos = new Pos(-1, -1, -1, -1, StoneColor.Empty);
    public static boolean InRange(int row, int col) {
        return row >= 0 && row < 19 && col >= 0 && col < 19;
    }
}
