/*
 * Shows a Go game record in SGF format on a board view and lets the user step through it. The
 * record text comes either from the launching Intent or, for a saved game, from the presenter.
 * loadSGFTree parses it into an SGFTree, and the cursor treeNode walks that tree. setNode applies
 * a node's moves to both the Position and the DefaultBoardModel that GoBoard draws, recording
 * Change entries so that undoNode can reverse them. updateComment redraws markup and variation
 * hints after each step. Navigation, timer-driven auto-play, scoring, result submission and
 * sharing are all started from onViewClicked, and loadSGFTree must have run before any navigation
 * call.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.app.widget.ManualDialog;
import com.example.goapplication.di.component.DaggerManualComponent;
import com.example.goapplication.go.DefaultBoardModel;
import com.example.goapplication.go.GoBoard;
import com.example.goapplication.go.GoException;
import com.example.goapplication.go.GoPoint;
import com.example.goapplication.go.Match;
import com.example.goapplication.go.PlaySoundPool;
import com.example.goapplication.go.SGFUtils;
import com.example.goapplication.go.sgf.Action;
import com.example.goapplication.go.sgf.Change;
import com.example.goapplication.go.sgf.Field;
import com.example.goapplication.go.sgf.ListElement;
import com.example.goapplication.go.sgf.Node;
import com.example.goapplication.go.sgf.Position;
import com.example.goapplication.go.sgf.SGFTree;
import com.example.goapplication.go.sgf.TreeNode;
import com.example.goapplication.mvp.contract.ManualContract;
import com.example.goapplication.mvp.model.entity.ChessContentBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.example.goapplication.mvp.presenter.ManualPresenter;
import com.example.goapplication.wxapi.WeUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 棋谱展示页面
 */
public class ManualActivity extends BaseActivity<ManualPresenter> implements ManualContract.View {

    /**
     * ButterKnife-bound views from the layout returned by initView; the ids listed on
     * onViewClicked route clicks on these views to that method.
     */
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.board_layout)
    RelativeLayout mBoardLayout;
    @BindView(R.id.manual_prev_btn)
    ImageView mManualPrevImageButton;
    @BindView(R.id.manual_next_btn)
    ImageView mManualNextImageButton;
    @BindView(R.id.manual_fast_prev_btn)
    ImageView mManualFastPrevBtn;
    @BindView(R.id.manual_fast_next_btn)
    ImageView mManualFastNextBtn;
    @BindView(R.id.manual_first_btn)
    ImageView mManualFirstImageButton;
    @BindView(R.id.manual_last_btn)
    ImageView mManualLastImageButton;
    @BindView(R.id.manual_details)
    ImageView mManualDetails;
    /**
     * Game title, time, result and player name labels, filled from Intent extras in initData or
     * from the server reply in getChessInformationView.
     */
    @BindView(R.id.manual_title_tv)
    TextView mManualTitleTv;
    @BindView(R.id.hand_number_tv)
    TextView mHandNumberTv;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_winner)
    TextView mTvWinner;
    @BindView(R.id.manual_b_tv)
    TextView mManualBTv;
    @BindView(R.id.manual_w_tv)
    TextView mManualWTv;
    @BindView(R.id.title_share_iv)
    ImageView mTitleShareIv;
    //菜单相关视图控件
    private TextView mManualNumberTv;
    /**
     * Items of the details popup; they are looked up again each time the popup is inflated in
     * onViewClicked, so they always refer to the latest popup.
     */
    private TextView mManualAutoTv;
    private TextView mManualResultTv;
    private TextView mManualInputResultTv;
    //落子显示相关
    private GoBoard board;
    /**
     * Board dimension read from the loaded tree; valid() bounds every coordinate by it, and it
     * stays 0 until loadSGFTree runs.
     */
    private int size;
    /**
     * Board state (colors, move numbers, markers, labels, group tests) kept in step with
     * boardModel; a new one is created on every load.
     */
    private Position position;
    /**
     * Cursor in the game tree; every navigation method moves it and keeps position equal to the
     * result of replaying the path from the root.
     */
    private TreeNode treeNode;
    private String mWName;
    private String mBName;
    private String mContent;
    private String mChessID;
    /**
     * 19x19 model drawn by board; performPut and forcePut write stones into it in parallel with
     * position.
     */
    private DefaultBoardModel boardModel;
    //当前手数
    private int number = 1;
    /**
     * Point of the last-move marker; -1 means no marker. setLast and setAction rewrite it.
     */
    private int lasti = -1, lastj = 0;
    /**
     * Running prisoner totals, raised by captures and AE removals and lowered in undoNode by the
     * node's Pb and Pw.
     */
    private int blackPrisoners;
    private int whitePrisoners;
    protected PlaySoundPool mPlaySoundPool;

    private Match match;
    private Vector<SGFTree> trees;
    /**
     * Number of stones removed by the latest capture call; capturei and capturej hold the last
     * point removed.
     */
    int captured = 0;
    int capturei, capturej;
    private SGFTree tree;
    /**
     * Index of the shown tree inside trees; loadSGFTree sets it to 0 and shows only that tree.
     */
    private int CurrentTree;
    /**
     * Built in initData; it receives what == 0 from the Timer thread and runs AutoPlay on the main
     * thread.
     */
    private Handler mAutoPlayHandler = null;
    private String mChessTime;
    private String mFrom;
    /**
     * Move-number display flag, toggled from the details popup and persisted through
     * DataHelper.saveShowNumber.
     */
    Boolean showNumber = false;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private ImageView mShareWeChatIv;
    private ImageView mSharePyqIv;
    private String mChessTitle;
    private String mConfig;
    /**
     * Set to false around the update call that clears the old last-move point and back to true
     * afterwards.
     */
    private boolean showlast;
    //默认判定结果和时间控制
    private String res = "未点目";
    /**
     * 定时任务相关
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private static int delay = 2000;  //delay后开始执行
    private static int period = 2000; //每隔period执行一次
    /**
     * True while auto-play is off; the popup's auto item flips it and starts or stops the timer to
     * match.
     */
    private boolean isStop = true;
    private PopupWindow mManualPop;
    private View mManualPopView;
    private ManualDialog mManualDialog;
    /**
     * Loading dialog passed to every presenter request; touches outside it do not dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * True when the next tap on the result item should request scoring; it flips after each tap.
     */
    Boolean countHidden = true;
    private int handNumber = 0;

    /**
     * JSON请求体类型
     */
    private final static MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * boardstate2 is replaced by the scoring array in paszView and handed to board.setArray.
     */
    public static int boardstate[][] = new int[20][20];
    public static int boardstate1[][] = new int[20][20];
    public static int boardstate2[][] = new int[19][19];
    public static int HBD[][] = new int[20][20];

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects this
        // activity, which supplies mPresenter.
        DaggerManualComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initNetChange(int CurrentNetState) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manual;
    }

    /**
     * When "from" is "1", the saved game is requested by ChessID through the presenter, and the
     * record is parsed later in getChessInformationView. Any other value takes the SGF text,
     * names, time and title straight from the extras and parses them at once. The extras bundle
     * must be non-null. The handler and board view are then set up, and the display flags are
     * stored.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mManualDialog = new ManualDialog(this).builder();
        mTitleShareIv.setVisibility(View.VISIBLE);
        mPlaySoundPool = new PlaySoundPool(this);
        // Loads the stone sound under id 1; every later play(1, 0) call refers to this id.
        mPlaySoundPool.loadSfx(R.raw.stone, 1);
        //获取头部传过来的数据
        mTitleTv.setVisibility(View.VISIBLE);
        // Created before any parsing, because setNode writes stones into boardModel even when the
        // record is parsed here, ahead of the board view that draws it.
        boardModel = new DefaultBoardModel(19);
        Bundle bundle = getIntent().getExtras();
        mFrom = bundle.getString("from");
        mConfig = bundle.getString("config");
        if ("1".equals(mFrom)) {
            //我的棋谱
            mChessID = bundle.getString("ChessID");
            mTitleTv.setText("我的棋谱");
            //通过上面id向后台发起请求
            mPresenter.requestGetChessInformationPresenter(mChessID, mIos, getFragmentManager());
        } else {
            if ("2".equals(mFrom)) {
                //名人棋局
                mTitleTv.setText("名人棋局");
            } else if ("3".equals(mFrom)) {
                //精彩对决
                mTitleTv.setText("精彩对决");
            }
            mContent = bundle.getString("content");
            mWName = bundle.getString("WName");
            mBName = bundle.getString("BName");
            mChessTime = bundle.getString("ChessTime");
            mChessTitle = bundle.getString("ChessName");
            mManualTitleTv.setText(mChessTitle);
            mTvTime.setText("时间:" + mChessTime);
            mManualBTv.setText("黑方:" + mBName);
            mManualWTv.setText("白方:" + mWName);
            mTvWinner.setVisibility(View.GONE);
            getStringFromServer(mContent);
        }

        // Created on the main thread; a message with what == 0 runs AutoPlay, so board changes
        // requested by the Timer thread happen on the UI thread.
        mAutoPlayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //要做的事情
                switch (msg.what) {
                    case 0:
                        AutoPlay();
                        break;
                }
            }
        };

        //设备屏幕相关信息获取
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidthPX = dm.widthPixels;
        float density = dm.density;
        mBoardLayout = (RelativeLayout) findViewById(R.id.board_layout);

        //初始化棋盘和判定
        DataHelper.saveDianMu(ManualActivity.this, false);
        //主界面的小棋盘
        int borderRight = Math.round(screenWidthPX / 20);
        int borderOffset = borderRight / 2;
        board = new GoBoard(this, boardModel, borderOffset, borderOffset, borderRight, borderRight, density);
        // Square layout, screen width by screen width, centered in the board container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidthPX, screenWidthPX);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        board.setFocusable(true);
        board.setClickable(true);
        board.setFocusableInTouchMode(true);
        mBoardLayout.addView(board, layoutParams);

        // Stores the initial display flags: move numbers follow showNumber (false), coordinates
        // are off and sound is on; the scoring display was already set off above.
        DataHelper.saveShowNumber(this, showNumber);
        DataHelper.saveShowCoordinate(this, false);
        DataHelper.saveLazySound(this, true);
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 向微信注册api
     */
    public void register() {
        // 通过appid得到IWXAPI这个对象
        if (AppLifecyclesImpl.wx_api == null) {
            AppLifecyclesImpl.wx_api = WXAPIFactory.createWXAPI(this, AppLifecyclesImpl.WX_APP_ID, true);
            // 将应用的appId注册到微信
            AppLifecyclesImpl.wx_api.registerApp(AppLifecyclesImpl.WX_APP_ID);
        }
    }

    /**
     * 自动播放下一步（定时任务执行）
     */
    private void AutoPlay() {
        if (!treeNode.hasChildren()) return;
        //走下一步并播放声音
        next();
        if (DataHelper.getLazySound(ManualActivity.this)) {
            mPlaySoundPool.play(1, 0);
        }
        DataHelper.saveDianMu(ManualActivity.this, false);
        board.postInvalidate();
        treeNode.node().number();
    }

    /**
     * Advances one node along the main line and refreshes markup; it always returns true.
     */
    private boolean next() {
        goForward();
        updateComment();
        return true;
    }

    /**
     * 棋谱向前走
     */
    private void goForward() {
        if (!treeNode.hasChildren()) {
            return;
        }
        treeNode = treeNode.firstChild();
        setNode();
        setLast();
    }

    /**
     * Drops the old marker, then takes the first B or W action of the current node as the last
     * move and sets the side to move opposite to the stone found there. For example, after a black
     * stone is applied at a point, color there is 1 and the side to move becomes -1. If the node
     * has no B or W action, both coordinates stay -1.
     */
    private void setLast() {
        //获取当前点
        ListElement list = treeNode.node().actions();
        // 清除上一个最后落子标记
        int i = lasti;
        int j = lastj;
        lasti = -1;
        lastj = -1;
        update(i, j);
        while (list != null) {
            Action move = (Action) list.content();
            if (move.type().equals("B") || move.type().equals("W")) {
                String arg = (String) move.arguments().content();
                // Field converts the SGF coordinate text of the argument into board indices.
                int pi = Field.i(arg);
                int pj = Field.j(arg);
                if (valid(pi, pj)) {
                    lasti = pi;
                    lastj = pj;
                    update(pi, pj);
                    position.color(-position.color(pi, pj));
                }
                // Stops at the first move action, so only one marker is set per node.
                break;
            }
            list = list.next();
        }
    }

    /**
     * 落子
     */
    private void setNode() {
        Node node = treeNode.node();
        number = node.number();
        // 获取当前点
        ListElement list = node.actions();
        if (list == null) return;
        while (list != null) {
            Action move = (Action) list.content();
            list = list.next();
        }
        // 处理每个点的动作，并记录变化以便撤回
        node.clearChanges();
        node.Pb = 0;
        node.Pw = 0;
        list = node.actions();
        while (list != null) {
            Action move = (Action) list.content();
            if (move.type().equals("B")) {
                setAction(node, move, 1);
            } else if (move.type().equals("W")) {
                setAction(node, move, -1);
            }
            if (move.type().equals("AB")) {
                placeAction(node, move, 1);
            }
            if (move.type().equals("AW")) {
                placeAction(node, move, -1);
            } else if (move.type().equals("AE")) {
                emptyAction(node, move);
            }
            list = list.next();
        }
    }

    /**
     * Records the point's old color and number as a Change, then places the stone with move number
     * node.number() - 1 in both position and boardModel. It moves the last-move marker and gives
     * the turn to -pl. A node numbered 5, for example, gets a stone numbered 4. An argument
     * outside the board skips all of this.
     */
    private void setAction(Node node, Action action, int pl) {
        String arg = (String) action.arguments().content();
        int i = Field.i(arg);
        int j = Field.j(arg);
        if (valid(i, j)) {
            // The Change is captured before the point is modified so that undoNode can restore the
            // old color and number.
            node.addChange(new Change(i, j, position.color(i, j), position.number(i, j)));
            position.color(i, j, pl);
            position.number(i, j, node.number() - 1);
            performPut(i, j, pl, node.number() - 1);
            showlast = false;
            update(lasti, lastj);
            showlast = true;
            lasti = i;
            lastj = j;
            update(lasti, lastj);
            position.color(-pl);
            // Captures are resolved only when config is "1"; with any other value, surrounded
            // stones stay on position and the board.
            if ("1".equals(mConfig)) {
                capture(i, j, node);
            }
        }
    }

    /**
     * Places setup stones for every argument; forcePut gets number -1, so these stones carry no
     * move number. Each point also gets a Change for undo.
     */
    private void placeAction(Node node, Action action, int color) {
        ListElement list = action.arguments();
        while (list != null) {
            String arg = (String) list.content();
            int pi = Field.i(arg);
            int pj = Field.j(arg);
            if (valid(pi, pj)) {
                node.addChange(new Change(pi, pj, position.color(pi, pj), position.number(pi, pj)));
                position.color(pi, pj, color);
                forcePut(pi, pj, color, -1);
                update(pi, pj);
            }
            list = list.next();
        }
    }

    /**
     * Empties each listed point and counts any stone removed there as a prisoner of its color,
     * both in the totals and in node.Pw or node.Pb, so undoNode can subtract them. Empty points
     * still get a Change but are not counted.
     */
    private void emptyAction(Node node, Action action) {
        ListElement list = action.arguments();
        while (list != null) {
            String arg = (String) list.content();
            int pi = Field.i(arg);
            int pj = Field.j(arg);
            if (valid(pi, pj)) {
                node.addChange(new Change(pi, pj, position.color(pi, pj), position.number(pi, pj)));
                if (position.color(pi, pj) < 0) {
                    node.Pw++;
                    whitePrisoners++;
                } else if (position.color(pi, pj) > 0) {
                    node.Pb++;
                    blackPrisoners++;
                }
                position.color(pi, pj, 0);
                forcePut(pi, pj, 0, -1);
            }

            list = list.next();
        }
    }

    /**
     * Shows node.number() - 1 as the hand count, then clears tree references, markers, letters and
     * labels on all size × size points. It reapplies the markup of the current node and finally
     * tags the first move of each sibling variation.
     */
    private void updateComment() {
        Node node = treeNode.node();

        mHandNumberTv.setText("" + (node.number() - 1));
        int i, j;
        //清除棋盘上的标记
        for (i = 0; i < size; i++) for (j = 0; j < size; j++) {
            if (position.tree(i, j) != null) {
                position.tree(i, j, null);
                boardModel.getPoint(i, j).setTreeNode(null);
                update(i, j);
            }
            if (position.marker(i, j) != 0) {
                position.marker(i, j, 0);
                boardModel.getPoint(i, j).setMark(-1);
                update(i, j);
            }
            if (position.letter(i, j) != 0) {
                position.letter(i, j, 0);
                boardModel.getPoint(i, j).setMark(-1);
                update(i, j);
            }
            if (position.haslabel(i, j)) {
                position.clearlabel(i, j);
                boardModel.getPoint(i, j).setLabel("");
                update(i, j);
            }
        }
        // 获取每个点的信息
        ListElement list = node.actions();
        // Letters are numbered from 1 across all L arguments of the node, in argument order.
        int symb = 1;
        while (list != null) {
            Action move = (Action) list.content();
            // 处理评论
            if (move.type().equals("C")) {
                String arg = (String) move.arguments().content();
            }
            // 在点的上面加三角形，方形等
            else if (move.type().equals("SQ") || move.type().equals("SL")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = (String) argslist.content();
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    if (valid(pi, pj)) {
                        position.marker(pi, pj, 2);
                        boardModel.getPoint(pi, pj).setMark(-3);
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            } else if (move.type().equals("MA") || move.type().equals("M") || move.type().equals("TW") || move.type().equals("TB")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = (String) argslist.content();
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    if (valid(pi, pj)) {
                        position.marker(pi, pj, 1);
                        boardModel.getPoint(pi, pj).setMark(-5);
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            } else if (move.type().equals("TR")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = (String) argslist.content();
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    if (valid(pi, pj)) {
                        position.marker(pi, pj, 3);
                        boardModel.getPoint(pi, pj).setMark(-2);
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            } else if (move.type().equals("CR")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = ((String) argslist.content());
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    if (valid(pi, pj)) {
                        position.marker(pi, pj, 4);
                        boardModel.getPoint(pi, pj).setMark(-4);
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            } else if (move.type().equals("L")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = (String) argslist.content();
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    if (valid(pi, pj)) {
                        position.letter(pi, pj, symb);
                        boardModel.getPoint(pi, pj).setMark(symb);
                        ++symb;
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            } else if (move.type().equals("LB")) {
                ListElement argslist = move.arguments();
                while (argslist != null) {
                    String arg = (String) argslist.content();
                    int pi = Field.i(arg);
                    int pj = Field.j(arg);
                    // Accepts a label only when the argument has at least 4 characters with ':' at
                    // index 2; the text after the colon becomes the label, so "dd:A" labels that
                    // point "A".
                    if (valid(pi, pj) && arg.length() >= 4 && arg.charAt(2) == ':') {
                        position.setlabel(pi, pj, arg.substring(3));
                        boardModel.getPoint(pi, pj).setLabel(arg.substring(3));
                        update(pi, pj);
                    }
                    argslist = argslist.next();
                }
            }
            list = list.next();
        }


        // 标记父节点其他分支的落点
        TreeNode parent = treeNode.parentPos();
        list = parent == null ? null : parent.firstChild().listElement();

        while (list != null) {
            TreeNode child = (TreeNode) list.content();
            // 处理当前树的每一树枝的找岔路
            if (child != treeNode) {
                Node childnode = child.node();
                // 把每条从叉路线上的下一个点集合到一起

                ListElement childactions = childnode.actions();
                while (childactions != null) {
                    Action move = (Action) childactions.content();
                    if (move.type().equals("W") || move.type().equals("B")) {
                        String arg = (String) move.arguments().content();
                        int pi = Field.i(arg);
                        int pj = Field.j(arg);
                        if (valid(pi, pj)) {
                            position.tree(pi, pj, child);
                            boardModel.getPoint(pi, pj).setTreeNode(child);
                            update(pi, pj);
                        }
                        // Only the first B or W move of each sibling is tagged.
                        break;
                    }
                    childactions = childactions.next();
                }

            }
            list = list.next();
        }
    }

    /**
     * @param pi 第I个落子点
     * @param pj 第j个落子点
     * @return 位置是否正确
     */
    private boolean valid(int pi, int pj) {
        if (pi < 0 || pi >= size || pj < 0 || pj >= size) {
            return false;
        }
        return true;
    }

    private void update(int i, int j) {

    }

    /**
     * 根据b落子：b == 1落黑子，b == -1落白子，b == 0移除棋子
     *
     * @param pi
     * @param pj
     * @param b
     * @param symb
     */
    private void performPut(int pi, int pj, int b, int symb) {
        GoPoint point = new GoPoint();
        if (b == 1) {
            try {
                point.setPlayer(1);
                point.setNumber(symb);
                boardModel.performPut(pi, pj, point);
            } catch (GoException e) {
                e.printStackTrace();
            }

        } else if (b == -1) {
            try {
                point.setPlayer(2);
                point.setNumber(symb);
                boardModel.performPut(pi, pj, point);
            } catch (GoException e) {
                e.printStackTrace();
            }

        } else if (b == 0) {
            try {

                boardModel.performRemove(pi, pj);

            } catch (GoException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 遍历当前的结点的相连四个结点，是否有可以提吃黑白子的情况
     *
     * @param pi
     * @param pj
     * @param node
     */
    private void capture(int pi, int pj, Node node) {
        int c = -position.color(pi, pj);
        captured = 0;
        if (pi > 0) {
            captureGroup(pi - 1, pj, c, node);
        }
        if (pj > 0) {
            captureGroup(pi, pj - 1, c, node);
        }
        if (pi < size - 1) {
            captureGroup(pi + 1, pj, c, node);
        }
        if (pj < size - 1) {
            captureGroup(pi, pj + 1, c, node);
        }
        if (position.color(pi, pj) == -c) {
            captureGroup(pi, pj, -c, node);
        }
        if (captured == 1 && position.count(pi, pj) != 1) {
            captured = 0;
        }
    }


    /**
     * 根据b强制落子：b == 1落黑子，b == -1落白子，b == 0移除棋子
     *
     * @param pi
     * @param pj
     * @param b
     * @param symb
     */
    private void forcePut(int pi, int pj, int b, int symb) {
        GoPoint point = new GoPoint();
        if (b == 1) {
            point.setPlayer(1);
            point.setNumber(symb);
            boardModel.forcePut(pi, pj, point);
        } else if (b == -1) {
            point.setPlayer(2);
            point.setNumber(symb);
            boardModel.forcePut(pi, pj, point);
        } else if (b == 0) {
            boardModel.forceRemove(pi, pj);
        }
    }

    /**
     * Does nothing unless the point holds the given color. When markgrouptest returns false, it
     * scans the whole board and removes every point position reports as marked. Each removal
     * records a Change, credits black prisoners for positive colors and white prisoners otherwise,
     * and clears the point in both models.
     */
    private void captureGroup(int i, int j, int color, Node node) {
        Change capture;
        if (position.color(i, j) != color) {
            return;
        }
        if (!position.markgrouptest(i, j, 0)) {
            for (int pi = 0; pi < size; ++pi) for (int pj = 0; pj < size; ++pj) {
                if (position.marked(pi, pj)) {
                    capture = new Change(pi, pj, position.color(pi, pj), position.number(pi, pj));
                    node.addChange(capture);
                    if (position.color(pi, pj) > 0) {
                        ++blackPrisoners;
                        node.Pb++;
                    } else {
                        ++whitePrisoners;
                        node.Pw++;
                    }
                    position.color(pi, pj, 0);
                    forcePut(pi, pj, 0, -1);
                    update(pi, pj);
                    ++captured;
                    capturei = pi;
                    capturej = pj;
                }
            }
        }
    }


    /**
     * On every layout pass of the board container, its measured width is stored through
     * DataHelper; the listener is added on each onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ViewTreeObserver vto = mBoardLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int width = mBoardLayout.getMeasuredWidth();
                mBoardLayout.getMeasuredHeight();
                DataHelper.saveWidth(ManualActivity.this, width);
            }
        });
    }

    /**
     * Can be called from any thread; the message runs on the handler's thread, and nothing happens
     * while the handler is null.
     */
    public void sendMessage(int what) {
        if (mAutoPlayHandler != null) {
            Message message = Message.obtain(mAutoPlayHandler, what);
            mAutoPlayHandler.sendMessage(message);
        }
    }

    //创建定时任务
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    //要做的事情
                    sendMessage(0);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Log.d(TAG, "run: " + e.getMessage());
                    }
                }
            };
        }

        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, delay, period);
        }
    }

    //停止
    private void stopTimer() {
        //停止定时器
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mAutoPlayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 撤回当前实际落点数据
     */
    private void undoNode() {
        Node node = treeNode.node();
        ListElement list = node.lastChange();
        while (list != null) {
            Change change = (Change) list.content();
            position.color(change.I, change.J, change.C);
            position.number(change.I, change.J, change.N);
            forcePut(change.I, change.J, change.C, change.N);
            update(change.I, change.J);
            list = list.previous();
        }
        node.clearChanges();
        whitePrisoners -= node.Pw;
        blackPrisoners -= node.Pb;
    }

    /**
     * 后退一步
     */
    private void goBack() {
        if (treeNode.parentPos() == null) {
            return;
        }
        undoNode();
        treeNode = treeNode.parentPos();
        setLast();
    }

    /**
     * Steps back one node and refreshes markup; it always returns true.
     */
    private boolean prev() {
        goBack();
        updateComment();
        return true;
    }


    /**
     * Switches to the previous sibling variation. The sibling is read before goBack, because
     * afterwards treeNode is the parent. It returns early when there is no list element or no
     * previous sibling.
     */
    private void prevVar() {
        ListElement list = treeNode.listElement();
        if (list == null) {
            return;
        }
        if (list.previous() == null) {
            return;
        }
        TreeNode prev = (TreeNode) list.previous().content();

        goBack();
        treeNode = prev;
        setNode();
        updateComment();
    }

    /**
     * Mirror of prevVar for the next sibling in the parent's child list.
     */
    private void nextVar() {
        ListElement list = treeNode.listElement();
        if (list == null) {
            return;
        }
        if (list.next() == null) {
            return;
        }
        TreeNode next = (TreeNode) list.next().content();

        goBack();
        treeNode = next;
        setNode();
        updateComment();
    }

    /**
     * 快进十步
     */
    private void fastNext() {
        int count;
        for (count = 0; count < 10; ++count) goForward();
        updateComment();
    }

    /**
     * 快退十步
     */
    private void fastPrev() {
        int count;
        for (count = 0; count < 10; ++count) goBack();
        updateComment();
    }

    /**
     * 回到第一步
     */
    private void first() {
        while (treeNode.parentPos() != null) goBack();
        updateComment();
    }

    /**
     * 走向最后一步
     */
    private void last() {
        while (treeNode.hasChildren()) goForward();
        updateComment();
    }

    /**
     * @param reader
     * @throws IOException
     */
    private void loadSGFTree(BufferedReader reader) throws IOException {
        trees = SGFTree.load(reader);
        // 清空最后落子标记
        showlast = false;
        update(lasti, lastj);
        showlast = true;
        lastj = -1;
        lasti = -1;
        CurrentTree = 0;
        tree = trees.elementAt(0);
        size = tree.getSize();
        position = new Position(size);
        treeNode = tree.top();
        Node root = treeNode.node();
        //解析棋谱文件
        match = new Match();
        match.gameName = root.getAction("GN");
        match.date = root.getAction("DT");
        match.blackName = root.getAction("PB");
        match.whiteName = root.getAction("PW");
        match.blackTeam = root.getAction("BT");
        match.whiteTeam = root.getAction("WT");
        match.result = root.getAction("RE");
        match.blackRank = root.getAction("BR");
        match.whiteRank = root.getAction("WR");
        match.komi = root.getAction("KM");
        match.handicap = root.getAction("HA");
        match.time = root.getAction("TM");
        match.matchName = root.getAction("EV");
        match.place = root.getAction("PC");
        match.gameComment = root.getAction("GC");
        match.source = root.getAction("SO");
        match.boardSize = size;
        setNode();
        updateComment();
    }

    /**
     * 通过读取传过来的数据来获取棋谱点目数据（主要是棋谱在头部传过来）
     *
     * @param SGFString
     */
    private void getStringFromServer(String SGFString) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(SGFString.getBytes())));
            loadSGFTree(reader);
            match.sgfSource = SGFString;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rejects a null message, then shows it in a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Each navigation case runs its step method, clears the scoring flag and redraws; the forward
     * cases also play the stone sound when sound is enabled.
     */
    @OnClick({R.id.back_iv, R.id.manual_prev_btn, R.id.manual_next_btn, R.id.manual_fast_prev_btn, R.id.manual_fast_next_btn, R.id.manual_first_btn, R.id.manual_last_btn, R.id.manual_details, R.id.title_share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.manual_prev_btn:
                //上一步
                prev();
                DataHelper.saveDianMu(ManualActivity.this, false);
                board.postInvalidate();
                break;
            case R.id.manual_next_btn:
                //下一步
                next();
                DataHelper.saveDianMu(ManualActivity.this, false);
                if (DataHelper.getLazySound(ManualActivity.this)) {
                    mPlaySoundPool.play(1, 0);
                }
                board.postInvalidate();
                break;
            case R.id.manual_fast_prev_btn:
                //快速上一步
                fastPrev();
                DataHelper.saveDianMu(ManualActivity.this, false);
                board.postInvalidate();
                break;
            case R.id.manual_fast_next_btn:
                //快速下一步
                fastNext();
                DataHelper.saveDianMu(ManualActivity.this, false);
                if (DataHelper.getLazySound(ManualActivity.this)) {
                    mPlaySoundPool.play(1, 0);
                }
                board.postInvalidate();
                break;
            case R.id.manual_first_btn:
                //回到开始
                first();
                DataHelper.saveDianMu(ManualActivity.this, false);
                board.postInvalidate();
                break;
            case R.id.manual_last_btn:
                //调到最后一步
                last();
                DataHelper.saveDianMu(ManualActivity.this, false);
                board.postInvalidate();
                break;
            case R.id.manual_details:
                //管理有关菜单页面
                // 1、 设置contentView
                //view设置pop
                mManualPopView = LayoutInflater.from(this).inflate(R.layout.manual_pop_layout, null);
                mManualPop = new PopupWindow(mManualPopView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // 2、测量弹窗尺寸
                mManualPopView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The measured size centers the popup above the details button with a 20 px gap. A
                // button at x 500 and 80 px wide, with a 300 px popup, gives x = 500 + 40 - 150 =
                // 390.
                int measuredWidth = mManualPopView.getMeasuredWidth();//测量
                int measuredHeight = mManualPopView.getMeasuredHeight();
                //3、子控件获取位置
                int[] location = new int[2];
                mManualNumberTv = (TextView) mManualPopView.findViewById(R.id.manual_number_tv);
                mManualAutoTv = (TextView) mManualPopView.findViewById(R.id.manual_auto_tv);
                mManualResultTv = (TextView) mManualPopView.findViewById(R.id.manual_result_tv);
                mManualInputResultTv = (TextView) mManualPopView.findViewById(R.id.input_result_tv);
                //我的择谱需要人为判定，则显示提交判定按钮
                View lastLineView = mManualPopView.findViewById(R.id.last_line_view);
                // The submit-result item is shown only for the user's own games ("from" equal to
                // "1").
                if ("1" == mFrom || "1".equals(mFrom)) {
                    mManualInputResultTv.setVisibility(View.VISIBLE);
                    lastLineView.setVisibility(View.VISIBLE);
                } else {
                    mManualInputResultTv.setVisibility(View.GONE);
                    lastLineView.setVisibility(View.GONE);
                }
                //获取内容用于显示
                if (!"".equals(DataHelper.getStringSF(this, "showHandNum")) && DataHelper.getStringSF(this, "showHandNum") != null) {
                    mManualNumberTv.setText(DataHelper.getStringSF(this, "showHandNum"));
                }
                if (!"".equals(DataHelper.getStringSF(this, "autoPlay")) && DataHelper.getStringSF(this, "autoPlay") != null) {
                    mManualAutoTv.setText(DataHelper.getStringSF(this, "autoPlay"));
                }

                mManualNumberTv.setOnClickListener(v -> {
                    //显示落子步骤1，2，3，4
                    showNumber = !showNumber;
                    if (!showNumber) {
                        DataHelper.setStringSF(this, "showHandNum", "显示手数");
                    } else {
                        DataHelper.setStringSF(this, "showHandNum", "取消手数");
                    }
                    DataHelper.saveShowNumber(ManualActivity.this, showNumber);
                    DataHelper.saveDianMu(ManualActivity.this, false);
                    board.postInvalidate();
                    closePopupWindow(mManualPop);
                });
                mManualAutoTv.setOnClickListener(v -> {
                    isStop = !isStop;
                    if (!isStop) {
                        startTimer();
                        DataHelper.setStringSF(this, "autoPlay", "停止播放");
                    } else {
                        //取消自动
                        DataHelper.setStringSF(this, "autoPlay", "自动播放");
                        stopTimer();
                    }
                    closePopupWindow(mManualPop);
                });
                // The first tap turns scoring on, jumps to the last move and sends the SGF, with
                // AE properties removed, to the presenter; the reply arrives in paszView. The next
                // tap hides the result, turns scoring off and redraws at the last move.
                mManualResultTv.setOnClickListener(v -> {
                    //点目
                    if (countHidden) {
                        //获取当前点目
                        DataHelper.saveDianMu(ManualActivity.this, true);
                        last();
                        mPresenter.pzszPresenter(RequestBody.create(JSONTYPE, SGFUtils.removeSGFAE(mContent)), mIos, getFragmentManager());
                    } else {
                        mTvWinner.setVisibility(View.GONE);
                        mTvWinner.clearComposingText();
                        DataHelper.saveDianMu(ManualActivity.this, false);
                        last();
                        board.postInvalidate();
                    }
                    countHidden = !countHidden;
                    closePopupWindow(mManualPop);
                });
                //显示输入结果
                mManualInputResultTv.setOnClickListener(v -> mManualDialog.setGone()
                        .setNegativeButton("取消", R.color.FF0000, null)
                        .setPositiveButton("确定", R.color.B7AFA2, view1 -> {
                            Map<String, String> map = new HashMap<>(2);
                            map.put("chessId", mChessID);        //棋谱ID
                            map.put("result", mManualDialog.getWinner());    //黑胜、白胜
                            mPresenter.requestSaveChessResultPresenter(map, mIos, getFragmentManager());
                            closePopupWindow(mManualPop);
                        }).show());
                // With a background drawable set and outside touch enabled, a tap outside the
                // popup dismisses it.
                mManualPop.setBackgroundDrawable(new BitmapDrawable());
                // 3、设置PopupWindow 的可触摸
                mManualPop.setOutsideTouchable(true);
                // 4、设置PopupWindow 可获取焦点
                mManualPop.setFocusable(true);
                mManualDetails.getLocationOnScreen(location);
                mManualPop.showAtLocation(mManualDetails, Gravity.NO_GRAVITY, location[0] + mManualDetails.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight - 20);
                break;
            case R.id.title_share_iv:
                //初始化布局，并且显示
                mContentView = LayoutInflater.from(this).inflate(R.layout.share_pop_layout, null);
                //初始化
                initPopupWindow(mContentView);
                break;
            default:
                break;
        }
    }

    //弹出框初始化
    private void initPopupWindow(View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //初始化
        mShareWeChatIv = (ImageView) contentView.findViewById(R.id.share_wechat_iv);
        mSharePyqIv = (ImageView) contentView.findViewById(R.id.shared_pyq_iv);
        mShareWeChatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareWX(1);
                closePopupWindow(mPopupWindow);
            }
        });
        mSharePyqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareWX(2);
                closePopupWindow(mPopupWindow);
            }
        });

        //设置背景颜色透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置PopupWindow 的可触摸
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow 可获取焦点
        mPopupWindow.setFocusable(true);

        /**
         * 设置消失的监听
         */
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 1、消失时恢复Alpha
                WindowManager.LayoutParams params = getWindow().getAttributes();
                //  2、背景透明度 1.0~0.0, 1 ：不透明
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //添加弹出、弹入的动画
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //可触摸
        mPopupWindow.setTouchable(true);

        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //在底部显示
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // 2、全屏变暗的话，配合白色加透明度效果
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //  3、背景透明度 1.0~0.0, 1 ：不透明
        params.alpha = .9f;
        getWindow().setAttributes(params);
    }

    /**
     * Dismisses the popup only when it is non-null and currently showing.
     */
    public void closePopupWindow(PopupWindow pop) {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * Replaces boardstate2 with the scoring array and hands it to the board. When isErrorCode()
     * returns true, the result line is shown. When it returns false, the line is hidden and a
     * network error toast appears.
     */
    @Override
    public void paszView(PzszBean pzszBean) {
        boardstate2 = pzszBean.getRequestStr();
        board.setArray(boardstate2);
        board.postInvalidate();

        if (!pzszBean.isErrorCode()) {
            mTvWinner.setVisibility(View.GONE);
            mTvWinner.setText("结果:" + GoBoard.DianMuRessult());
            ArmsUtils.makeText(this, "网络传输异常");
        } else {
            mTvWinner.setVisibility(View.VISIBLE);
            mTvWinner.setText("结果:" + GoBoard.DianMuRessult());
        }
    }

    /**
     * 请求服务器获取简略棋谱信息
     *
     * @param chessContentBean
     */
    @Override
    public void getChessInformationView(ChessContentBean chessContentBean) {
        if (chessContentBean.getStatus() == 1) {
            mBName = chessContentBean.getResult().getBlackName();
            mWName = chessContentBean.getResult().getWhiteName();
            mChessTitle = chessContentBean.getResult().getChessName();
            mManualTitleTv.setText(mChessTitle);
            mTvTime.setText("时间:" + chessContentBean.getResult().getChessTime());
            mManualBTv.setText("黑方:" + mBName);
            mManualWTv.setText("白方:" + mWName);
            if (chessContentBean.getResult().getWinResult() == null || "".equals(chessContentBean.getResult().getWinResult())) {
                mTvWinner.setVisibility(View.GONE);
            } else if (chessContentBean.getResult().getWinResult().length() > 6) {
                mTvWinner.setVisibility(View.GONE);
            } else if ("null".equals(chessContentBean.getResult().getWinResult())) {
                mTvWinner.setVisibility(View.GONE);
            } else {
                mTvWinner.setVisibility(View.VISIBLE);
                mTvWinner.setText("结果:" + chessContentBean.getResult().getWinResult());
            }
            mContent = chessContentBean.getResult().getSGF();
            getStringFromServer(mContent);
        } else {
            ArmsUtils.makeText(ManualActivity.this, chessContentBean.getMessage());
        }
    }

    /**
     * 获取人为判定用于数据显示，和向服务器提交判定
     *
     * @param defultResultBean
     */
    @Override
    public void saveChessResultView(DefultResultBean defultResultBean) {
        //人为点目后，显示结果值
        if (defultResultBean.getStatus() == 1) {
            mTvWinner.setVisibility(View.VISIBLE);
            mTvWinner.setText("结果:" + mManualDialog.getWinner());
        } else {
            mTvWinner.setVisibility(View.GONE);
            ArmsUtils.makeText(ManualActivity.this, defultResultBean.getMessage());
        }
    }


    /**
     * 棋局分享至微信(1,表示分享是好友，  2，表示分享至朋友圈）
     */
    public void ShareWX(int num) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://chess-share.example/Chess/Chess/Share?chessID=" + mChessID + "&_r=" + Math.random();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "《" + mChessTitle + "》\n" + mBName + " VS " + mWName + "-黑白次序记谱";//标题
        Log.d(TAG, "ShareWX: " + mChessTitle + "   " + mBName + "   " + mWName);
        msg.description = "我的棋谱";//描述
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_2);//缩略图
        if (thumb != null) {
            thumb = Bitmap.createScaledBitmap(thumb, 100, 100, true);
            msg.thumbData = WeUtil.bmpToByteArray(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        //指定发送到会话(聊天界面)还是朋友圈
        if (num == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        req.transaction = "webpage";
        AppLifecyclesImpl.wx_api.sendReq(req);
    }

    /**
     * Removes the stored popup label texts and stops auto-play, so no timer tick reaches the
     * handler after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //初始化数据
        DataHelper.removeSF(this, "showHandNum");
        DataHelper.removeSF(this, "autoPlay");
        stopTimer();
    }

}
