package com.example.goapplication.go;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CountTextTest {

    @Test
    public void countTextNamesTheWinnerAndTheMargin() {
        GoBoard.setArray(new int[][]{{1, 1, 1}, {2, 0, 1}});
        assertEquals("黑棋：4   白棋：1   黑胜：3", GoBoard.DianMuRessult());
        GoBoard.setArray(new int[][]{{2, 2}, {1, 0}});
        assertEquals("黑棋：1   白棋：2   白胜：1", GoBoard.DianMuRessult());
    }

    @Test
    public void evenOrMissingCountIsADraw() {
        GoBoard.setArray(new int[][]{{1, 2}});
        assertEquals("平局", GoBoard.DianMuRessult());
        GoBoard.setArray(null);
        assertEquals("平局", GoBoard.DianMuRessult());
    }
}
