/*
 * Shows a fixed information screen: a title, the app version read from the device, two tappable
 * phone numbers and two tappable agreement titles, plus a back control that closes it. All text is
 * built once in initData by attaching spans to SpannableStrings. The TextViews then get
 * LinkMovementMethod so that taps reach those spans. Both agreement links open PrivacyActivity and
 * differ only in the "tag" extra they pass.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.version_version)
    TextView mVersionVersion;
    @BindView(R.id.version_copyright)
    TextView mVersionCopyright;
    @BindView(R.id.version_xk)
    TextView mVersionXk;
    @BindView(R.id.telphonenumber_tv)
    TextView telphonenumberTv;

    private SpannableString mTelphoneNumberSp;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Nothing is injected here; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("关于");
        //电话
        mTelphoneNumberSp = new SpannableString("电话:0400-5550101/0400-5550102");
        mVersionVersion.setText("当前版本：V" + DeviceUtils.getVersionName(this));
        mTelphoneNumberSp.setSpan(new UnderlineSpan(), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // When tapped, URLSpan opens its "tel:" URI through a view intent, so no custom listener
        // is needed for dialing. Each number gets an underline, a link and a blue colour over the
        // same range.
        mTelphoneNumberSp.setSpan(new URLSpan("tel:" + "0400-5550101"), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTelphoneNumberSp.setSpan(new ForegroundColorSpan(Color.BLUE), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTelphoneNumberSp.setSpan(new UnderlineSpan(), 16, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTelphoneNumberSp.setSpan(new URLSpan("tel:" + "0400-5550102"), 16, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTelphoneNumberSp.setSpan(new ForegroundColorSpan(Color.BLUE), 16, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        telphonenumberTv.setText(mTelphoneNumberSp);
        // Without LinkMovementMethod the URLSpans are drawn but taps never reach them.
        telphonenumberTv.setMovementMethod(LinkMovementMethod.getInstance());
        //服务协议
        msp = new SpannableString("黑白次序APP服务协议和黑白次序APP使用隐私政策说明");
        ClickableSpan fwxy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AboutActivity.this, PrivacyActivity.class);
                // PrivacyActivity learns which document to show from the "tag" extra; the yszc
                // span below passes the other value.
                intent.putExtra("tag", "fwxy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true); //设置下划线
            }
        };
        ClickableSpan yszc = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AboutActivity.this, PrivacyActivity.class);
                intent.putExtra("tag", "yszc");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true); //设置下划线
            }
        };
        msp.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**
         * what : Any?设置文本"东西"，ClickableSpan必须使用 onClick()解析点击事件。
         * ClickableSpan 默认设置为可点击状态，所以也需要自定义,可参考成员函数 updateDrawState
         * 主要设置span的单击事件监听个、修改span的字体的颜色、起始位置、结束位置，下划线状态、背景颜色等
         */
        msp.setSpan(fwxy, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.BLUE), 12, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(yszc, 12, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), 12, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps any text the layout already placed in this view and adds the styled string
        // after it.
        mVersionXk.append(msp);
        mVersionXk.setMovementMethod(LinkMovementMethod.getInstance());/*2、调用超级链接*/
    }

    /**
     * Assigned in initData before it is read. Java allows a field to be declared after the method
     * that uses it.
     */
    SpannableString msp = null;

    @Override
    protected void initNetChange(int netFlag) {

    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
