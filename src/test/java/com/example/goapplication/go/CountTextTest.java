/*
 * Checks two counting routines. The first is GoBoard.DianMuRessult, which turns a static grid of 1
 * and 2 values into a result line. The second is Board's dead-or-alive pass over eye-space meshes,
 * which records a key point for each area it judges dead. The last test checks how meshes join
 * into blocks.
 */
package com.example.goapplication.go;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CountTextTest {

    @Test
    public void countTextNamesTheWinnerAndTheMargin() {
        // Four 1s against one 2 gives the 1 side a margin of 3; the next grid has one 1 and two
        // 2s, a margin of 1 for the 2 side.
        GoBoard.setArray(new int[][]{{1, 1, 1}, {2, 0, 1}});
        assertEquals("黑棋：4   白棋：1   黑胜：3", GoBoard.DianMuRessult());
        GoBoard.setArray(new int[][]{{2, 2}, {1, 0}});
        assertEquals("黑棋：1   白棋：2   白胜：1", GoBoard.DianMuRessult());
    }

    @Test
    public void evenOrMissingCountIsADraw() {
        GoBoard.setArray(new int[][]{{1, 2}});
        assertEquals("平局", GoBoard.DianMuRessult());
        // A null grid is not an error: it reads as the same draw as an even count.
        GoBoard.setArray(null);
        assertEquals("平局", GoBoard.DianMuRessult());
    }

    static Pos pos(int row, int col) {
        return new Pos(row, col, -1, -1, StoneColor.Empty);
    }

    /** Adds the first count points of a square of four with a point on its right and one below. */
    static void shape(List<Pos> meshes, int row, int col, int count) {
        // These are pairs of row and column offsets. With row 3, col 3 and count 6 they add (2,2),
        // (2,3), (3,2), (3,4), (3,3) and (4,3); count 5 drops (4,3), and count 2 keeps only (2,2)
        // and (2,3).
        int[] offsets = {-1, -1, -1, 0, 0, -1, 0, 1, 0, 0, 1, 0};
        for (int i = 0; i < count * 2; i += 2) meshes.add(pos(row + offsets[i], col + offsets[i + 1]));
    }

    @Test
    public void sixAndFiveWithAKeyPointAreDead() {
        Board board = new Board();
        shape(board.m_BlackMeshes, 3, 3, 6);
        shape(board.m_BlackMeshes, 3, 12, 5);
        shape(board.m_WhiteMeshes, 12, 3, 6);
        shape(board.m_WhiteMeshes, 12, 12, 5);
        board.UpdateMeshes_DeadLife(false);
        // The expected key point of each shape is its own (row, col) point, with black areas first
        // in the order they were added, then white.
        assertEquals(Arrays.asList(pos(3, 3), pos(3, 12), pos(12, 3), pos(12, 12)), board.m_DeadLifeKeyPoses);
    }

    @Test
    public void stonesAreNotCountedAsEyeSpace() {
        Board board = new Board();
        for (int col = 0; col < 3; col++) ReplayTest.place(board, 1, 1, col);
        ReplayTest.place(board, 1, 0, 3);
        board.m_BlackMeshes.addAll(board.getBlackPoses());
        // Besides the three black stones in row 1 and the one at (0,3), the meshes get (0,0),
        // (0,1) and (0,2). Only these three empty points make up the eye space, so its middle is
        // the key point.
        shape(board.m_BlackMeshes, 1, 1, 2);
        board.m_BlackMeshes.add(pos(0, 2));
        board.UpdateMeshes_DeadLife(false);
        assertEquals(Arrays.asList(pos(0, 1)), board.m_DeadLifeKeyPoses);
    }

    @Test
    public void liveAreaKeepsItsMeshes() {
        Board board = new Board();
        for (int col = 0; col < 8; col++) board.m_BlackMeshes.add(pos(0, col));
        board.UpdateMeshes_DeadLife(false);
        // Eight points in a row are kept whole, so this area is not treated as dead.
        assertEquals(8, board.m_BlackMeshes.size());
    }

    @Test
    public void areaJoinedOnlyAtItsFarEndIsOneBlock() {
        Board board = new Board();
        for (int row = 0; row < 12; row++) board.m_BlackMeshes.addAll(Arrays.asList(pos(row, 0), pos(row, 2)));
        // Two 12-point columns, joined by a single point in their last row, must still form one
        // block of 25 points.
        board.m_BlackMeshes.add(pos(11, 1));
        board.UpdateAllMeshBlocks();
        assertEquals(1, board.m_BlackMeshBlocks.size());
    }
}
