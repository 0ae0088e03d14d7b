package com.example.goapplication.mvp.model.entity;

/**
 * Reply of saving a count result; named by CommonService only, nothing reads its members.
 */
public class SaveDianMuBean {
}
