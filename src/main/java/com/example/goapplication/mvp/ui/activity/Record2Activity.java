/*
 * Steps through numbered JPEG pictures in a folder under the app's picture path, one per tap or
 * automatically on a timer, showing each picture and reading its pixels. A tap on ed_btn checks
 * that the typed folder exists and stores the outcome in mResult; btn and auto_btn do nothing but
 * show an error toast unless mResult is 1. In auto mode a java.util.Timer thread posts messages to
 * mTickHandler, whose callback replays a btn click on the handler's thread, so the view updates
 * run there and not on the timer thread. stopTimer cancels the timer and drops pending ticks, and
 * onDestroy calls it.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.BitmapUtil;
import com.example.goapplication.app.utils.FileUtil;
import com.example.goapplication.di.component.DaggerRecord2Component;
import com.example.goapplication.mvp.contract.Record2Contract;
import com.example.goapplication.mvp.presenter.Record2Presenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class Record2Activity extends BaseActivity<Record2Presenter> implements Record2Contract.View {
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.ed)
    EditText mEd;
    @BindView(R.id.ed_btn)
    Button mEdBtn;
    /**
     * Number of the picture last shown; 0 before the first step, so the first step loads 1.jpg.
     */
    private int mPictureNumber = 0;
    private String mPath;
    private File mFile;
    /**
     * 1 when the typed folder exists, otherwise 0; btn and auto_btn check it on every tap.
     */
    private int mResult;
    /**
     * Created in initData and bound to the looper of the thread that runs it; the timer thread
     * only posts to it.
     */
    private Handler mTickHandler;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Milliseconds before the first auto tick.
     */
    private static int delay = 500;  //0.5s
    /**
     * Milliseconds between auto ticks.
     */
    private static int period = 500;  //0.5s
    /**
     * Set when auto mode starts; stop_btn acts only once this is true.
     */
    private boolean mIsAuto;
    private int mMaxSize;
    /**
     * Folder name typed into mEd, reused in every picture path.
     */
    private String mFileName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies mPresenter.
        DaggerRecord2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_record2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Window window = this.getWindow();
        // Keeps the screen on so it doesn't sleep while auto mode steps through pictures.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Low-profile mode dims the system bars.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.setAttributes(lp);
        // Each timer tick steps on as a tap on 下一张 does.
        mTickHandler = new Handler(msg -> {
            onViewClicked(mBtn);
            return true;
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }


    /**
     * Ticks are dropped rather than thrown when mTickHandler is null. The message's what field
     * carries i.
     */
    public void sendMessage(int i) {
        Message message = null;
        if (mTickHandler != null) {
            // Message.obtain takes a message from the pool and sets mTickHandler as its target, so
            // sendMessage below delivers it there.
            message = Message.obtain(mTickHandler, i);
        } else {
            return;
        }
        mTickHandler.sendMessage(message);
    }

    private void startTimer() {
        // A TimerTask can be scheduled only once, so a start while one runs does nothing; stopTimer
        // nulls both the timer and the task before the next start.
        if (mTimerTask != null) {
            return;
        }
        if (mTimer == null) {
            // A fresh Timer is needed after stopTimer, because a cancelled Timer can't schedule
            // tasks again.
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    //向Handler发送消息
                    sendMessage(0);
                    try {
                        // Pauses the timer thread for 100 ms after each post.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            //这里设置延迟 0.5s ，间隔 0.5s
            mTimer.schedule(mTimerTask, delay, period);
        }
    }


    //停止定时器
    private void stopTimer() {
        if (mTimer != null) {
            // Cancelling the timer ends its thread and discards any runs still scheduled.
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Removes ticks already posted but not yet handled, so no step happens after stop; this
        // relies on initData having created mTickHandler.
        mTickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer first so no tick reaches a destroyed activity.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void initNetChange(int state) {

    }

    @OnClick({R.id.ed_btn, R.id.btn, R.id.auto_btn, R.id.stop_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_btn:
                // The typed name is the picture folder; the steps below need it to exist.
                mFileName = mEd.getText().toString().trim();
                // For example, typing " game1 " checks whether <pictures dir>/ZXGO/Pictures/game1
                // is a directory; the trim drops the spaces.
                mResult = new File(FileUtil.getPicturePatch(this) + "/ZXGO/Pictures/" + mFileName).isDirectory() ? 1 : 0;
                break;
            case R.id.btn:
                // Pictures run from 1 to 10000. Once mPictureNumber reaches 10000, this reloads that
                // picture, logs its pixels and says it is the last one instead of advancing.
                if (mResult == 1) {
                    mMaxSize = 10000;
                    if (mPictureNumber < 10000) {
                        //图片转为sgf棋谱格式
                        pictureToSgf();
                    } else {

                        // Same path format as pictureToSgf. For example, mPictureNumber = 3 gives
                        // <pictures dir>/ZXGO/Pictures/<mFileName>/3.jpg.
                        mPath = FileUtil.getPicturePatch(this) + "/ZXGO/Pictures/" + mFileName + "/" + mPictureNumber + ".jpg";
                        //加载图片
                        Bitmap bitmap = BitmapFactory.decodeFile(mPath);
                        //旋转
                        bitmap = BitmapUtil.rotateBitmap(bitmap, 0);

                        //首先获取图片的宽度和高度
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        //创建存储图片每个像素点颜色信息的数组对象
                        int[] pixels = new int[width * height];
                        //获取图片的像素点信息
                        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        // Logs the size and every pixel value of the picture.
                        Log.d(TAG, "pictureToSgf: " + width + "     ,    " + height + "    ,     " + Arrays.toString(pixels));


                        ArmsUtils.makeText(this, "已经是最后一张了");
                    }
                } else {
                    // Any tap before a successful folder check ends here.
                    ArmsUtils.makeText(this, "校准失败，无法继续，请重新校准");
                }


                break;
            case R.id.auto_btn:
                // Auto mode needs the same successful folder check as a single step.
                if (mResult == 1) {
                    mIsAuto = true;
                    //启动定时器
                    startTimer();
                } else {
                    ArmsUtils.makeText(this, "校准失败，无法继续，请重新校准");
                }
                break;
            case R.id.stop_btn:
                // Without a started auto mode there is no timer to stop.
                if (mIsAuto) {
                    //停止定时器
                    stopTimer();
                }
                break;
        }
    }

    //图片转为sgf
    private void pictureToSgf() {
        //格式化图片路径名字
        mPictureNumber++;
        // Increments before building the path, so from 0 the first call loads 1.jpg and from 4 it
        // loads 5.jpg.
        mPath = FileUtil.getPicturePatch(this) + "/ZXGO/Pictures/" + mFileName + "/" + mPictureNumber + ".jpg";
        // Glide loads the image into mIv off the calling thread; the synchronous decode below only
        // checks the file and reads its pixels.
        mFile = new File(mPath);
        //加载图片
        Glide.with(this)
                .load(mFile)
                .into(mIv);

        //加载图片
        Bitmap bitmap = BitmapFactory.decodeFile(mPath);
        // No such picture (or none readable): stay on the last one shown.
        if (bitmap == null) {
            // Undoes the increment so the next step tries the same number again. In auto mode the
            // timer keeps running, so each later tick repeats this check and toast until stop_btn
            // is tapped.
            mPictureNumber--;
            ArmsUtils.makeText(this, "已经是最后一张了");
            return;
        }

        //旋转
        bitmap = BitmapUtil.rotateBitmap(bitmap, 0);

        //首先获取图片的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //创建存储图片每个像素点颜色信息的数组对象
        int[] pixels = new int[width * height];
        //获取图片的像素点信息
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Shows the number of the picture now displayed.
        mTv.setText("  第" + mPictureNumber + "张");
    }
}
