// Plain stand-in for the app's native board recogniser (libnative-lib's NativeLib.pic2Sgf), which can't be had.
// It reads the picture it is given: a 19x19 grid of points inside the picture's largest centred square (the
// points a half cell in from its edges), each point's colour averaged over a small patch; dark points are
// black stones, light grey-white points white stones, other (wood-coloured) points empty. "-1" when the
// square shows no board (e.g. one plain colour): fewer than half of the spots between the points are
// wood-coloured, or fewer than a quarter of the line pieces between neighbouring points show a dark line.
// The answer is the SGF node text IdentifyPhotosActivity wraps: "AB[..]..AW[..]..", where the first letter
// is the picture column (x, left to right) and the second the row (y, top to bottom).
package com.example.goapplication;

public class NativeLib {
    private static final int N = 19;

    public static String pic2Sgf(int[] pixels, int width, int height) {
        int side = Math.min(width, height);
        if (pixels == null || side < N || pixels.length < width * height) return "-1";
        float cell = side / (float) N, x0 = (width - side) / 2f, y0 = (height - side) / 2f;
        int wood = 0, lines = 0;
        for (int i = 1; i < N; i++)
            for (int j = 0; j < N; j++) {
                if (j > 0 && isWood(average(pixels, width, x0 + i * cell, y0 + j * cell, cell / 8))) wood++;
                int x = (int) (x0 + i * cell), y = (int) (y0 + (j + 0.5f) * cell), min = 255, max = 0;
                for (int yy = y - (int) (cell / 6); yy <= y + (int) (cell / 6); yy++) {
                    int lum = lum(pixels[yy * width + x]);
                    min = Math.min(min, lum);
                    max = Math.max(max, lum);
                }
                if (max - min > 60) lines++;
            }
        if (wood * 2 < (N - 1) * (N - 1) || lines * 4 < (N - 1) * N) return "-1";
        StringBuilder black = new StringBuilder(), white = new StringBuilder();
        for (int j = 0; j < N; j++)
            for (int i = 0; i < N; i++) {
                int c = average(pixels, width, x0 + (i + 0.5f) * cell, y0 + (j + 0.5f) * cell, cell / 4);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int lum = lum(c), spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                String point = "[" + (char) ('a' + i) + (char) ('a' + j) + "]";
                if (lum < 90) black.append(point);
                else if (lum > 180 && spread < 60) white.append(point);
            }
        return (black.length() > 0 ? "AB" + black : "") + (white.length() > 0 ? "AW" + white : "");
    }

    /** Mean colour of the pixels within radius r (whole pixels, at least the centre one) of (cx, cy). */
    private static int average(int[] pixels, int width, float cx, float cy, float r) {
        int x = (int) cx, y = (int) cy, d = Math.max(0, (int) r), n = 0;
        long sr = 0, sg = 0, sb = 0;
        for (int yy = y - d; yy <= y + d; yy++)
            for (int xx = x - d; xx <= x + d; xx++) {
                int c = pixels[yy * width + xx];
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
                n++;
            }
        return (int) (sr / n) << 16 | (int) (sg / n) << 8 | (int) (sb / n);
    }

    private static int lum(int c) {
        return (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
    }

    /** Wood: warm (red over green over blue), clearly coloured and neither dark nor washed out. */
    private static boolean isWood(int c) {
        int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        return r >= g && g > b && r - b > 50 && r > 120 && b < 200;
    }
}
