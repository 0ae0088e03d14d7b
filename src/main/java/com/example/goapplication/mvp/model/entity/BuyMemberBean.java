package com.example.goapplication.mvp.model.entity;

/**
 * VIP purchase reply: the shop's reply shape, of which only the new Balance and DaysRemaining are
 * sent and read.
 */
public class BuyMemberBean extends ShoppingMallBean {
}
