package com.example.goapplication.mvp.model.entity;

/**
 * Reply of the CommonService calls that no screen makes; nothing reads its members.
 */
public class ResultBean {
}
