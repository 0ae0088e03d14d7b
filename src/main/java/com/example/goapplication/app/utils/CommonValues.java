/*
 * Shared constants and helpers: the JSON media type for request bodies, saving a logged-in user's
 * fields to device storage, a scan of installed packages for WeChat, and two hard-coded lists of
 * famous games that are built anew on every call. The games carry short SGF records with only the
 * opening moves, and board size, komi, players, date and result are stored as SGF properties.
 */
package com.example.goapplication.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.example.goapplication.mvp.model.entity.CelebrityDuelBean;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.model.entity.MatchBean;
import com.example.goapplication.mvp.model.entity.MatchBean.RoundBean;
import com.example.goapplication.mvp.model.entity.MatchBean.RoundBean.BattlesBean;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;

/**
 * 公共常量与方法
 */
public class CommonValues {

    /**
     * JSON 请求体的类型
     */
    public static final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * 登录成功后保存用户信息
     */
    public static void saveUserInf(LoginInBean.ResultBean result, Context context) {
        // Each field goes under its own key through DataHelper.saveDeviceData; renaming a key here
        // means values saved under the old key are no longer found under the new one.
        DataHelper.saveDeviceData(context, "userID", result.getUserID());
        DataHelper.saveDeviceData(context, "headIcon", result.getHeadIcon());
        DataHelper.saveDeviceData(context, "userNickname", result.getUserNickName());
        DataHelper.saveDeviceData(context, "grade", result.getUserGrade());
        DataHelper.saveDeviceData(context, "userType", result.getUserType());
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and compares names one at a time, returning true at the
        // first match with com.tencent.mm and false when none matches.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 精彩对决：每场对决按轮次列出对局（winner 1 黑胜，2 白胜），棋谱只收开局几手
     */
    public static List<MatchBean> initWonderfulDuelList() {
        List<MatchBean> list = new ArrayList<>();
        // A MatchBean is a title plus its rounds, and a RoundBean holds a round number and its
        // games; here each round has a single game. BattlesBean takes winner, black player, black
        // rank, white player, white rank, date, SGF record and title, in that order, so the second
        // argument matches the record's PB property.
        list.add(new MatchBean("谷歌DeepMind挑战赛 AlphaGo 对 李世石", Arrays.asList(
                new RoundBean(1, Collections.singletonList(new BattlesBean(2, "李世石", "九段", "AlphaGo", "", "2016-03-09",
                        "(;GM[1]SZ[19]KM[7.5]PB[李世石]PW[AlphaGo]DT[2016-03-09]RE[W+R];B[qd];W[dp];B[pq];W[dd])", "AlphaGo 对 李世石 第1局"))),
                new RoundBean(2, Collections.singletonList(new BattlesBean(1, "AlphaGo", "", "李世石", "九段", "2016-03-10",
                        "(;GM[1]SZ[19]KM[7.5]PB[AlphaGo]PW[李世石]DT[2016-03-10]RE[B+R];B[qd];W[dd];B[pq];W[dp])", "AlphaGo 对 李世石 第2局"))),
                new RoundBean(3, Collections.singletonList(new BattlesBean(2, "李世石", "九段", "AlphaGo", "", "2016-03-12",
                        "(;GM[1]SZ[19]KM[7.5]PB[李世石]PW[AlphaGo]DT[2016-03-12]RE[W+R];B[qd];W[dd];B[pp];W[dp])", "AlphaGo 对 李世石 第3局"))),
                new RoundBean(4, Collections.singletonList(new BattlesBean(2, "AlphaGo", "", "李世石", "九段", "2016-03-13",
                        "(;GM[1]SZ[19]KM[7.5]PB[AlphaGo]PW[李世石]DT[2016-03-13]RE[W+R];B[pd];W[dp];B[cd];W[qp])", "AlphaGo 对 李世石 第4局"))),
                new RoundBean(5, Collections.singletonList(new BattlesBean(2, "李世石", "九段", "AlphaGo", "", "2016-03-15",
                        "(;GM[1]SZ[19]KM[7.5]PB[李世石]PW[AlphaGo]DT[2016-03-15]RE[W+R];B[qd];W[dd];B[pq];W[dq])", "AlphaGo 对 李世石 第5局"))))));
        // Arrays.asList and singletonList give fixed-size lists, so the rounds and games of a
        // match can't be added or removed later; only the outer ArrayList can grow.
        list.add(new MatchBean("2017中国乌镇围棋峰会 柯洁 对 AlphaGo", Arrays.asList(
                new RoundBean(1, Collections.singletonList(new BattlesBean(2, "柯洁", "九段", "AlphaGo", "", "2017-05-23",
                        "(;GM[1]SZ[19]KM[7.5]PB[柯洁]PW[AlphaGo]DT[2017-05-23]RE[W+0.5];B[qd];W[dd];B[pq];W[dp])", "柯洁 对 AlphaGo 第1局"))),
                new RoundBean(2, Collections.singletonList(new BattlesBean(1, "AlphaGo", "", "柯洁", "九段", "2017-05-25",
                        "(;GM[1]SZ[19]KM[7.5]PB[AlphaGo]PW[柯洁]DT[2017-05-25]RE[B+R];B[pd];W[dd];B[pq];W[dp])", "柯洁 对 AlphaGo 第2局"))),
                new RoundBean(3, Collections.singletonList(new BattlesBean(1, "AlphaGo", "", "柯洁", "九段", "2017-05-27",
                        "(;GM[1]SZ[19]KM[7.5]PB[AlphaGo]PW[柯洁]DT[2017-05-27]RE[B+R];B[pd];W[dp];B[qp];W[dd])", "柯洁 对 AlphaGo 第3局"))))));
        return list;
    }

    /**
     * 名人棋局（参数顺序：棋谱、白方、白方段位、黑方、黑方段位、棋局名、时间、贴目），棋谱只收开局几手
     */
    public static List<CelebrityDuelBean> initCelebrityDueList() {
        // Unlike BattlesBean, CelebrityDuelBean takes white before black: in each entry the second
        // argument matches the record's PW property and the fourth its PB property. Komi is passed
        // as a string, "0" or "7.5", matching the record's KM.
        List<CelebrityDuelBean> list = new ArrayList<>();
        list.add(new CelebrityDuelBean("(;GM[1]SZ[19]KM[0]PB[本因坊秀策]PW[井上幻庵因硕]DT[1846-09-11]RE[B+2];B[qd];W[dc];B[pq];W[oc])",
                "井上幻庵因硕", "八段", "本因坊秀策", "四段", "耳赤之局", "1846-09-11", "0"));
        list.add(new CelebrityDuelBean("(;GM[1]SZ[19]KM[0]PB[吴清源]PW[本因坊秀哉]DT[1933-10-16]RE[W+2];B[qc];W[pq];B[dd];W[cp];B[jj])",
                "本因坊秀哉", "名人", "吴清源", "五段", "新布局：吴清源 对 本因坊秀哉", "1933-10-16", "0"));
        list.add(new CelebrityDuelBean("(;GM[1]SZ[19]KM[7.5]PB[AlphaGo]PW[李世石]DT[2016-03-13]RE[W+R];B[pd];W[dp];B[cd];W[qp])",
                "李世石", "九段", "AlphaGo", "", "AlphaGo 对 李世石 第4局", "2016-03-13", "7.5"));
        list.add(new CelebrityDuelBean("(;GM[1]SZ[19]KM[7.5]PB[柯洁]PW[AlphaGo]DT[2017-05-23]RE[W+0.5];B[qd];W[dd];B[pq];W[dp])",
                "AlphaGo", "", "柯洁", "九段", "柯洁 对 AlphaGo 第1局", "2017-05-23", "7.5"));
        return list;
    }
}
