/*
 * In Position, 1 is black, -1 white and 0 empty, while the model holds players 1 and 2. Going
 * forward applies a node's actions and saves every overwritten point as a Change on that node.
 * Going back replays those Changes newest first and then moves to the parent, so forward and back
 * must stay paired node by node. The last three tests set stones on Board through NextOne instead.
 */
package com.example.goapplication.go;

import com.example.goapplication.go.sgf.Action;
import com.example.goapplication.go.sgf.Change;
import com.example.goapplication.go.sgf.Field;
import com.example.goapplication.go.sgf.ListElement;
import com.example.goapplication.go.sgf.Node;
import com.example.goapplication.go.sgf.Position;
import com.example.goapplication.go.sgf.TreeNode;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Replays games the way ManualActivity does: Position for the rules, Change lists on each Node
 * for going back, the board model for what is drawn.
 */
public class ReplayTest {

    /** ManualActivity's setNode/setAction/capture/undoNode, with captures on (config "1"). */
    static class Replay {
        /**
         * Holds what is drawn, with players 1 and 2, kept in step with position by put.
         */
        final DefaultBoardModel model = new DefaultBoardModel(19);
        final Position position;
        final int size;
        /**
         * The current node; forward, back and the variation test move it.
         */
        TreeNode treeNode;
        /**
         * prisoners is the running total of stones removed over the whole replay; captured counts
         * only those of the latest move.
         */
        int prisoners, captured;

        Replay(String sgf) throws IOException {
            com.example.goapplication.go.sgf.SGFTree tree = SgfParsingTest.load(sgf).get(0);
            size = tree.getSize();
            // Sized from the record's SZ, which is 19 when SZ is absent, as the parsing tests
            // show.
            position = new Position(size);
            treeNode = tree.top();
            // The root's own setup stones are applied at once, before any forward().
            setNode();
        }

        void forward() {
            // Always follows the main line; variations are reached only by setting treeNode by
            // hand.
            treeNode = treeNode.firstChild();
            setNode();
        }

        void back() {
            Node node = treeNode.node();
            // Changes are replayed newest first, so a point touched twice in one node ends at its
            // oldest state. For a self-capture at aa, the capture entry puts white back, then the
            // move's entry empties the point.
            for (ListElement l = node.lastChange(); l != null; l = l.previous()) {
                Change c = (Change) l.content();
                position.color(c.I, c.J, c.C);
                position.number(c.I, c.J, c.N);
                put(c.I, c.J, c.C, c.N);
            }
            // The list is emptied so that applying this node again does not stack a second set of
            // entries.
            node.clearChanges();
            // Pb and Pw stay set here; setNode resets them when the node is applied again.
            prisoners -= node.Pb + node.Pw;
            treeNode = treeNode.parentPos();
        }

        void setNode() {
            Node node = treeNode.node();
            // Starts the node from nothing, because a node can be applied again after back().
            node.clearChanges();
            node.Pb = node.Pw = 0;
            for (ListElement l = node.actions(); l != null; l = l.next()) {
                Action a = (Action) l.content();
                // B and AB give 1, W and AW give -1; AE keeps 0 and so erases, and any other
                // property is skipped.
                int colour = a.type().equals("B") || a.type().equals("AB") ? 1 : a.type().equals("W") || a.type().equals("AW") ? -1 : 0;
                if (colour == 0 && !a.type().equals("AE")) continue;
                for (ListElement arg = a.arguments(); arg != null; arg = arg.next()) {
                    int i = Field.i((String) arg.content()), j = Field.j((String) arg.content());
                    // A pass ("" gives -1) and tt on a 19 board (which gives 19) fall outside the
                    // board and change nothing.
                    if (i < 0 || i >= size || j < 0 || j >= size) continue;
                    // The old colour and number are saved before they are overwritten, so back()
                    // can restore them.
                    node.addChange(new Change(i, j, position.color(i, j), position.number(i, j)));
                    position.color(i, j, colour);
                    // Only the one-letter types B and W are moves. They get a number and may
                    // capture, while setup stones and erasures get -1 and never capture.
                    boolean move = a.type().length() == 1;
                    // The root is number 1, so the first move, in node 2, is numbered 1.
                    if (move) position.number(i, j, node.number() - 1);
                    put(i, j, colour, move ? node.number() - 1 : -1);
                    if (move) capture(i, j, node);
                }
            }
        }

        void capture(int i, int j, Node node) {
            // c is the opponent's colour.
            int c = -position.color(i, j);
            captured = 0;
            // Opponent neighbours are tested first. A move that only gets a liberty by taking
            // stones therefore survives the self-check below, as in the ko test.
            if (i > 0) captureGroup(i - 1, j, c, node);
            if (j > 0) captureGroup(i, j - 1, c, node);
            if (i < size - 1) captureGroup(i + 1, j, c, node);
            if (j < size - 1) captureGroup(i, j + 1, c, node);
            // If the move is still on the board its own group is tested too, and a group without
            // liberty is removed and counted like any capture.
            if (position.color(i, j) == -c) captureGroup(i, j, -c, node);
            // A single capture stays in captured only when position.count at the move is 1; any
            // other count resets it to 0.
            if (captured == 1 && position.count(i, j) != 1) captured = 0;
        }

        void captureGroup(int i, int j, int color, Node node) {
            // Does nothing when the point is not of the given colour or when markgrouptest returns
            // true; otherwise the points it left marked are the group to remove.
            if (position.color(i, j) != color || position.markgrouptest(i, j, 0)) return;
            // A full-board scan for the marked points, which makes 361 checks per group on a 19
            // board.
            for (int pi = 0; pi < size; ++pi) for (int pj = 0; pj < size; ++pj) {
                if (!position.marked(pi, pj)) continue;
                node.addChange(new Change(pi, pj, position.color(pi, pj), position.number(pi, pj)));
                // Pb counts black stones removed and Pw white ones, so back() can take exactly
                // this node's share off prisoners.
                if (position.color(pi, pj) > 0) node.Pb++;
                else node.Pw++;
                prisoners++;
                captured++;
                position.color(pi, pj, 0);
                put(pi, pj, 0, -1);
            }
        }

        void put(int i, int j, int colour, int number) {
            // Position's 0, 1 and -1 become an empty point, player 1 and player 2; the forced
            // calls let points be overwritten and emptied without checks.
            if (colour == 0) {
                model.forceRemove(i, j);
            } else {
                GoPoint p = new GoPoint();
                p.setPlayer(colour == 1 ? 1 : 2);
                p.setNumber(number);
                model.forcePut(i, j, p);
            }
        }

        /**
         * Gives the player at an SGF point such as "ca", where the first letter gives i and the
         * second gives j.
         */
        int player(String point) {
            return model.getPoint(Field.i(point), Field.j(point)).getPlayer();
        }
    }

    @Test
    public void movesLandOnTheirLettersWithTheirNumbers() throws IOException {
        Replay r = new Replay("(;SZ[19];B[ca];W[dp])");
        r.forward();
        r.forward();
        // ca is i 2, j 0, and B[ca] in node 2 carries number 1.
        assertEquals(1, r.model.getPoint(2, 0).getPlayer());
        assertEquals(1, r.model.getPoint(2, 0).getNumber());
        assertEquals(2, r.model.getPoint(3, 15).getPlayer());
        assertEquals(-1, r.position.color(3, 15));
    }

    @Test
    public void surroundedGroupIsCapturedAndCounted() throws IOException {
        // The white pair at aa and ba has the liberties ab, bb and ca. Black fills them while
        // white plays elsewhere, and B[ca] takes both stones.
        Replay r = new Replay("(;AW[aa][ba];B[ab];W[ss];B[bb];W[rs];B[ca])");
        while (r.treeNode.hasChildren()) r.forward();
        assertEquals(0, r.player("aa"));
        assertEquals(0, r.player("ba"));
        assertEquals(0, r.position.color(0, 0));
        // Both stones are charged to the last node, the one that took them.
        assertEquals(2, r.treeNode.node().Pw);
        assertEquals(2, r.prisoners);
        assertEquals(1, r.player("ca"));
    }

    @Test
    public void goingBackRestoresCapturedStonesAndEmptiesTheMove() throws IOException {
        Replay r = new Replay("(;AW[aa][ba];B[ab];W[ss];B[bb];W[rs];B[ca])");
        while (r.treeNode.hasChildren()) r.forward();
        // back() undoes only the capturing node.
        r.back();
        assertEquals(2, r.player("aa"));
        assertEquals(2, r.player("ba"));
        assertEquals(0, r.player("ca"));
        assertEquals(0, r.prisoners);
        // Applying the node again captures once more and counts the prisoners again.
        r.forward();
        assertEquals(0, r.player("aa"));
        assertEquals(2, r.prisoners);
    }

    @Test
    public void koCaptureTakesOneStoneAndStaysOnTheBoard() throws IOException {
        // Black's ba has no liberty before it takes the white stone at aa.
        Replay r = new Replay("(;AB[ab]AW[ca][bb];W[aa];B[ba])");
        while (r.treeNode.hasChildren()) r.forward();
        // B[ba] touches only white stones. It takes aa, whose other liberty ab was already black,
        // and that emptied point then keeps it on the board.
        assertEquals(1, r.captured);
        assertEquals(0, r.player("aa"));
        assertEquals(1, r.player("ba"));
    }

    @Test
    public void moveWithoutLibertiesIsRemoved() throws IOException {
        // W[aa] has both neighbours black and takes nothing, so the self-check removes it and
        // charges one white prisoner.
        Replay r = new Replay("(;AB[ba][ab];W[aa])");
        r.forward();
        assertEquals(0, r.player("aa"));
        assertEquals(1, r.treeNode.node().Pw);
    }

    @Test
    public void setupStonesAndErasureAreUndone() throws IOException {
        Replay r = new Replay("(;AB[dd];AW[ee]AE[dd])");
        assertEquals(1, r.player("dd"));
        // Setup stones carry number -1.
        assertEquals(-1, r.model.getPoint(3, 3).getNumber());
        r.forward();
        // AW and AE sit on one node: ee appears and dd is erased.
        assertEquals(0, r.player("dd"));
        assertEquals(2, r.player("ee"));
        r.back();
        assertEquals(1, r.player("dd"));
        assertEquals(0, r.player("ee"));
    }

    @Test
    public void switchingToAVariationReplacesTheMainMove() throws IOException {
        Replay r = new Replay("(;SZ[19];B[pd](;W[dd])(;W[dp]))");
        r.forward();
        r.forward();
        // The next sibling of the W[dd] node is the W[dp] variation.
        TreeNode sibling = (TreeNode) r.treeNode.listElement().next().content();
        // Leaves W[dd] first, so the variation starts from the position after B[pd].
        r.back();
        r.treeNode = sibling;
        r.setNode();
        assertEquals(0, r.player("dd"));
        assertEquals(2, r.player("dp"));
        assertEquals(1, r.player("pd"));
        // dp is i 3, j 15, and dd at 3,3 must be empty again.
        assertFalse(r.model.isEmpty(3, 15));
        assertTrue(r.model.isEmpty(3, 3));
    }

    /** Record5Activity's way of setting a stone on Board: the move count picks the colour. */
    static void place(Board board, int colour, int row, int col) {
        // Step count is 0 for colour 1 and 1 otherwise, so the next stone gets the wanted colour.
        board.setStepCount(colour == 1 ? 0 : 1);
        board.NextOne(row, col);
    }

    @Test
    public void longChainPlayedFromItsFarEndIsOneGroup() {
        Board board = new Board();
        place(board, 1, 0, 0);
        // Builds black row 0 from col 0 to 17, laid from col 17 down, so the stone at col 1 is the
        // one that joins the two ends.
        for (int col = 17; col > 0; col--) place(board, 1, 0, col);
        for (int col = 15; col < 18; col++) place(board, 2, 1, col);
        // White closes the right end and covers cols 15 to 17 below it. The black chain still has
        // row 1 cols 0 to 14 free, so nothing is taken.
        place(board, 2, 0, 18);
        assertEquals(StoneColor.Black, board.m_Steps[0][17].getStoneColor());
    }

    @Test
    public void refusedSelfCaptureLeavesTheSameColourToPlay() {
        Board board = new Board();
        place(board, 2, 0, 1);
        place(board, 2, 1, 0);
        // Black is to play into the corner between the two white stones.
        board.setStepCount(0);
        assertFalse(board.NextOne(0, 0));
        // A refused move leaves the step count at 0, so black is still to play.
        assertEquals(0, board.getStepCount());
    }

    @Test
    public void passesKeepTheColoursOfLaterMoves() {
        Board board = new Board();
        // W[] and W[tt] are passes; pp and dp come out black only if each pass still takes up a
        // turn.
        board.LoadSGF("(;SZ[19];B[dd];W[];B[pp];W[tt];B[dp])");
        assertEquals(StoneColor.Black, board.m_Steps[15][15].getStoneColor());
        assertEquals(StoneColor.Black, board.m_Steps[3][15].getStoneColor());
    }
}
