/*
 * Checks DefaultBoardModel on a 19-point board. The checked performPut and performRemove throw
 * GoException on an occupied or an empty point. The model does no capturing of its own, and
 * forcePut and forceRemove skip the occupancy checks.
 */
package com.example.goapplication.go;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BoardModelTest {

    /**
     * Builds a stone for player 1 or 2 with its move number; the forced test also passes -1 as a
     * number.
     */
    static GoPoint stone(int player, int number) {
        GoPoint p = new GoPoint();
        p.setPlayer(player);
        p.setNumber(number);
        return p;
    }

    @Test
    public void putOnAnEmptyPointAndRefuseAnOccupiedOne() throws GoException {
        DefaultBoardModel model = new DefaultBoardModel(19);
        model.performPut(3, 4, stone(1, 1));
        assertEquals(1, model.getPoint(3, 4).getPlayer());
        try {
            // A second stone on the same point must throw, and the assertion after the catch shows
            // the first stone is left as it was.
            model.performPut(3, 4, stone(2, 2));
            fail();
        } catch (GoException expected) {
        }
        assertEquals(1, model.getPoint(3, 4).getPlayer());
    }

    @Test
    public void removeOnlyAStone() throws GoException {
        DefaultBoardModel model = new DefaultBoardModel(19);
        try {
            model.performRemove(0, 0);
            fail();
        } catch (GoException expected) {
        }
        model.performPut(0, 0, stone(2, 1));
        model.performRemove(0, 0);
        assertTrue(model.isEmpty(0, 0));
        assertEquals(0, model.getPoint(0, 0).getPlayer());
    }

    @Test
    public void surroundedStonesStayOnTheModel() throws GoException {
        DefaultBoardModel model = new DefaultBoardModel(19);
        // White in the corner with black on both its neighbours has no liberty, yet the model
        // keeps it, since it does no capturing.
        model.performPut(0, 0, stone(2, 1));
        model.performPut(0, 1, stone(1, 2));
        model.performPut(1, 0, stone(1, 3));
        assertEquals(2, model.getPoint(0, 0).getPlayer());
    }

    @Test
    public void forcedCallsIgnoreOccupancy() {
        DefaultBoardModel model = new DefaultBoardModel(19);
        model.forcePut(5, 5, stone(1, 1));
        // This overwrites an occupied point without an exception, and the second remove on an
        // already empty point must not throw either.
        model.forcePut(5, 5, stone(2, -1));
        assertEquals(2, model.getPoint(5, 5).getPlayer());
        model.forceRemove(5, 5);
        model.forceRemove(5, 5);
        assertTrue(model.getGridModel().isEmpty(5, 5));
    }
}
