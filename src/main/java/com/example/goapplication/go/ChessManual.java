package com.example.goapplication.go;

/**
 * 棋谱。Only named as a field type by the photo-count screen.
 */
public class ChessManual {
}
