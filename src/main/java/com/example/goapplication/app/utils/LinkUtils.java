/*
 * Builds the two-level data for a go-rank LinkagePicker, then styles and shows that picker bound
 * to a TextView. getLinkKeyList returns four category names, and getLinkValueList returns one rank
 * list per category at the same index. Both methods rebuild their lists on every call and store
 * them in static fields. The keyed initWheelView preselects an item from the TextView's current
 * text and saves the pick through DataHelper under the given key. The unkeyed one keeps the pick
 * in sLevel, which getLevel returns.
 */
package com.example.goapplication.app.utils;

import android.content.Context;
import android.widget.TextView;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.example.goapplication.R;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;

public class LinkUtils {

    private static ArrayList<String> sLevelNameList;
    private static ArrayList<String> sBeginnerList;
    private static ArrayList<String> sAmateurKyuList;
    private static ArrayList<String> sAmateurDanList;
    private static ArrayList<String> sProDanList;
    private static ArrayList<ArrayList<String>> sLists;
    private static String sLevel;

    /**
     * Returns a new list on every call and also replaces the static sLevelNameList.
     */
    public static ArrayList<String> getLinkKeyList() {
        sLevelNameList = new ArrayList<>();
        sLevelNameList.add("初学者");
        sLevelNameList.add("业余级别");
        sLevelNameList.add("业余段位");
        sLevelNameList.add("职业段位");
        return sLevelNameList;
    }

    /**
     * Order matters: sLists index 0 to 3 matches the category order; kyu ranks run from 25 down to
     * 1, amateur dan from 1 up to 8 and professional dan from 1 to 9.
     */
    public static ArrayList<ArrayList<String>> getLinkValueList() {
        sLevelNameList = new ArrayList<>();
        sLevelNameList.add("初学者");
        sLevelNameList.add("业余级别");
        sLevelNameList.add("业余段位");
        sLevelNameList.add("职业段位");

        sBeginnerList = new ArrayList<>();
        sBeginnerList.add("初学者");


        sAmateurKyuList = new ArrayList<>();
        sAmateurKyuList.add("业余25级");
        sAmateurKyuList.add("业余20级");
        sAmateurKyuList.add("业余15级");
        sAmateurKyuList.add("业余10级");
        sAmateurKyuList.add("业余9级");
        sAmateurKyuList.add("业余8级");
        sAmateurKyuList.add("业余7级");
        sAmateurKyuList.add("业余6级");
        sAmateurKyuList.add("业余5级");
        sAmateurKyuList.add("业余4级");
        sAmateurKyuList.add("业余3级");
        sAmateurKyuList.add("业余2级");
        sAmateurKyuList.add("业余1级");

        sAmateurDanList = new ArrayList<>();
        sAmateurDanList.add("业余1段");
        sAmateurDanList.add("业余2段");
        sAmateurDanList.add("业余3段");
        sAmateurDanList.add("业余4段");
        sAmateurDanList.add("业余5段");
        sAmateurDanList.add("业余6段");
        sAmateurDanList.add("业余7段");
        sAmateurDanList.add("业余8段");

        sProDanList = new ArrayList<>();
        sProDanList.add("职业初段");
        sProDanList.add("职业二段");
        sProDanList.add("职业三段");
        sProDanList.add("职业四段");
        sProDanList.add("职业五段");
        sProDanList.add("职业六段");
        sProDanList.add("职业七段");
        sProDanList.add("职业八段");
        sProDanList.add("职业九段");

        sLists = new ArrayList<>();
        sLists.add(sBeginnerList);
        sLists.add(sAmateurKyuList);
        sLists.add(sAmateurDanList);
        sLists.add(sProDanList);

        return sLists;
    }

    public static void initWheelView(LinkagePicker picker, Context context, TextView tvValue, String key) {
        picker.setTopBackgroundColor(context.getResources().getColor(R.color.B7AFA2));
        picker.setLineColor(context.getResources().getColor(R.color.B7AFA2));
        picker.setCancelTextColor(context.getResources().getColor(R.color.FFFFFF));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.FFFFFF));
        picker.setTextColor(context.getResources().getColor(R.color.a000000));
        picker.setLineVisible(true);
        picker.setOffset(2);
        String value = tvValue.getText().toString();
        // Text of three characters or fewer, including empty text and the beginner label, selects
        // the beginner item; every rank label is longer, for example "业余9级" has four characters.
        if (value.length() > 3) {
            // With "业余" present, "级" marks an amateur kyu rank and its absence an amateur dan
            // rank; any other longer text is taken as a professional dan rank.
            if (value.indexOf("业余") != -1) {
                if (value.indexOf("级") != -1) {
                    picker.setSelectedItem("业余级别", value);
                } else {
                    picker.setSelectedItem("业余段位", value);
                }
            } else {
                picker.setSelectedItem("职业段位", value);
            }
        } else {
            picker.setSelectedItem("初学者", "初学者");
        }
        picker.setTextSize(16);
        // Only the second value, the chosen rank, is used; the category and third value are
        // ignored.
        picker.setOnLinkageListener((firstVariable, secondVariable, thirdVariable) -> {
            tvValue.setText(secondVariable);
            // Saving under key lets a caller restore the rank into tvValue, which then drives the
            // preselection on the next call.
            DataHelper.setStringSF(context, key, secondVariable);
        });
        picker.show();
    }

    /**
     * Same styling, but with no preselection and no saved preference.
     */
    public static void initWheelView(LinkagePicker picker, Context context, TextView tvValue) {
        picker.setTopBackgroundColor(context.getResources().getColor(R.color.B7AFA2));
        picker.setLineColor(context.getResources().getColor(R.color.B7AFA2));
        picker.setCancelTextColor(context.getResources().getColor(R.color.FFFFFF));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.FFFFFF));
        picker.setTextColor(context.getResources().getColor(R.color.a000000));
        picker.setLineVisible(true);
        picker.setOffset(2);
        picker.setTextSize(16);
        picker.setOnLinkageListener((firstVariable, secondVariable, thirdVariable) -> {
            // Static, so the last pick stays available to getLevel for as long as the process
            // lives, and getLevel returns null until a pick is made.
            sLevel = secondVariable;
            tvValue.setText(sLevel);
        });
        picker.show();
    }

    public static String getLevel() {
        return sLevel;
    }
}
