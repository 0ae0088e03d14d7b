package com.example.goapplication.go.sgf;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/**
 * 一局棋的棋谱树。load 读取一个SGF合集（可有多局），每局一个 SGFTree。
 */
public class SGFTree {
    private final TreeNode top;

    private SGFTree(TreeNode top) {
        this.top = top;
    }

    public TreeNode top() {
        return top;
    }

    /** SZ of the root ("19" or "19:19"), 19 when missing or not a number. */
    public int getSize() {
        String sz = top.node().getAction("SZ");
        try {
            return Integer.parseInt(sz.split(":")[0].trim());
        } catch (NumberFormatException e) {
            return 19;
        }
    }

    /**
     * Reads every game tree of the text. Empty text gives no tree; anything that is not SGF
     * (unclosed value or tree, a property without value, stray characters) raises IOException.
     */
    public static Vector<SGFTree> load(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) > 0; ) sb.append(buf, 0, n);
        Parser p = new Parser(sb.toString());
        Vector<SGFTree> trees = new Vector<>();
        while (p.skip() >= 0) {
            TreeNode top = new TreeNode(new Node(1));
            p.gameTree(null, top);
            trees.add(new SGFTree(top));
        }
        return trees;
    }

    private static class Parser {
        final String s;
        int pos;

        Parser(String s) {
            this.s = s;
        }

        /** Skips white space and returns the next character, -1 at the end. */
        int skip() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
            return pos < s.length() ? s.charAt(pos) : -1;
        }

        void expect(char c) throws IOException {
            if (skip() != c) throw new IOException("SGF: '" + c + "' expected at " + pos);
            pos++;
        }

        /** "(" node+ tree* ")"; the first node goes into first (the root) or under parent. */
        void gameTree(TreeNode parent, TreeNode first) throws IOException {
            expect('(');
            TreeNode last = parent;
            do {
                expect(';');
                TreeNode t = last == null ? first : new TreeNode(new Node(last.node().number() + 1));
                node(t.node());
                if (last != null) last.addChild(t);
                last = t;
            } while (skip() == ';');
            while (skip() == '(') gameTree(last, null);
            expect(')');
        }

        void node(Node node) throws IOException {
            int c;
            while ((c = skip()) >= 0 && Character.isLetter(c)) {
                StringBuilder id = new StringBuilder();
                for (; pos < s.length() && Character.isLetter(c = s.charAt(pos)); pos++) {
                    if (Character.isUpperCase(c)) id.append((char) c);
                }
                Action a = new Action(id.toString());
                if (skip() != '[') throw new IOException("SGF: value expected after " + id);
                while (skip() == '[') a.addArgument(value());
                node.addAction(a);
            }
            if (c != ';' && c != '(' && c != ')') throw new IOException("SGF: unexpected text or end at " + pos);
        }

        /** "[...]" with "\" escaping the next character; an escaped line break is dropped. */
        String value() throws IOException {
            StringBuilder v = new StringBuilder();
            for (pos++; pos < s.length(); pos++) {
                char c = s.charAt(pos);
                if (c == ']') {
                    pos++;
                    return v.toString();
                }
                if (c == '\\') {
                    if (++pos == s.length()) break;
                    c = s.charAt(pos);
                    if (c == '\n' || c == '\r') continue;
                }
                v.append(c);
            }
            throw new IOException("SGF: unclosed value");
        }
    }
}
