/*
 * Plain data holder for one game's header information: public fields only, with no behaviour of
 * its own.
 */
package com.example.goapplication.go;

/**
 * 一局棋的信息，取自棋谱根结点（GN、DT、PB、PW…），以及棋谱原文。
 */
public class Match {
    public String gameName, date, blackName, whiteName, blackTeam, whiteTeam, result, blackRank, whiteRank;
    public String komi, handicap, time, matchName, place, gameComment, source, sgfSource;
    public int boardSize;
}
