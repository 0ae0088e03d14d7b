/*
 * Android view that draws a Go board from a DefaultBoardModel: the constructor registers it as the
 * model's listener, and every reported change asks for a redraw. Each onDraw reads the number,
 * count and coordinate switches from DataHelper, sizes the grid to the smaller free dimension,
 * then paints lines, star points, coordinates and, point by point, stones, text, mark shapes,
 * branch rings and count squares. The count result lives in a static array shared by every
 * GoBoard, set through setArray and summarised by DianMuRessult.
 */
package com.example.goapplication.go;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.example.goapplication.go.grid.GridModelListener;
import com.jess.arms.utils.DataHelper;

/**
 * 棋盘视图：画出棋盘、棋子、手数、坐标、标记、标签、分支提示，点目时画出每点的归属。
 * Model row i (the first SGF letter, the first index of the count array) runs left to right and
 * column j top to bottom, so a game shows as SGF means it. The lines sit decorX/decorY in from
 * the edges; the coordinates are drawn at offsetX/offsetY.
 */
public class GoBoard extends View implements GridModelListener {
    private static final int WOOD = 0xFFDCB35C;
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTUVWXYZ";
    /** Owner of each point from the last count: 0 none, 1 black, 2 white. */
    private static int[][] owners;
    private final DefaultBoardModel model;
    private final int offsetX, offsetY, decorX, decorY;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GoBoard(Context context, DefaultBoardModel model, int offsetX, int offsetY, int decorX, int decorY, float density) {
        super(context);
        this.model = model;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.decorX = decorX;
        this.decorY = decorY;
        this.density = density;
        model.setGridModelListener(this);
    }

    @Override
    public void gridDataChanged() {
        // postInvalidate lets the model change from any thread; the redraw runs later on the UI
        // thread.
        postInvalidate();
    }

    /** Keeps the owners shown while DataHelper's DianMu flag is on; null shows none. */
    public static void setArray(int[][] array) {
        // Only stores the reference; no redraw is requested here.
        owners = array;
    }

    /** The count of the last array given to setArray, worded as Board.ShowMeshes words it. */
    public static String DianMuRessult() {
        // Example: 40 black and 37 white points give "黑棋：40   白棋：37   黑胜：3"; equal counts,
        // including a null array (0 and 0), give "平局".
        int black = 0, white = 0;
        if (owners != null) for (int[] row : owners) for (int o : row) {
            if (o == 1) black++;
            else if (o == 2) white++;
        }
        int balance = black - white;
        if (balance == 0) return "平局";
        return "黑棋：" + black + "   白棋：" + white + (balance > 0 ? "   黑胜：" + balance : "   白胜：" + -balance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Context context = getContext();
        boolean showNumber = DataHelper.getShowNumber(context), dianMu = DataHelper.getDianMu(context);
        int n = model.getBoardSize();
        // Example: a 1000×1200 view with decorX = decorY = 20 and n = 19 gives cell = min(960,
        // 1160) / 18 ≈ 53.3, stone radius r ≈ 25.6 and mark half-size m ≈ 12.8.
        float cell = Math.min(getWidth() - 2f * decorX, getHeight() - 2f * decorY) / (n - 1), r = cell * 0.48f, m = r * 0.5f;
        canvas.drawColor(WOOD);
        // stroke sets a 1.5 × density width, so the thinner grid width must be set after calling
        // it.
        stroke(Color.BLACK).setStrokeWidth(density);
        for (int k = 0; k < n; k++) {
            canvas.drawLine(decorX, decorY + k * cell, decorX + (n - 1) * cell, decorY + k * cell, paint);
            canvas.drawLine(decorX + k * cell, decorY, decorX + k * cell, decorY + (n - 1) * cell, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell * 0.45f);
        fill(Color.BLACK);
        // Only on 19-line boards: si and sj take 3, 9 and 15, giving nine star points.
        if (n == 19) for (int si = 3; si < n; si += 6) for (int sj = 3; sj < n; sj += 6) {
            canvas.drawCircle(decorX + si * cell, decorY + sj * cell, 3 * density, paint);
        }
        if (DataHelper.getShowCoordinate(context)) for (int k = 0; k < n; k++) {
            // LETTERS has no I, so index 8 reads J; row labels count down from n at the top to 1
            // at the bottom.
            text(canvas, String.valueOf(LETTERS.charAt(k)), decorX + k * cell, offsetY);
            text(canvas, String.valueOf(n - k), offsetX, decorY + k * cell);
        }
        for (int i = 0; i < n; i++) for (int j = 0; j < n; j++) {
            GoPoint p = model.getPoint(i, j);
            float x = decorX + i * cell, y = decorY + j * cell;
            // ink contrasts with what lies under the text: white on black stones, black on white
            // stones and empty points.
            int player = p.getPlayer(), mark = p.getMark(), ink = player == 1 ? Color.WHITE : Color.BLACK;
            // Text precedence: a label, else a letter mark (mark 1 gives A, mark 26 wraps back to
            // A), else the move number, shown only when numbers are on, a stone is present, the
            // number is positive and the point has no mark.
            String text = !p.getLabel().isEmpty() ? p.getLabel() : mark > 0 ? String.valueOf(LETTERS.charAt((mark - 1) % LETTERS.length()))
                    : showNumber && player != 0 && p.getNumber() > 0 && mark == -1 ? String.valueOf(p.getNumber()) : null;
            // An empty point with text gets a wood-coloured disc so the grid lines do not run
            // through the text.
            if (player != 0 || text != null) canvas.drawCircle(x, y, r, fill(player == 1 ? Color.BLACK : player == 2 ? Color.WHITE : WOOD));
            // White stones also get a black outline over their white fill.
            if (player == 2) canvas.drawCircle(x, y, r, stroke(Color.BLACK));
            if (text != null) {
                fill(ink);
                text(canvas, text, x, y);
            }
            // Shape marks are sized by m, half the stone radius; the triangle's base sits 0.7 m
            // below the centre.
            if (mark == -2) {
                Path t = new Path();
                t.moveTo(x, y - m);
                t.lineTo(x - m, y + m * 0.7f);
                t.lineTo(x + m, y + m * 0.7f);
                t.close();
                canvas.drawPath(t, stroke(ink));
            } else if (mark == -3) {
                canvas.drawRect(x - m, y - m, x + m, y + m, stroke(ink));
            } else if (mark == -4) {
                canvas.drawCircle(x, y, m, stroke(ink));
            } else if (mark == -5) {
                canvas.drawLine(x - m, y - m, x + m, y + m, stroke(ink));
                // The second line reuses the paint that stroke(ink) just styled.
                canvas.drawLine(x - m, y + m, x + m, y - m, paint);
            }
            // A point holding a branch TreeNode gets a blue ring inside the stone radius.
            if (p.getTreeNode() != null) canvas.drawCircle(x, y, r * 0.6f, stroke(0xFF2060D0));
            // Owners show only while the DianMu flag is on and the array covers (i, j); a smaller
            // array leaves the remaining points unmarked.
            int owner = dianMu && owners != null && i < owners.length && j < owners[i].length ? owners[i][j] : 0;
            // No square where the owner matches the stone on the point, so squares appear on empty
            // points and on stones of the other colour.
            if (owner != 0 && owner != player) {
                float o = m * 0.6f;
                canvas.drawRect(x - o, y - o, x + o, y + o, fill(owner == 1 ? Color.BLACK : Color.WHITE));
                canvas.drawRect(x - o, y - o, x + o, y + o, stroke(Color.BLACK));
            }
        }
    }

    /**
     * fill and stroke restyle and return the one shared Paint, so each draw call must follow the
     * helper that styles it; onDraw relies on this order throughout.
     */
    private Paint fill(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    private Paint stroke(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);
        paint.setColor(color);
        return paint;
    }

    private void text(Canvas canvas, String s, float x, float y) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifts the baseline by half of ascent plus descent (ascent is negative) so the text is
        // centred vertically on y; horizontal centring comes from the CENTER alignment set in
        // onDraw.
        canvas.drawText(s, x, y - (fm.ascent + fm.descent) / 2, paint);
    }
}
