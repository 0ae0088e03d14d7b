// Part of the replacement for the app's photo-count server (/PhotoNumber, see StubServer): replays the
// main line of the SGF it gets (setup stones, moves with captures) and gives each point its owner:
// a stone's colour, or for an empty region the one colour it touches (0 none, 1 black, 2 white, as
// go/Board's m_board). requestStr[i][j]: i from the SGF point's first letter, j from its second.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

final class PhotoCount {
    private final String s;
    private int pos, size = 19;
    private int[][] board;

    private PhotoCount(String s) {
        this.s = s;
    }

    /** The reply in PzszBean's shape; errorCode false (and an empty board) when the SGF is no countable game. */
    static JsonObject count(String sgf) {
        PhotoCount c = new PhotoCount(sgf == null ? "" : sgf);
        JsonObject r = new JsonObject();
        boolean ok;
        try {
            c.play();
            ok = true;
        } catch (IllegalArgumentException e) {
            c.board = new int[c.size][c.size];
            ok = false;
        }
        r.addProperty("errorCode", ok);
        r.add("requestStr", new Gson().toJsonTree(ok ? c.owners() : c.board));
        return r;
    }

    private void play() {
        pos = s.indexOf('(');
        if (pos < 0) throw new IllegalArgumentException("no game");
        pos++;
        List<List<String[]>> nodes = new ArrayList<>();
        sequence(nodes);
        for (List<String[]> node : nodes) {
            for (String[] prop : node) {
                String id = prop[0], v = prop[1];
                if (id.equals("SZ") && board == null) {
                    size = Integer.parseInt(v.split(":")[0].trim());
                    if (size < 2 || size > 26) throw new IllegalArgumentException("size");
                } else if (id.equals("AB") || id.equals("AW") || id.equals("AE")) {
                    int colour = id.equals("AB") ? 1 : id.equals("AW") ? 2 : 0;
                    String[] corners = v.split(":");
                    int[] a = point(corners[0]), b = point(corners[corners.length - 1]);
                    for (int i = Math.min(a[0], b[0]); i <= Math.max(a[0], b[0]); i++)
                        for (int j = Math.min(a[1], b[1]); j <= Math.max(a[1], b[1]); j++) board()[i][j] = colour;
                } else if ((id.equals("B") || id.equals("W")) && !v.isEmpty() && !(v.equals("tt") && size <= 19)) {
                    move(id.equals("B") ? 1 : 2, point(v));
                }
            }
        }
        board();
    }

    private int[][] board() {
        if (board == null) board = new int[size][size];
        return board;
    }

    private int[] point(String v) {
        if (v.length() != 2) throw new IllegalArgumentException("point " + v);
        int i = v.charAt(0) - 'a', j = v.charAt(1) - 'a';
        if (i < 0 || j < 0 || i >= size || j >= size) throw new IllegalArgumentException("point " + v);
        return new int[]{i, j};
    }

    private void move(int colour, int[] p) {
        int[][] b = board();
        if (b[p[0]][p[1]] != 0) throw new IllegalArgumentException("occupied");
        b[p[0]][p[1]] = colour;
        for (int[] q : neighbours(p[0], p[1])) {
            if (b[q[0]][q[1]] == 3 - colour) removeIfDead(q);
        }
        if (removeIfDead(p)) throw new IllegalArgumentException("suicide");
    }

    /** Removes the group at p when it has no liberty; says whether it did. */
    private boolean removeIfDead(int[] p) {
        int colour = board[p[0]][p[1]];
        boolean[][] seen = new boolean[size][size];
        List<int[]> group = new ArrayList<>();
        Deque<int[]> todo = new ArrayDeque<>();
        todo.push(p);
        seen[p[0]][p[1]] = true;
        while (!todo.isEmpty()) {
            int[] q = todo.pop();
            group.add(q);
            for (int[] r : neighbours(q[0], q[1])) {
                if (board[r[0]][r[1]] == 0) return false;
                if (board[r[0]][r[1]] == colour && !seen[r[0]][r[1]]) {
                    seen[r[0]][r[1]] = true;
                    todo.push(r);
                }
            }
        }
        for (int[] q : group) board[q[0]][q[1]] = 0;
        return true;
    }

    private int[][] owners() {
        int[][] owner = new int[size][size];
        boolean[][] seen = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                if (board[i][j] != 0) owner[i][j] = board[i][j];
                if (board[i][j] != 0 || seen[i][j]) continue;
                List<int[]> region = new ArrayList<>();
                Deque<int[]> todo = new ArrayDeque<>();
                todo.push(new int[]{i, j});
                seen[i][j] = true;
                int touches = 0;   // bit 1 black, bit 2 white
                while (!todo.isEmpty()) {
                    int[] q = todo.pop();
                    region.add(q);
                    for (int[] r : neighbours(q[0], q[1])) {
                        int c = board[r[0]][r[1]];
                        if (c != 0) touches |= c;
                        else if (!seen[r[0]][r[1]]) {
                            seen[r[0]][r[1]] = true;
                            todo.push(r);
                        }
                    }
                }
                for (int[] q : region) owner[q[0]][q[1]] = touches == 1 || touches == 2 ? touches : 0;
            }
        }
        return owner;
    }

    private List<int[]> neighbours(int i, int j) {
        List<int[]> list = new ArrayList<>(4);
        if (i > 0) list.add(new int[]{i - 1, j});
        if (j > 0) list.add(new int[]{i, j - 1});
        if (i < size - 1) list.add(new int[]{i + 1, j});
        if (j < size - 1) list.add(new int[]{i, j + 1});
        return list;
    }

    // ---- SGF: the main line (first variation at each branch)

    private void sequence(List<List<String[]>> nodes) {
        while (pos < s.length()) {
            char c = s.charAt(pos);
            if (c == ';') {
                pos++;
                nodes.add(node());
            } else if (c == '(') {
                pos++;
                sequence(nodes);
                skipSpace();
                while (pos < s.length() && s.charAt(pos) == '(') skipTree();
            } else {
                pos++;
                if (c == ')') return;
            }
        }
    }

    private List<String[]> node() {
        List<String[]> props = new ArrayList<>();
        while (true) {
            skipSpace();
            if (pos >= s.length() || !Character.isLetter(s.charAt(pos))) return props;
            StringBuilder id = new StringBuilder();
            for (char c; pos < s.length() && Character.isLetter(c = s.charAt(pos)); pos++) {
                if (Character.isUpperCase(c)) id.append(c);
            }
            skipSpace();
            if (pos >= s.length() || s.charAt(pos) != '[') throw new IllegalArgumentException("property without value");
            while (pos < s.length() && s.charAt(pos) == '[') {
                props.add(new String[]{id.toString(), value()});
                skipSpace();
            }
        }
    }

    private String value() {
        StringBuilder v = new StringBuilder();
        for (pos++; pos < s.length() && s.charAt(pos) != ']'; pos++) {
            if (s.charAt(pos) == '\\') pos++;
            if (pos < s.length()) v.append(s.charAt(pos));
        }
        if (pos >= s.length()) throw new IllegalArgumentException("unclosed value");
        pos++;
        return v.toString();
    }

    private void skipTree() {
        int depth = 0;
        do {
            char c = s.charAt(pos);
            if (c == '[') {
                value();
                continue;
            }
            if (c == '(') depth++;
            if (c == ')') depth--;
            pos++;
        } while (depth > 0 && pos < s.length());
        skipSpace();
    }

    private void skipSpace() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
    }
}
