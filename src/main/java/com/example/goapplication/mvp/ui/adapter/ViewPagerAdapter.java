/*
 * Serves a ViewPager from two parallel lists: page i shows fragment i under title i, and
 * getTabView builds a custom tab view showing that same title. The page count comes from the
 * fragment list alone, so the title list needs at least as many entries or getPageTitle and
 * getTabView throw IndexOutOfBoundsException.
 */
package com.example.goapplication.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.goapplication.R;

import java.util.List;

/**
 * 首页底部导航的页面适配器：每页一个 fragment，标题与之一一对应
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public ViewPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    /**
     * 标签的自定义视图
     */
    public View getTabView(int position) {
        // Inflating with a null parent drops the root layout parameters of tab_item; the tab that
        // receives the view sizes it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_tv);
        textView.setText(mTitleList.get(position));
        return view;
    }
}
