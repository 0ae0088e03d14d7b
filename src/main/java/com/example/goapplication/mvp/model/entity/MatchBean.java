/*
 * Builds an in-memory tree of one match: the match holds rounds, each round holds games, and each
 * game holds both players, the winner, a time and the game record text. Objects are built only
 * through constructors and read through getters, so nothing here changes them afterwards, though
 * the lists are kept by reference. Every nested level must stay Serializable, and so must the List
 * implementations passed in, or serialising the tree fails.
 */
package com.example.goapplication.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One wonderful duel (a match of several rounds), passed between screens as a Serializable.
 */
public class MatchBean implements Serializable {

    private String matchName;
    private List<RoundBean> rounds;

    /**
     * The caller's list itself is stored, not a copy, so later changes to that list show up here.
     */
    public MatchBean(String matchName, List<RoundBean> rounds) {
        this.matchName = matchName;
        this.rounds = rounds;
    }

    public String getMatchName() {
        return matchName;
    }

    public List<RoundBean> getRounds() {
        return rounds;
    }

    /**
     * One round, by its number, with its games.
     */
    public static class RoundBean implements Serializable {

        /**
         * Stored as passed; nothing checks that round numbers are positive or unique within a
         * match.
         */
        private int round;
        private List<BattlesBean> battles;

        public RoundBean(int round, List<BattlesBean> battles) {
            this.round = round;
            this.battles = battles;
        }

        public int getRound() {
            return round;
        }

        public List<BattlesBean> getBattles() {
            return battles;
        }

        /**
         * One game; winner is 1 for black, 2 for white. Arguments in MatchSecondNode's order.
         */
        public static class BattlesBean implements Serializable {

            /**
             * Any value other than 1 or 2 is stored unchanged; nothing here checks it.
             */
            private int winner;
            private String bName;
            private String bLevel;
            private String wName;
            private String wLevel;
            private String chessTime;
            private String sgf;
            private String chessName;

            /**
             * All eight values are stored with no null checks. Seven are Strings passed by
             * position, so swapping two of them still compiles but mixes up names, levels or
             * times.
             */
            public BattlesBean(int winner, String bName, String bLevel, String wName, String wLevel, String chessTime, String sgf, String chessName) {
                this.winner = winner;
                this.bName = bName;
                this.bLevel = bLevel;
                this.wName = wName;
                this.wLevel = wLevel;
                this.chessTime = chessTime;
                this.sgf = sgf;
                this.chessName = chessName;
            }

            public int getWinner() {
                return winner;
            }

            public String getbName() {
                return bName;
            }

            public String getbLevel() {
                return bLevel;
            }

            public String getwName() {
                return wName;
            }

            public String getwLevel() {
                return wLevel;
            }

            public String getChessTime() {
                return chessTime;
            }

            public String getSgf() {
                return sgf;
            }

            public String getChessName() {
                return chessName;
            }
        }
    }
}
