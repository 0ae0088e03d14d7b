/*
 * Plain record of one point's colour and move number before a move, held in public fields.
 */
package com.example.goapplication.go.sgf;

/**
 * 落子前某点的状态（颜色 C：1黑 -1白 0空，手数 N），撤回时按它还原。
 */
public class Change {
    public int I, J, C, N;

    public Change(int i, int j, int colour, int number) {
        I = i;
        J = j;
        C = colour;
        N = number;
    }
}
