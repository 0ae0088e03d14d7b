// Replacement for AndroidPicker's LinkagePicker (cn.qqtheme.framework.picker), written from this app's
// callers: a bottom dialog with two linked wheels (the second lists the entries of the first's choice),
// 取消/确定 on top; 确定 reports the picked pair.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

public class LinkagePicker {

    public interface OnLinkageListener {
        /** third is null: this picker has two columns. */
        void onPicked(String first, String second, String third);
    }

    private final Activity activity;
    private final ArrayList<String> firstList;
    private final ArrayList<ArrayList<String>> secondList;
    private int topBackgroundColor = Color.WHITE;
    private int lineColor = Color.LTGRAY;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    private boolean lineVisible = true;
    private int firstIndex;
    private int secondIndex;
    private OnLinkageListener onLinkageListener;

    /** secondList.get(i) holds the entries offered for firstList.get(i). */
    public LinkagePicker(Activity activity, ArrayList<String> firstList, ArrayList<ArrayList<String>> secondList) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    /** Items shown above and below the choice; the platform wheel used here always shows one. */
    public void setOffset(int offset) {
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    /** Preselects a pair; an entry that is not offered leaves the first one of its column. */
    public void setSelectedItem(String first, String second) {
        firstIndex = Math.max(0, firstList.indexOf(first));
        secondIndex = Math.max(0, secondList.get(firstIndex).indexOf(second));
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        onLinkageListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = button("取消", cancelTextColor);
        TextView submit = button("确定", submitTextColor);
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit.setGravity(Gravity.END);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        line.setVisibility(lineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker firstWheel = wheel(wheels);
        NumberPicker secondWheel = wheel(wheels);
        root.addView(wheels);
        fill(firstWheel, firstList, firstIndex);
        fill(secondWheel, secondList.get(firstIndex), secondIndex);
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fill(secondWheel, secondList.get(newVal), 0));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            firstIndex = firstWheel.getValue();
            secondIndex = secondWheel.getValue();
            dialog.dismiss();
            if (onLinkageListener != null) {
                onLinkageListener.onPicked(firstList.get(firstIndex), secondList.get(firstIndex).get(secondIndex), null);
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(textSize);
        button.setPadding(40, 30, 40, 30);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the wheels keep the platform's own text colour and size, because
        // NumberPicker only gained setTextColor and setTextSize in API 29. AndroidPicker draws its
        // own wheel and applies the colour and size on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void fill(NumberPicker wheel, ArrayList<String> values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.size() - 1);
        wheel.setDisplayedValues(values.toArray(new String[0]));
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(false);
    }
}
