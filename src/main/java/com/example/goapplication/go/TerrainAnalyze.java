/*
 * Builds an influence map over a grid of stone values. Each nonzero cell is set to its value times
 * Float.MAX_VALUE. Every other cell gains value divided by squared distance, both from that stone
 * and from four mirror images of it beyond the top, bottom, left and right edges. Image terms are
 * divided by 0.5, doubling them, and any term whose size is under MIN_THRESHOLD is skipped.
 */
package com.example.goapplication.go;

public class TerrainAnalyze {
    public static final float MIN_THRESHOLD = 0.05f;
    public static final float THRESHOLD = 0.25f;

    public static float[][] terrainAnalyze(int[][] tree) {
        float[][] terrain = new float[tree.length][tree[0].length];
        for (int k = 0; k < terrain.length; k++) {
            for (int j = 0; j < terrain[0].length; j++) {
                if (tree[k][j] != 0) {
                    // Cells are scanned row by row, and this assignment overwrites whatever
                    // earlier stones already added to this cell.
                    terrain[k][j] = tree[k][j] * Float.MAX_VALUE;
                    updateTerrain(terrain, tree[k][j], j, k);
                }
            }
        }
        return terrain;
    }

    private static void updateTerrain(float[][] terrain, int value, int col, int row) {
        //计算每个点受到的该点的影响
        //处理行逻辑，相当于行走不变
        for (int k = 0; k < terrain.length; k++) {
            for (int m = 0; m < terrain[0].length; m++) {
                // Example: value 1 at (0,0) adds 1 at (0,1) and 1/9 ≈ 0.11 at (0,3), but 1/25 =
                // 0.04 at (0,5) falls under 0.05 and is skipped.
                double value1 = Math.pow(k - row, 2) + Math.pow(m - col, 2);

                // Zero distance is the stone's own cell, skipped so it neither divides by zero nor
                // adds to itself.
                if (value1 != 0) {
                    if (Math.abs(value / value1) >= MIN_THRESHOLD) {

                        terrain[k][m] += value / value1;
                    }
                }
            }
        }
        //计算逆向的点对
        for (int k = 0; k < terrain.length; k++) {
            for (int m = 0; m < terrain[0].length; m++) {
                double v = 0.5;
                // Distance to the image mirrored to row -row; for a stone on row 0 this equals the
                // direct distance, so that stone's influence is tripled.
                double value2 = Math.pow(k + row, 2) + Math.pow(m - col, 2);
                if (value2 != 0) {
                    if (Math.abs(value / value2 / v) >= MIN_THRESHOLD) {

                        terrain[k][m] += value / value2 / v;
                    }
                }
            }
        }
        for (int k = 0; k < terrain.length; k++) {
            for (int m = 0; m < terrain[0].length; m++) {
                double v = 0.5;
                // Distance to the image mirrored past the last row, at row 2(rows-1)-row.
                double value3 = Math.pow((terrain.length - 1 - row) + (terrain.length - 1 - k), 2) + Math.pow(m - col, 2);
                if (value3 != 0) {
                    if (Math.abs(value / value3 / v) >= MIN_THRESHOLD) {

                        terrain[k][m] += value / value3 / v;
                    }
                }
            }
        }

        //  处理列逻辑
        //相当于列走反序，龙走的时候方向相反
        for (int k = 0; k < terrain.length; k++) {
            for (int m = 0; m < terrain[0].length; m++) {
                double v = 0.5;
                // Mirror across column 0, with the image at column -col; the next pass mirrors
                // past the last column.
                double value4 = Math.pow(k - row, 2) + Math.pow(m + col, 2);
                if (value4 != 0) {
                    if (Math.abs(value / value4 / v) >= MIN_THRESHOLD) {

                        terrain[k][m] += value / value4 / v;
                    }
                }
            }
        }
        for (int k = 0; k < terrain.length; k++) {
            for (int m = 0; m < terrain[0].length; m++) {
                double v = 0.5;
                double value5 = Math.pow(k - row, 2) + Math.pow((terrain[0].length - 1 - col) + (terrain[0].length - 1 - m), 2);
                if (value5 != 0) {
                    if (Math.abs(value / value5 / v) >= MIN_THRESHOLD) {

                        terrain[k][m] += value / value5 / v;
                    }
                }
            }
        }
    }
}
