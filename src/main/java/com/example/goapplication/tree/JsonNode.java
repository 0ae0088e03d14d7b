package com.example.goapplication.tree;

/**
 * One item of the student game-record list; named by CommonService only, nothing reads its members.
 */
public class JsonNode {
}
