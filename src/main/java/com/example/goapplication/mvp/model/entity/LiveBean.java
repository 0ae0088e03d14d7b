package com.example.goapplication.mvp.model.entity;

/**
 * Reply of the live-game list query; named by CommonService only, nothing reads its members.
 */
public class LiveBean {
}
