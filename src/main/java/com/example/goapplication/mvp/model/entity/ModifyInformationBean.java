package com.example.goapplication.mvp.model.entity;

/**
 * Profile-edit reply: the login reply's shape, result being the user's new details.
 */
public class ModifyInformationBean extends LoginInBean {
}
