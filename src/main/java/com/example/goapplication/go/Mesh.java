/*
 * Holds a 19x19 table of integer worths and two position lists, one per colour, which start empty;
 * UpdateMeshWorths resets the table.
 */
package com.example.goapplication.go;

import java.util.ArrayList;
import java.util.List;

public class Mesh {
    int[][] m_MeshWorths = new int[19][19]; // 格子值
    List<Pos> m_BlackMeshes; // 黑格子列表
    List<Pos> m_WhiteMeshes; // 白格子列表

    public Mesh() {
        m_BlackMeshes = new ArrayList<>();
        m_WhiteMeshes = new ArrayList<>();
    }

    public void UpdateMeshWorths(Pos pos, final boolean isBlack, List<Pos> blackPoints, List<Pos> whitePoints) {
        // Both loops run 0 to 18, so all 361 cells become 0, whatever arguments are passed.
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                m_MeshWorths[i][j] = 0;
            }
        }
    }

    private void SetMeshWorth(Pos pos, final boolean isBlack) {

    }
}
