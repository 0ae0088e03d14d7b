/*
 * Keeps the replay state of a square board in parallel arrays indexed [i][j], one per kind of
 * data, plus the side to move. Group work runs through one private flood fill that first clears
 * the shared marks array, then marks the stones connected to a point and counts their distinct
 * empty neighbours. markgrouptest and count both call it, and marked reads its result until the
 * next call, so a caller removing a captured group must read marked before testing any other
 * group.
 */
package com.example.goapplication.go.sgf;

import java.util.Arrays;

/**
 * 当前局面：每点的颜色（1黑 -1白 0空）、手数、分支、标记、字母、标签，以及轮到谁下。
 * markgrouptest 标出一块棋并数它的气，提子时调用方再按 marked 清除这块棋。
 */
public class Position {
    private final int size;
    private final int[][] colors, numbers, markers, letters;
    private final TreeNode[][] trees;
    private final String[][] labels;
    private final boolean[][] marks;
    /**
     * The side to move starts as black (1).
     */
    private int color = 1;

    public Position(int size) {
        this.size = size;
        colors = new int[size][size];
        numbers = new int[size][size];
        markers = new int[size][size];
        letters = new int[size][size];
        trees = new TreeNode[size][size];
        // A null entry means no label; haslabel tests exactly that.
        labels = new String[size][size];
        marks = new boolean[size][size];
    }

    public int color(int i, int j) {
        return colors[i][j];
    }

    public void color(int i, int j, int c) {
        colors[i][j] = c;
    }

    /** Sets the side to move: 1 black, -1 white. */
    public void color(int c) {
        color = c;
    }

    public int number(int i, int j) {
        return numbers[i][j];
    }

    public void number(int i, int j, int n) {
        numbers[i][j] = n;
    }

    public TreeNode tree(int i, int j) {
        return trees[i][j];
    }

    public void tree(int i, int j, TreeNode t) {
        trees[i][j] = t;
    }

    public int marker(int i, int j) {
        return markers[i][j];
    }

    public void marker(int i, int j, int m) {
        markers[i][j] = m;
    }

    public int letter(int i, int j) {
        return letters[i][j];
    }

    public void letter(int i, int j, int l) {
        letters[i][j] = l;
    }

    public boolean haslabel(int i, int j) {
        return labels[i][j] != null;
    }

    public void setlabel(int i, int j, String s) {
        labels[i][j] = s;
    }

    public void clearlabel(int i, int j) {
        labels[i][j] = null;
    }

    /**
     * Reflects the group found by the most recent markgrouptest or count call.
     */
    public boolean marked(int i, int j) {
        return marks[i][j];
    }

    /**
     * Clears all marks, marks the group at (i, j) and returns whether it has more than ct
     * liberties. The group stays marked.
     */
    public boolean markgrouptest(int i, int j, int ct) {
        // Example: with ct = 0 it returns false exactly when the group has no liberty left.
        return mark(i, j) > ct;
    }

    /** Number of stones in the group at (i, j). */
    public int count(int i, int j) {
        // On an empty point the fill spreads over the connected empty region, so the result counts
        // empty points, not stones.
        mark(i, j);
        int n = 0;
        for (boolean[] row : marks) for (boolean m : row) if (m) n++;
        return n;
    }

    /** Marks the group at (i, j) alone and returns its number of liberties. */
    private int mark(int i, int j) {
        // free keeps a liberty shared by two stones from being counted twice: with only black
        // stones at (0,0), (0,1) and (1,1), point (1,0) touches two of them, and the result is 4,
        // not 5.
        boolean[][] free = new boolean[size][size];
        for (boolean[] row : marks) Arrays.fill(row, false);
        int c = colors[i][j], liberties = 0, top = 0;
        // Each point is marked before it is pushed and is never pushed twice, so size × size slots
        // always suffice.
        int[] stack = new int[size * size];
        marks[i][j] = true;
        stack[top++] = i * size + j;
        while (top > 0) {
            int p = stack[--top], pi = p / size, pj = p % size;
            for (int d = 0; d < 4; d++) {
                // d 0 and 1 step i up and down; d 2 and 3 step j.
                int ni = pi + (d == 0 ? -1 : d == 1 ? 1 : 0), nj = pj + (d == 2 ? -1 : d == 3 ? 1 : 0);
                // marks doubles as the visited set; off-board neighbours are skipped.
                if (ni < 0 || nj < 0 || ni >= size || nj >= size || marks[ni][nj]) continue;
                // Stones of another colour are walls: they neither join the group nor count as
                // liberties.
                if (colors[ni][nj] == c) {
                    marks[ni][nj] = true;
                    stack[top++] = ni * size + nj;
                } else if (colors[ni][nj] == 0 && !free[ni][nj]) {
                    free[ni][nj] = true;
                    liberties++;
                }
            }
        }
        return liberties;
    }
}
