/*
 * Checks that SGFUtils.removeSGFAE drops each AE node together with the earlier move on the point
 * it erases.
 */
package com.example.goapplication.go;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SGFUtilsTest {
    private static final String SGF = "(;SZ[19];B[dd];W[ee];TE[1]AE[dd];B[ff])";

    @Test
    public void erasedStoneLeavesWithTheAeNode() {
        // The TE[1]AE[dd] node and B[dd] both go, and W[ee] and B[ff] keep their order.
        assertEquals("(;SZ[19];W[ee];B[ff])", SGFUtils.removeSGFAE(SGF));
    }

    @Test
    public void recordEndingInAnAeNodeKeepsItsClosingBracket() {
        assertEquals("(;SZ[19];W[ee];B[ff])", SGFUtils.removeSGFAE("(;SZ[19];B[dd];W[ee];B[ff];TE[1]AE[dd])"));
    }

    @Test
    public void eachCallStartsAfresh() {
        // The earlier call's result is ignored: the second record must come out as if it were
        // handled alone.
        SGFUtils.removeSGFAE("(;SZ[19];B[aa];AE[aa];W[bb])");
        assertEquals("(;SZ[19];W[ee];B[ff])", SGFUtils.removeSGFAE(SGF));
    }

    @Test
    public void erasedFirstMoveOfARecordWithoutItsBracket() {
        // Without the leading "(;", the AE[ff] node is still dropped even though ff was never
        // played.
        assertEquals("W[ee]", SGFUtils.removeSGFAE("B[dd];AE[dd];W[ee];AE[ff]"));
    }
}
