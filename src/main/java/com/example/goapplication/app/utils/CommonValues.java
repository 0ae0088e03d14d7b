package com.example.goapplication.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.jess.arms.utils.DataHelper;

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
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
