/*
 * Checks SGFTree.load on text. The tests cover how games, nodes and variations become numbered
 * TreeNodes and how property values are read and unescaped. They also cover how Field turns
 * two-letter points into coordinates, and which text is refused with an IOException.
 */
package com.example.goapplication.go;

import com.example.goapplication.go.sgf.Action;
import com.example.goapplication.go.sgf.Field;
import com.example.goapplication.go.sgf.SGFTree;
import com.example.goapplication.go.sgf.TreeNode;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class SgfParsingTest {

    /**
     * Wraps the text in a reader and returns one tree per game in it.
     */
    static Vector<SGFTree> load(String sgf) throws IOException {
        return SGFTree.load(new BufferedReader(new StringReader(sgf)));
    }

    static String move(TreeNode t) {
        // Joins the type of the node's first action with its first argument, such as "Bpd".
        Action a = (Action) t.node().actions().content();
        return a.type() + (String) a.arguments().content();
    }

    @Test
    public void variationsHangUnderTheNodeBeforeThemWithTheMainLineFirst() throws IOException {
        // Two variations follow B[pd]; the first one, W[dd] then B[pq], is the main line.
        TreeNode root = load("(;GM[1];B[pd](;W[dd];B[pq])(;W[dp]))").get(0).top();
        TreeNode b = root.firstChild(), main = b.firstChild();
        assertEquals("Bpd", move(b));
        assertEquals("Wdd", move(main));
        assertEquals("Bpq", move(main.firstChild()));
        // The second variation is reached as the next list element after the main line's first
        // node.
        TreeNode var = (TreeNode) main.listElement().next().content();
        assertEquals("Wdp", move(var));
        assertSame(b, var.parentPos());
        assertSame(main, var.listElement().previous().content());
        assertFalse(var.hasChildren());
        // The root is 1, the W[dp] variation is 3 like W[dd], and B[pq] one level deeper is 4.
        assertEquals(1, root.node().number());
        assertEquals(3, var.node().number());
        assertEquals(4, main.firstChild().node().number());
    }

    @Test
    public void rootPropertiesWithLongNamesAreRead() throws IOException {
        // Two games are given in one text, and the second has no SZ.
        Vector<SGFTree> trees = load("(;CA[gb2312]SZ[13]AP[MultiGo:4.4.4]MULTIGOGM[1]PB[黑]AB[aa][bb];B[cc])\n(;W[dd])");
        assertEquals(2, trees.size());
        assertEquals(13, trees.get(0).getSize());
        // Without SZ the size is 19.
        assertEquals(19, trees.get(1).getSize());
        assertEquals("1", trees.get(0).top().node().getAction("MULTIGOGM"));
        assertEquals("黑", trees.get(0).top().node().getAction("PB"));
        // This is the sixth action of the root: CA, SZ, AP, MULTIGOGM and PB come before AB.
        Action ab = (Action) trees.get(0).top().node().actions().next().next().next().next().next().content();
        assertEquals("AB", ab.type());
        assertEquals("bb", ab.arguments().next().content());
    }

    @Test
    public void escapedCharactersStayInTheValue() throws IOException {
        // In SGF, \] stands for ] and \\ for \, and a backslash before a newline drops the
        // newline.
        TreeNode root = load("(;C[a\\]b \\\\ c\\\nd];B[aa])").get(0).top();
        assertEquals("a]b \\ cd", root.node().getAction("C"));
        assertEquals("Baa", move(root.firstChild()));
    }

    @Test
    public void passesGiveAPointOffTheBoard() throws IOException {
        TreeNode root = load("(;SZ[19];B[];W[tt])").get(0).top();
        // B[] keeps an empty argument.
        String pass = (String) ((Action) root.firstChild().node().actions().content()).arguments().content();
        assertEquals("", pass);
        assertEquals(-1, Field.i(pass));
        // Letters count from a as 0, so tt is 19, one past the last point of a 19 board; cd is i
        // 2, j 3.
        assertEquals(19, Field.i("tt"));
        assertEquals(2, Field.i("cd"));
        assertEquals(3, Field.j("cd"));
    }

    @Test
    public void emptyTextHasNoGameAndMalformedTextIsRefused() throws IOException {
        // Whitespace alone gives no game, not an error.
        assertEquals(0, load("  \n").size());
        // Each of these must throw. They are an unclosed game, an unclosed value, a property
        // without a value, stray text after a value, a game without a node marker, text before the
        // game, and an empty variation.
        for (String bad : new String[]{"(;B[aa]", "(;B[aa", "(;B;W[bb])", "(;B[aa]1)", "(B[aa])", "x(;B[aa])", "(;B[aa]())"}) {
            try {
                load(bad);
                fail(bad);
            } catch (IOException expected) {
            }
        }
        // A game of a single node has no list element at its top.
        assertNull(load("(;B[aa])").get(0).top().listElement());
    }
}
