/*
 * Turns a photo of a go board into a displayed, counted position. initData decodes the image at
 * the "path" extra into ARGB pixels and lets NativeLib.pic2Sgf recognise the stones. It wraps the
 * result in a 19x19 SGF record, replays that record locally onto a GoBoard view and sends the same
 * text to the presenter. The presenter's reply reaches paszView, which loads it into the board,
 * swaps the photo for the board and shows the counting text. Replay runs loadSGFTree, then last(),
 * which steps down first children through setNode and setLast, with capture handling removals;
 * updateComment then redraws markup for the final node.
 */
package com.example.goapplication.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.goapplication.NativeLib;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.BitmapUtil;
import com.example.goapplication.di.component.DaggerIdentifyPhotosComponent;
import com.example.goapplication.go.ChessManual;
import com.example.goapplication.go.DefaultBoardModel;
import com.example.goapplication.go.GoBoard;
import com.example.goapplication.go.GoException;
import com.example.goapplication.go.GoPoint;
import com.example.goapplication.go.Match;
import com.example.goapplication.go.sgf.Action;
import com.example.goapplication.go.sgf.Change;
import com.example.goapplication.go.sgf.Field;
import com.example.goapplication.go.sgf.ListElement;
import com.example.goapplication.go.sgf.Node;
import com.example.goapplication.go.sgf.Position;
import com.example.goapplication.go.sgf.SGFTree;
import com.example.goapplication.go.sgf.TreeNode;
import com.example.goapplication.mvp.contract.IdentifyPhotosContract;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.example.goapplication.mvp.presenter.IdentifyPhotosPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentifyPhotosActivity extends BaseActivity<IdentifyPhotosPresenter> implements IdentifyPhotosContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.photo_iv)
    ImageView mPhotoIv;
    @BindView(R.id.start_tv)
    TextView mStartTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.borad_rl)
    RelativeLayout mBoradRl;
    private Bitmap mNewBitmap;//重新生成的图片
    /**
     * Pixel size of mNewBitmap; mPixels holds mWidth*mHight ints row by row, the layout pic2Sgf
     * receives together with these two sizes.
     */
    private int mWidth;
    private int mHight;
    private int mPixels[];
    /**
     * Image location from the launching intent; a value starting with "content" is treated as a
     * content URI and resolved to a file path before decoding.
     */
    private String mPath;

    /**
     * Board model drawn by the GoBoard view; performPut, forcePut and forceRemove on it change
     * what the view shows, while P keeps the same stones as colour values 1, -1 and 0.
     */
    private DefaultBoardModel mBoardModel;
    private GoBoard mBoard;
    /**
     * Taken from the loaded SGF tree, not from the model's fixed 19; valid() and every scan loop
     * use it, so loadSGFTree must set it before any replay method runs.
     */
    private int size;//棋盘大小
    private String mContent;
    private boolean showlast;//标记是否显示最后一手棋

    /**
     * All game trees parsed from the SGF text; only element 0 is replayed.
     */
    private Vector<SGFTree> trees;
    private SGFTree tree;//树
    /**
     * Node being applied or shown; replay methods read its actions and last() moves it down to the
     * deepest first-child node.
     */
    private TreeNode treeNode;
    private int CurrentTree;//索引值  当前树
    private Match match;

    private Position P;//当前定式
    /**
     * Both grow by one per removed stone in captureGroup and emptyAction, Pb for black and Pw for
     * white, and nothing in this class resets them.
     */
    private int Pb, Pw;//统计当前数目，Pw白方，Pb黑方 使用的是当前定式的数目

    /**
     * lasti of -1 means no last move; setLast and loadSGFTree reset both to -1 before a move can
     * set them.
     */
    private int lasti = -1;//标记最后走棋位置
    private int lastj = 0;

    /**
     * Set from node.number() in setNode; setAction stores node.number()-1 as the move number on
     * the point.
     */
    private int number = 1;//棋盘当前的着子计数器
    /**
     * Result of the latest capture call: reset to 0 there, raised once per removed stone, and put
     * back to 0 when exactly one stone was taken but P.count at the played point is not 1.
     */
    int captured = 0;//最后一次提掉的子数目。
    int capturei, capturej;//最后提子位置。
    private String res = "未点目";
    private ChessManual mChessManual;
    private String strServer;
    private String temp = "";
    /**
     * The SGF record is sent to the presenter as a plain UTF-8 text body.
     */
    private final MediaType JSONTYPE
            = MediaType.parse("text/plain; charset=utf-8");
    /**
     * Loading dialog handed to the presenter with the request; touches outside it do not close it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter through
     * the generated members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentifyPhotosComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_photos;
    }

    @Override
    protected void initNetChange(int netType) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("拍照数子");
        // Only asks for storage read access when it is missing; the user's answer arrives later
        // through the system callback, not here.
        requestPermission();
        mPath = getIntent().getStringExtra("path");
        getIntent().getStringExtra("tag");
        // Content URIs are first mapped to a file path by BitmapUtil.getPath, plain paths are
        // decoded directly; both branches show the photo and hide the board until a result
        // arrives.
        if (mPath.startsWith("content")) {
            Glide.with(this).load(mPath).into(mPhotoIv);
            mPhotoIv.setVisibility(View.VISIBLE);
            mBoradRl.setVisibility(View.GONE);
            mNewBitmap = BitmapUtil.returnBitmap(BitmapFactory.decodeFile(BitmapUtil.getPath(this, Uri.parse(mPath))));
        } else {
            Glide.with(this).load(mPath).into(mPhotoIv);
            mPhotoIv.setVisibility(View.VISIBLE);
            mBoradRl.setVisibility(View.GONE);
            mNewBitmap = BitmapUtil.returnBitmap(BitmapFactory.decodeFile(mPath));
        }
        // Second-precision timestamp used as the name of the saved copy of the bitmap.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        mWidth = mNewBitmap.getWidth();
        mHight = mNewBitmap.getHeight();
        // getPixels with stride mWidth fills the array row by row, so pixel (x, y) sits at index
        // y*mWidth + x.
        mPixels = new int[mWidth * mHight];
        mNewBitmap.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHight);
        try {
            BitmapUtil.saveMyBitmap(this,mNewBitmap,mSimpleDateFormat.format(new Date()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Board geometry: a 1080-pixel-wide screen gives decorOffset 1080/20 = 54 (integer
        // division), offsets of 27, and a 1080x1080 board view centred in mBoradRl.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        mBoardModel = new DefaultBoardModel(19);
        int decorOffset = Math.round(metrics.widthPixels / 20);
        int offsetX = decorOffset / 2;
        int offsetY = decorOffset / 2;
        int decorX = decorOffset;
        int decorY = decorOffset;
        mBoard = new GoBoard(this, mBoardModel, offsetX, offsetY, decorX, decorY, density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(metrics.widthPixels, metrics.widthPixels);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBoard.setFocusable(true);
        mBoard.setClickable(true);
        mBoard.setFocusableInTouchMode(true);
        mBoradRl.addView(mBoard, layoutParams);
        // Native recognition receives the pixels and their size and returns SGF move text, or "-1"
        // when no board was found.
        String result = NativeLib.pic2Sgf(mPixels, mWidth, mHight);
        if ("-1".equals(result)) {
            Toast.makeText(this, "未识别到棋盘，请重新拍照!", Toast.LENGTH_LONG).show();
            mPhotoIv.setVisibility(View.VISIBLE);
            mBoradRl.setVisibility(View.GONE);
        } else {
            // The recognised text is wrapped into one complete SGF game of size 19 tagged with the
            // GB2312 charset, so SGFTree.load sees a full record.
            mContent = "(;CA[gb2312]SZ[19]AP[MultiGo:4.4.4]MULTIGOGM[1];";
            mContent += result;
            mContent += ")";
            // Local replay fills mBoardModel and P before the same text goes to the presenter; its
            // reply lands in paszView.
            getStringFromServer(mContent);
            mPresenter.pzszPresenter(RequestBody.create(JSONTYPE, mContent), mIos, getFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Back closes the screen; start only swaps the start button for the result text view.
     */
    @OnClick({R.id.back_iv, R.id.start_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.start_tv:
                mStartTv.setVisibility(View.GONE);
                mContentTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns true when a permission request was issued and false when read access was already
     * granted; request code 1.
     */
    private boolean requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return true;
        }
        return false;
    }

    /**
     * Walks down first children until a leaf, applying each node on the way, so the board ends at
     * the main line's final position; updateComment then runs once, for that node only.
     */
    private void last() {
        while (treeNode.hasChildren()) {
            goForward();
        }
        updateComment();
    }

    /**
     * Moves one node down the first variation; setNode must run before setLast, because setLast
     * reads the colour that setNode just placed on the point.
     */
    private void goForward() {
        if (!treeNode.hasChildren()) return;
        treeNode = treeNode.firstChild();
        setNode();//历史数据
        setLast();//执子
    }

    /**
     * Rebuilds markup for treeNode: first clears tree links, markers, letters and labels on every
     * point of P and the board model, then applies this node's markup actions, then links the
     * first move of each sibling variation.
     */
    private void updateComment() {
        ListElement e;
        Node node = treeNode.node();
        for (int i = 0; i < size; i++)
            for (int j = 0; j < size; j++) {
                if (P.tree(i, j) != null) {
                    P.tree(i, j, null);
                    mBoardModel.getPoint(i, j).setTreeNode(null);
                }
                if (P.marker(i, j) != 0) {
                    P.marker(i, j, 0);
                    mBoardModel.getPoint(i, j).setMark(-1);
                }
                if (P.letter(i, j) != 0) {
                    P.letter(i, j, 0);
                    mBoardModel.getPoint(i, j).setMark(-1);
                }
                if (P.haslabel(i, j)) {
                    P.clearlabel(i, j);
                    mBoardModel.getPoint(i, j).setLabel("");
                }
            }
        // L points are lettered in the order they appear, starting at 1; only valid points use up
        // a letter.
        int letter = 1;
        for (e = node.actions(); e != null; e = e.next()) {
            Action a = (Action) e.content();
            Log.d(TAG, "updateComment: " + a.type());
            if (a.type().equals("C")) {
                String comment = (String) a.arguments().content();
            } else if (a.type().equals("SQ") || a.type().equals("SL")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    if (valid(i, j)) {
                        P.marker(i, j, 2);
                        mBoardModel.getPoint(i, j).setMark(-3);
                    }
                }
            } else if (a.type().equals("MA") || a.type().equals("M") || a.type().equals("TW") || a.type().equals("TB")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    if (valid(i, j)) {
                        P.marker(i, j, 1);
                        mBoardModel.getPoint(i, j).setMark(-5);
                    }
                }
            } else if (a.type().equals("TR")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    if (valid(i, j)) {
                        P.marker(i, j, 3);
                        mBoardModel.getPoint(i, j).setMark(-2);
                    }
                }
            } else if (a.type().equals("CR")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    if (valid(i, j)) {
                        P.marker(i, j, 4);
                        mBoardModel.getPoint(i, j).setMark(-4);
                    }
                }
            } else if (a.type().equals("L")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    if (valid(i, j)) {
                        P.letter(i, j, letter);
                        mBoardModel.getPoint(i, j).setMark(letter);
                        letter++;
                    }
                }
            } else if (a.type().equals("LB")) {
                ListElement args = a.arguments();
                for (; args != null; args = args.next()) {
                    String s = (String) args.content();
                    int i = Field.i(s);
                    int j = Field.j(s);
                    // LB arguments look like "dd:A", two coordinate characters, a colon, then the
                    // label text from index 3; shorter or colon-less arguments are skipped.
                    if (valid(i, j) && s.length() >= 4 && s.charAt(2) == ':') {
                        P.setlabel(i, j, s.substring(3));
                        mBoardModel.getPoint(i, j).setLabel(s.substring(3));
                    }
                }
            }
        }
        // Siblings are reached through the list element of the parent's first child; at the root
        // the parent is null and no variation links are set.
        TreeNode parent = treeNode.parentPos();
        e = parent != null ? parent.firstChild().listElement() : null;
        for (; e != null; e = e.next()) {
            TreeNode var = (TreeNode) e.content();
            if (var != treeNode) {
                ListElement actions = var.node().actions();
                while (actions != null) {
                    Action a = (Action) actions.content();
                    // Only the first B or W action of each other variation is used, linking that
                    // point to the variation's TreeNode in P and in the model.
                    if (a.type().equals("W") || a.type().equals("B")) {
                        String s = (String) a.arguments().content();
                        int i = Field.i(s);
                        int j = Field.j(s);
                        if (valid(i, j)) {
                            P.tree(i, j, var);
                            mBoardModel.getPoint(i, j).setTreeNode(var);
                        }
                        break;
                    } else actions = actions.next();
                }
            }
        }
    }

    /**
     * Records the last valid B or W point of treeNode and sets the side to move to the opposite of
     * the stone there; a black stone gives P.color(i, j) = 1, so the turn becomes -1. Without a
     * valid move both coordinates stay -1.
     */
    private void setLast() {
        Node node = treeNode.node();
        ListElement e;
        lasti = -1;
        lastj = -1;//清除最后一手棋标记
        for (e = node.actions(); e != null; e = e.next()) {
            Action a = (Action) e.content();
            if (a.type().equals("B") || a.type().equals("W")) {
                String s = (String) a.arguments().content();
                int i = Field.i(s);
                int j = Field.j(s);
                if (valid(i, j)) {
                    lasti = i;
                    lastj = j;
                    P.color(-P.color(i, j));
                }
            }
        }
    }

    /**
     * Applies treeNode's setup and move actions to P and the board model. Earlier changes on the
     * node are cleared and its Pb/Pw restart at 0, so each call rebuilds the node's change list
     * from the current position. A node without actions only updates number.
     */
    private void setNode() {
        ListElement e;
        Action a;
        Node node = treeNode.node();
        number = node.number();
        for (e = node.actions(); e != null; e = e.next()) {
            a = (Action) e.content();
        }
        if ((e = node.actions()) == null) return;
        node.clearChanges();
        node.Pb = 0;
        node.Pw = 0;
        for (e = node.actions(); e != null; e = e.next()) {
            a = (Action) e.content();
            if (a.type().equals("B")) {
                setAction(node, a, 1);
            } else if (a.type().equals("W")) {
                setAction(node, a, -1);
            }
            // AB, AW and AE place or clear stones with no capture check; only B and W go through
            // setAction, which also handles captures.
            if (a.type().equals("AB")) {
                placeAction(node, a, 1);
            }
            if (a.type().equals("AW")) {
                placeAction(node, a, -1);
            } else if (a.type().equals("AE")) {
                emptyAction(node, a);
            }
        }
    }

    /**
     * Plays colour c at the action's first argument; an off-board coordinate is ignored. The old
     * colour and number are saved as a Change first, then the stone gets number node.number()-1,
     * is drawn, the turn passes to -c and captures are handled.
     */
    private void setAction(Node node, Action a, int c)// 1 is black, -1 is white
    {
        ListElement args = a.arguments();
        String name = (String) args.content();
        int i = Field.i(name);
        int j = Field.j(name);
        if (!valid(i, j)) return;
        node.addChange(new Change(i, j, P.color(i, j), P.number(i, j)));
        P.color(i, j, c);
        P.number(i, j, node.number() - 1);
        performPut(i, j, c, node.number() - 1);
        showlast = false;
        showlast = true;
        lasti = i;
        lastj = j;
        P.color(-c);//换边落子
        capture(i, j, node); //提子
    }

    /**
     * True only for 0 <= i, j < size; with size 19, (19, 3) and (-1, 0) are rejected.
     */
    private boolean valid(int i, int j) {
        if (i < 0 || i >= size) return false;
        if (j < 0 || j >= size) return false;
        return true;
    }

    /**
     * Parses the reader, takes the first tree, sizes P from it and replays to its end through
     * last(); the reader must yield at least one tree for elementAt(0) to succeed.
     */
    private void loadSGFTree(final BufferedReader reader) throws IOException {
        final long startmillis = System.currentTimeMillis();
        trees = SGFTree.load(reader);
        Log.e(TAG, "加载棋谱耗时:" + (System.currentTimeMillis() - startmillis));
        lasti = -1;
        lastj = -1;
        tree = trees.elementAt(0);
        CurrentTree = 0;
        size = tree.getSize();
        P = new Position(size);
        treeNode = tree.top();
        last();
    }


    /**
     * Setup stones: each valid point is saved as a Change and set to c with number -1, so no move
     * number is attached and no captures are checked.
     */
    private void placeAction(Node node, Action a, int c)// 1 is black, -1 is white
    {
        ListElement args = a.arguments();
        for (; args != null; args = args.next()) {
            String name = (String) args.content();
            int i = Field.i(name);
            int j = Field.j(name);
            if (!valid(i, j)) continue;
            node.addChange(new Change(i, j, P.color(i, j), P.number(i, j)));
            P.color(i, j, c);
            forcePut(i, j, c, -1);
        }
    }

    /**
     * Clears each valid point, counting a removed white stone into Pw and a black one into Pb,
     * both on the node and in the activity totals.
     */
    private void emptyAction(Node node, Action a) {
        ListElement args = a.arguments();
        for (; args != null; args = args.next()) {
            String name = (String) args.content();
            int i = Field.i(name);
            int j = Field.j(name);
            if (!valid(i, j)) continue;
            node.addChange(new Change(i, j, P.color(i, j), P.number(i, j)));
            if (P.color(i, j) < 0) {
                node.Pw++;
                Pw++;
            } else if (P.color(i, j) > 0) {
                node.Pb++;
                Pb++;
            }
            P.color(i, j, 0);
            forcePut(i, j, 0, -1);
        }
    }

    /**
     * Maps the SGF colour (1 black, -1 white, 0 empty) to model player 1, player 2 or a removal; a
     * GoException from the model is only logged.
     */
    private void performPut(int x, int y, int turn, int number) {
        GoPoint point = new GoPoint();
        if (turn == 1) {
            try {
                point.setPlayer(1);
                point.setNumber(number);
                mBoardModel.performPut(x, y, point);
            } catch (GoException e) {
                e.printStackTrace();
            }
        } else if (turn == -1) {
            try {
                point.setPlayer(2);
                point.setNumber(number);
                mBoardModel.performPut(x, y, point);
            } catch (GoException e) {
                e.printStackTrace();
            }
        } else if (turn == 0) {
            try {
                mBoardModel.performRemove(x, y);
            } catch (GoException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends each on-board neighbour of the played point to captureGroup with the opponent colour,
     * then the played stone's own group if it still stands, so removals on either side are
     * recorded on the node.
     */
    private void capture(int i, int j, Node node) { // color is the opponent of the player who put the stone
        int color = -P.color(i, j);
        captured = 0;
        if (i > 0)
            captureGroup(i - 1, j, color, node);
        if (j > 0)
            captureGroup(i, j - 1, color, node);
        if (i < size - 1)
            captureGroup(i + 1, j, color, node);
        if (j < size - 1)
            captureGroup(i, j + 1, color, node);
        // The own group is tested last, after any opponent stones have already been removed.
        if (P.color(i, j) == -color)
            captureGroup(i, j, -color, node);
        if (captured == 1 && P.count(i, j) != 1)
            captured = 0;
    }

    /**
     * Returns for a point of another colour or when markgrouptest(i, j, 0) returns true; otherwise
     * every point that test marked is saved as a Change, counted into Pb or Pw, removed and kept
     * as the latest capture point.
     */
    private void captureGroup(int i, int j, int color, Node node) {
        if (P.color(i, j) != color) return;
        if (P.markgrouptest(i, j, 0)) return;
        for (int k = 0; k < size; k++)
            for (int l = 0; l < size; l++) {
                // Relies on the marks markgrouptest left for this group; the full size-by-size
                // scan finds them.
                if (!P.marked(k, l)) continue;
                node.addChange(new Change(k, l, P.color(k, l), P.number(k, l)));
                if (P.color(k, l) > 0) {
                    Pb++;
                    node.Pb++;
                } else {
                    Pw++;
                    node.Pw++;
                }
                P.color(k, l, 0);
                forcePut(k, l, 0, -1);
                captured++;
                capturei = k;
                capturej = l;
            }
    }

    /**
     * Same colour mapping as performPut, but through the model's force methods and with no
     * exception handling.
     */
    private void forcePut(int x, int y, int turn, int number) {
        GoPoint point = new GoPoint();
        if (turn == 1) {
            point.setPlayer(1);
            point.setNumber(number);
            mBoardModel.forcePut(x, y, point);

        } else if (turn == -1) {
            point.setPlayer(2);
            point.setNumber(number);
            mBoardModel.forcePut(x, y, point);
        } else if (turn == 0) {
            mBoardModel.forceRemove(x, y);
        }
    }

    /**
     * Parses the given SGF text locally: the string's bytes in the platform default charset feed a
     * reader for loadSGFTree, and the reader is closed in finally even when parsing fails.
     */
    private void getStringFromServer(String requestStr) {//Sgf转换
        Log.d(TAG, "getStringFromServer: " + requestStr);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(requestStr.getBytes())));
            loadSGFTree(reader);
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
     * Presenter callback with the reply: stores the DianMu flag, loads the returned string into
     * the board, shows the board instead of the photo and displays GoBoard's counting text.
     */
    @Override
    public void paszView(PzszBean bean) {
        DataHelper.saveDianMu(IdentifyPhotosActivity.this, true);
        mBoard.setArray(bean.getRequestStr());
        mContentTv.setVisibility(View.VISIBLE);
        mStartTv.setVisibility(View.GONE);
        mPhotoIv.setVisibility(View.GONE);
        mBoradRl.setVisibility(View.VISIBLE);
        mBoard.postInvalidate();
        res = GoBoard.DianMuRessult();
        // The first and last characters of the result text are coloured black; the text must be
        // non-empty for these span ranges.
        SpannableString span = new SpannableString(res);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), res.length() - 1, res.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mContentTv.setText(span);
        // A false isErrorCode leads to a network error message, shown after the board has already
        // been updated.
        if (!bean.isErrorCode()) {
            ArmsUtils.makeText(IdentifyPhotosActivity.this, "网络传输异常,请重新拍摄!");
        }
    }
}
