/*
 * Keeps a 19x19 Go position in one grid of shared Step objects, with black, white and empty lists
 * that hold those same objects, and rebuilds connected groups from them after every move.
 * NextOne(row, col) colours a point by move parity, regroups each colour into StepBlocks, removes
 * groups without liberties (the opponent's first, then the mover's own), records captures under
 * the move number, and refuses occupied, banned or one-stone self-capturing moves. LoadSGF turns a
 * move string into StepInfo triples and replays them along the same path. A separate estimate
 * scores influence into m_MeshWorths, splits the points into black and white lists, widens them
 * with FillMeshEmpty into the shared static m_board, and can regroup them for life-and-death
 * checks. The rest are geometry helpers: neighbour and square windows, cached point sets for edge
 * rings, star points and corners, and shape tests by offset length.
 */
package com.example.goapplication.go;

import android.util.Log;

import androidx.constraintlayout.solver.widgets.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Board {

  /**围棋算法关键词
   * // 目=地，气=棋子周围的空点，
   * // 劫、打劫：围棋术语，现名「乱劫」。棋规规定，双方不得使棋局形势落入同一个状态
   * // 真眼、假眼：被完全围死的目，活棋标志
   * // 目形：指在中级水平上灵活运用眼位的知识与技术*/
    public static int[][] m_board = new int[19][19];


    /**
     * Signed influence per point, rebuilt from zero on each UpdateMeshWorths call: above zero
     * counts the point for black, below zero for white, and exactly zero for neither.
     */
    int [][] m_MeshWorths = new int[19][19];

    /**
     * Points counted for black by the latest estimate. UpdateMeshWorths refills it from
     * m_MeshWorths, FillMeshEmpty appends to it, and UpdateMeshes_DeadLife can move whole blocks
     * between it and m_WhiteMeshes.
     */
    List<Pos> m_BlackMeshes = new ArrayList<Pos>();

    /**
     * White counterpart of m_BlackMeshes, filled and changed by the same methods.
     */
    List<Pos> m_WhiteMeshes = new ArrayList<Pos>();

    /**
     * Captured stones per move, keyed by m_StepCount at the moment of capture, which is the number
     * of the move that caused it. The stones kept here are CloneStep copies, so they keep colour
     * and move number after the board point is emptied.
     */
    Map<Integer, StepBlock> m_DeadBlocks = new HashMap<Integer, StepBlock>();

    //黑棋块集合
    List<StepBlock> m_BlackStepBlocks = new ArrayList<StepBlock>();

    //白棋块集合
    List<StepBlock> m_WhiteStepBlocks = new ArrayList<StepBlock>();

    //空棋块集合
    List<StepBlock> m_EmptyStepBlocks = new ArrayList<StepBlock>();

    /**
     * Moves parsed by InitStepInfos from the string LoadSGF builds; each entry holds row, column
     * and move number, with row -1 for a pass.
     */
    List<StepInfo> m_StepInfos = new ArrayList<StepInfo>();

    /**
     * Point of the last lone stone removed in the shape UpdateDeadBlocks checks for. NextOne
     * refuses a move there; the first move at any other point that reaches that check resets it to
     * (-1, -1).
     */
    Step m_BanOnce = new Step();

    StringBuilder m_StepString = new StringBuilder(2000);

    Rectangle[][] m_MeshRects = new Rectangle[19][19];

    /*PendingSpace: 待定空间*/

    String m_stringboard = "";

    List<Pos> m_PendingPoses = new ArrayList<Pos>();

    /**
     * Vital points found by UpdateMeshes_DeadLife for blocks judged dead; cleared at the start of
     * every call.
     */
    List<Pos> m_DeadLifeKeyPoses = new ArrayList<Pos>();

    /**
     * Connected groups of m_BlackMeshes, rebuilt by UpdateBlackMeshBlocks; UpdateMeshes_DeadLife
     * marks them dead and sets their key point.
     */
    List<PosBlock> m_BlackMeshBlocks = new ArrayList<PosBlock>();

    /**
     * Connected groups of m_WhiteMeshes, rebuilt by UpdateWhiteMeshBlocks.
     */
    List<PosBlock> m_WhiteMeshBlocks = new ArrayList<PosBlock>();

    Random m_Rand = new Random();

    /**
     * Sentinel for no point. Think, CompareEmpty and CheckBlackEmpty compare against it with ==
     * and !=, so only this very object counts as invalid; a fresh Pos(-1, -1, ...) would not
     * match.
     */
    protected final Pos m_InvalidPos = new Pos(-1, -1, -1, -1, StoneColor.Empty);

    protected List<Pos> AllPoses = new ArrayList<Pos>();

    List<Pos> m_ThinkPoses = new ArrayList<Pos>();

    /**
     * Cleared by OneEmpty on every call.
     */
    List<Pos> m_LevyPoses = new ArrayList<Pos>();

    List<Pos> m_BestPoses = new ArrayList<Pos>();

    /**
     * Buffer returned by getBlackPoses. Each call clears and refills this same list, so a caller
     * that kept an earlier result sees it change.
     */
    List<Pos> m_BlackPoses = new ArrayList<Pos>();

    /**
     * Buffer returned by getWhitePoses, reused on every call like m_BlackPoses.
     */
    List<Pos> m_WhitePoses = new ArrayList<Pos>();

    /**
     * Buffer returned by getEmptyPoses, cleared and refilled per call.
     */
    List<Pos> m_EmptyPoses = new ArrayList<Pos>();

    List<Pos> m_DeadPoses = new ArrayList<Pos>();

    List<PosBlock> m_EmptyPosBlocks = new ArrayList<PosBlock>();

    /**
     * Stone groups as PosBlocks with liberty counts, filled by BlackPosBlocks;
     * UpdateMeshes_DeadLife reads it in full mode, so it has to be refilled after the position
     * changes.
     */
    List<PosBlock> m_BlackPosBlocks = new ArrayList<PosBlock>();

    /**
     * White counterpart of m_BlackPosBlocks, filled by WhitePosBlocks.
     */
    List<PosBlock> m_WhitePosBlocks = new ArrayList<PosBlock>();

    /**
     * This and the point sets below stay null until their getter first builds them; after that the
     * getter hands back the same list object every time, so a change a caller makes to it
     * persists.
     */
    List<Pos> m_NineStars = null;

    List<Pos> m_LeftTopEyes = null;

    List<Pos> m_RightTopEyes = null;

    List<Pos> m_LeftBottomEyes = null;

    List<Pos> m_RightBottomEyes = null;

    List<Pos> m_AllEyes = null;

    List<Pos> m_ThreeThrees = null;

    List<Pos> m_StarFourHorn = null;

    List<Pos> m_GoldHorn = null;

    List<Pos> m_AreaLeftTop = null;

    List<Pos> m_AreaRightTop = null;

    List<Pos> m_AreaLeftBottom = null;

    List<Pos> m_AreaRightBottom = null;

    List<Pos> m_LineOneTwo = null;

    List<Pos> m_LineThreeFour = null;

    List<Pos> m_FourSharp = null;

    List<Pos> m_LineOne = null;

    List<Pos> m_LineTwo = null;

    List<Pos> m_LineThree = null;

    List<Pos> m_LineFour = null;

    List<Pos> m_LineFive = null;

    List<Pos> m_LineSix = null;

    List<Pos> m_LineSeven = null;

    List<Pos> m_LineEight = null;

    List<Pos> m_LineNine = null;

    List<Pos> m_LineCenter = null;

    int[][] blackWorth;
    int[][] whiteWorth;
    /**
     * Moves played so far, passes read by LoadSGF included. Its parity picks the colour in
     * DrawStep and its value keys m_DeadBlocks.
     */
    int m_StepCount = 0;
  /**
   * One Step per point, created once in Init and never replaced. The colour lists, the blocks and
   * LinkSteps all hold these same objects, so a point's state is changed in place rather than by
   * swapping objects.
   */
  Step[][] m_Steps = new  Step[19][19];

    /**
     * Last accepted move; null until the first one, and getCurrentPos dereferences it without a
     * check.
     */
    Step m_CurrentStep = null;

    /**
     * All 361 points in row-major order, filled once by Init.
     */
    List<Step> m_AllSteps = new ArrayList<Step>();

    /**
     * Black stones on the board in the order they were placed; NextOne appends and
     * UpdateDeadBlocks removes captured ones.
     */
    List<Step> m_BlackSteps = new ArrayList<Step>();

    /**
     * White stones on the board, kept the same way as m_BlackSteps.
     */
    List<Step> m_WhiteSteps = new ArrayList<Step>();

    /**
     * Empty points. Starts in row-major order from Init; played points are removed and captured
     * points appended at the end, so its order drifts away from board order.
     */
    List<Step> m_EmptySteps = new ArrayList<Step>();

    public Board(){
         // AllPoses already has a list from its declaration, so this only puts a fresh empty one
         // in its place.
         AllPoses=new ArrayList<Pos>() ;
         // Every other structure assumes m_Steps has no null entry, so the grid must be built
         // here.
         Init();
    }

    void Init()
    {
        // Row-major fill, (0,0), (0,1) ... (0,18), (1,0) and so on, each point going to both the
        // empty list and the full list.
        for (int row = 0; row < 19; row++)
            for (int col = 0; col < 19; col++)
            {
                m_Steps[row][col] = new Step();
                m_Steps[row][col].setRow (row);
                m_Steps[row][col].setCol  (col);
                m_EmptySteps.add(m_Steps[row][col]);
                m_AllSteps.add(m_Steps[row][col]);
            }
    }

    //更新数目
    //player=mesh worth para
    public void UpdateMeshWorths(Pos currentPos, boolean player, List<Pos> blackPoses, List<Pos> whitePoses) {
    for (int row = 0; row < 19; row++)
        for (int col = 0; col < 19; col++)
        {
            m_MeshWorths[row][col] = 0;

        }
    //Set current already stone
    for (Pos pos : blackPoses) { SetMeshWorth(pos, true); }
    // Black stones are stamped first, then white. A stone sets its own point outright, wiping
    // earlier sums there, but only adds to its neighbours, so later stones still shift it.
    // Example: a lone black stone gets 16; a white stone touching it then adds -4, leaving 12,
    // still black's.
    for (Pos pos : whitePoses) { SetMeshWorth(pos, false); }

    //Possible drop
    if (m_CurrentStep != null && getCurrentEffectEmptyPoses().contains(currentPos) && player)
    {
        // The trial stone counts only on an empty point. For black, the point must also lie in the
        // 11x11 window around the current move, so before the first move black has no trial stone.
        SetMeshWorth(currentPos, true);
    }
    else if (getEmptyPoses().contains(currentPos) && !player)
    {
        // White's trial stone needs only an empty point anywhere on the board, with no window
        // around the last move. With player true and the first test failing, this branch is
        // skipped too, so black then gets no trial stone.
        SetMeshWorth(currentPos, false);
    }
    // Both lists are rebuilt from scratch, so blocks moved by an earlier UpdateMeshes_DeadLife
    // call are lost here.
    m_BlackMeshes.clear();
    m_WhiteMeshes.clear();
    for (int row = 0; row < 19; row++)
        for (int col = 0; col < 19; col++)
        {
            // Only the sign matters: 1 and 16 both give black the point, while a point summing to
            // 0, for example one black touch (+4) and one white touch (-4), goes to neither list.
            if (m_MeshWorths[row][col] > 0)
            {
                // Only row and column come from the grid; move number, worth and colour are copied
                // from currentPos for every point, so those fields say nothing about the point
                // itself.
                m_BlackMeshes.add(new Pos(row, col, currentPos.getStepCount(), currentPos.getWorth(), currentPos.getStoneColor()));
            }
            else if (m_MeshWorths[row][col] < 0)
            {

                m_WhiteMeshes.add(new Pos(row, col, currentPos.getStepCount(), currentPos.getWorth(), currentPos.getStoneColor()));
            }

        }

    //Fill m_BlackMeshes empty
                FillMeshEmpty(1);
                }

    /*
现在更新数目对于评分还是基于密度来目标行动的，现在与以往的评分差异点在于变得更加的有相互引用性，
        为此，输入黑子接口来实时更新可能的数目状况；
        具体的则利用了密度算法，也就是说只针对己方棋子周围的体征点+-3个距离内来作为更新数目*/
    private void SetMeshWorth(Pos worthPos, boolean player) {
        int black = 16, white = -16, blackTouch = 4, whiteTouch = -4, blackInAir = 1, whiteInAir = -1;
        //棋子周围三格范围内
        if (player) { m_MeshWorths[worthPos.getRow()][worthPos.getCol()] = black; }
        else { m_MeshWorths[worthPos.getRow()][worthPos.getCol()] = white; }
        // RoundThreePoses clips the 7x7 square at the edge and includes the stone's own point,
        // which matches none of the shape tests below and so keeps the value just set.
        for (Pos pos : RoundThreePoses(worthPos))
        {
            // The tests are tried in this order, so a point takes either the touch weight or the
            // air weight, never both.
            if (IsTouch(pos, worthPos))
            {
                if (player)
                    m_MeshWorths[pos.getRow()][pos.getCol()] += blackTouch;
                else
                    m_MeshWorths[pos.getRow()][pos.getCol()] += whiteTouch;
            }
            else if (IsCusp(pos, worthPos) || IsJumpOne(pos, worthPos))
            {


                if (player)
                {
                    m_MeshWorths[pos.getRow()][pos.getCol()] += blackInAir;
                }
                else
                {
                    m_MeshWorths[pos.getRow()][pos.getCol()] += whiteInAir;

                }
                // A second-line point that got the air weight passes the same amount to a
                // first-line neighbour found through LinkPoses. The first match in LinkPoses order
                // is used (row above, column before, column after, row below); at (1,1) both (0,1)
                // and (1,0) lie on the first line, and (0,1) is taken.
                if (getLineTwo().contains(pos))
                {
                    // the first-line point next to a second-line point gets the same worth
                    Pos viaPos0 = intersect(LinkPoses(pos), getLineOne()).get(0);
                    if (player)
                    {
                        m_MeshWorths[viaPos0.getRow()][viaPos0.getCol()] += blackInAir;
                    }
                    else
                    {
                        m_MeshWorths[viaPos0.getRow()][viaPos0.getCol()] += whiteInAir;
                    }
                }
            }

        }
    }

    /*权重数目更新*/
    public int[][] FillMeshEmpty(int stepCount) {                                //can be called stepCount times.
        // Each pass claims empty points by majority of already claimed neighbours, so stepCount 2
        // lets claims spread one point further than 1.
        for (int index = 0; index < stepCount; index++)
        {
            // Snapshots per pass: a point claimed during this pass is not yet a neighbour for
            // others in the same pass, so the result does not depend on the order of the empty
            // points.
            ArrayList  tempBlackMeshes = new ArrayList(m_BlackMeshes);
            ArrayList tempWhiteMeshes = new ArrayList(m_WhiteMeshes);
            // Candidates are empty points not yet claimed by either side; removeAll matches them
            // by Pos equality against the claimed lists.
            List  tempEmptyPoses = new ArrayList(getEmptyPoses());
            tempEmptyPoses.removeAll(tempBlackMeshes);
            tempEmptyPoses.removeAll(tempWhiteMeshes);
            for (Pos pos : (List<Pos>) tempEmptyPoses)
            {
                // LinkPoses also returns the point itself, but it was filtered out of the claimed
                // snapshots, so it never counts as its own neighbour.
                List<Pos> linkposes = LinkPoses(pos);
                List<Pos> blackLinkPoses = intersect(linkposes, tempBlackMeshes);
                List<Pos> whiteLinkPoses = intersect(linkposes, tempWhiteMeshes);
                // A claim needs two or more claimed neighbours of one colour and none of the
                // other. Example: black claims on two sides plus a white claim on a third leave
                // the point unclaimed; black on two sides and nothing else makes it black's.
                if (blackLinkPoses.size() >= 2 && whiteLinkPoses.size() == 0) { m_BlackMeshes.add(pos); }
                else if (whiteLinkPoses.size() >= 2 && blackLinkPoses.size() == 0)
                {
                    m_WhiteMeshes.add(pos);
                }
            }
        }

         /*初始化m_board*/
    for (int i=0;i<m_board.length;i++){
        // m_board is square, so its length serves as the column bound too.
        for (int j=0;j<m_board.length;j++){
            m_board[i][j] = 0;
        }
    }
    // Codes on the board: 0 unclaimed, 1 black, 2 white. White is written last, so a point in both
    // lists reads 2.
    for  (Pos pos : m_BlackMeshes)
        {
            if (pos != null)
                m_board[pos.getRow()][pos.getCol()] =1;
        }

    for ( Pos pos : m_WhiteMeshes) {
        if (pos != null)
        m_board[pos.getRow()][pos.getCol()] =2;
    }
    for (int i=0;i<m_board.length;i++){
        for (int j=0;j<m_board.length;j++){
            // Writes all 361 values to the log on every call.
            Log.e("Constraints","m_board值是:"+m_board[i][j]);
        }
    }
    // m_board is static, so every Board instance fills and returns the same array, and the caller
    // gets the live array rather than a copy.
    return  m_board;
    }

         //新增数目 ；观看是否有包空的棋子
    public String ShowMeshes() {
        // Recomputes the estimate from the stones on the board with player true, so only black can
        // get a trial stone, and only through the window around the last move.
        UpdateMeshWorths(Helper.InvalidPos, true, getBlackPoses(), getWhitePoses());
        // Counts are list sizes. Example: 180 black points and 170 white give balance 10 and the
        // text 黑胜：10; 170 against 180 gives 白胜：10, the sign removed by 0 - balance.
        int balance = m_BlackMeshes.size() - m_WhiteMeshes.size();
        // Equal counts keep the draw text; nothing is added to either side as compensation.
        String result = "平局";
        if (balance > 0)
        {
            result = "黑棋：" + m_BlackMeshes.size() + "   白棋：" + m_WhiteMeshes.size() + "   黑胜：" + balance;
        }
        else if (balance < 0)
        {
            result = "黑棋：" + m_BlackMeshes.size() + "   白棋：" + m_WhiteMeshes.size() + "   白胜：" + (0 - balance);
        }

        return result;
    }

         /*
*死活判断，针对分好块的mesh进行的检验，逻辑性与认识模糊*/
    void UpdateMeshes_DeadLife(boolean full) {
         // Key points are cleared here and the mesh blocks are rebuilt right after from the
         // current mesh lists as new PosBlock objects, so each call judges the blocks afresh.
         m_DeadLifeKeyPoses.clear();

         //Update the BlackMeshes and BlackMeshBlocks.
         //Find the key points of BlackMeshes

         UpdateAllMeshBlocks();
         // These removal lists are declared outside the block loops and so accumulate: when a
         // later black block is examined, points gathered from every earlier block are removed
         // from it as well.
         List<Pos> kicksOffline = new ArrayList<Pos>();
         List<Pos> eatTogether = new ArrayList<Pos> ();
         List<Pos> meshKicksOffline = new ArrayList<Pos>();
         List<Pos> meshEatTogether = new ArrayList<Pos>();
         List<Pos> meshBlackKicksOffline = new ArrayList<Pos>();
         List<Pos> meshBlackEatTogether = new ArrayList<Pos>();
         List<Pos> meshWhiteKicksOffline = new ArrayList<Pos>();
         List<Pos> meshWhiteEatTogether = new ArrayList<Pos>();
        for (PosBlock Posblock : m_BlackMeshBlocks)
         {List<Pos> BlackMeshPoses = new ArrayList<Pos>(Posblock.getPoses());
             // Points holding black stones, and white-claimed points beside them, are removed from
             // the copy; the number of points left picks one of the shape cases below.
             for (Pos Blackpos : Posblock.getPoses())
             {
                 //判断与空的地方的连接状况
                 if (getBlackPoses().contains(Blackpos))
                 {
                     kicksOffline.add(Blackpos);
                     BlackMeshPoses.removeAll(kicksOffline);
                     List<Pos> BlackPoses = LinkPoses(Blackpos);
                     for (Pos pos : BlackPoses)
                     { if (m_WhiteMeshes.contains(pos))
                         {
                             eatTogether.add(pos);
                             BlackMeshPoses.removeAll(eatTogether); }}} }
//判断分成的块是否仍然可以续命
             if (BlackMeshPoses.size() == 6)
             {for (Pos meshpos: BlackMeshPoses)
                 {List<Pos>meshLinkPoses = LinkPoses(meshpos);
                     // LinkPoses includes the point itself, so a count of 5 means the point and
                     // all four neighbours lie in the space, a plus shape. Removing those five
                     // leaves one point, which marks the block dead only if it is diagonal to the
                     // plus's centre; the centre becomes the key point.
                     List<Pos>blackMeshPoses = intersect(meshLinkPoses,BlackMeshPoses);
                     if (blackMeshPoses.size() == 5)
                     { BlackMeshPoses.removeAll(meshLinkPoses);
                         Pos curePos = BlackMeshPoses.get(0);
                         if (IsCusp(curePos,meshpos))
                         { Posblock.setDead(true);
                             Posblock.setKeyPos(meshpos);
                             m_DeadLifeKeyPoses.add(meshpos);
                         }
                         // A block has one such centre, and the list walked here just lost points.
                         break;
            }}}
            else if (BlackMeshPoses.size() == 5)
            { for (Pos meshpos : BlackMeshPoses)
                { List<Pos> meshLinkPoses = LinkPoses(meshpos);
                    // Here a count of 4 means the point and three neighbours, a T. Removing the T
                    // leaves the fifth point; if it is diagonal to the T's centre, the block is
                    // dead with that centre as key. The loop stops at the first T either way.
                    List<Pos> blackMeshPoses = intersect(meshLinkPoses,BlackMeshPoses);
                    if (blackMeshPoses.size() == 4) //可二气求生
                    {   BlackMeshPoses.removeAll(meshLinkPoses);
                        Pos curePos = BlackMeshPoses.get(0);
                        if (IsCusp(curePos,meshpos)) //kick双活
                        {Posblock.setDead(true);
                            Posblock.setKeyPos(meshpos);
                            m_DeadLifeKeyPoses.add(meshpos);
                        }
                        break;
                }}}
            else if (BlackMeshPoses.size() == 4)
            {
                for (Pos meshpos: BlackMeshPoses)
                {
                    List<Pos> meshLinkPoses = LinkPoses(meshpos);
                    // With four open points, one whose own count is 4 is the centre of a T of four
                    // and marks the block dead as its key. A count of 3 only matters at one of the
                    // four board corners, where it means both of the corner's neighbours are open.
                    List<Pos> blackMeshPoses = intersect(meshLinkPoses,BlackMeshPoses);
                    if (blackMeshPoses.size() == 4) //心脏
                    {
                        Posblock.setDead(true);
                        Posblock.setKeyPos(meshpos);
                        m_DeadLifeKeyPoses.add(meshpos);
                    }
                    else if (blackMeshPoses.size() == 3)
                    //四角
                    if (meshpos.equals(new Pos(0, 0, -1, -1, StoneColor.Empty))
                            || meshpos.equals(new Pos(0, 18, -1, -1, StoneColor.Empty))
                            || meshpos.equals(new Pos(18, 0, -1, -1, StoneColor.Empty))
                            || meshpos.equals(new Pos(18, 18, -1, -1, StoneColor.Empty)))
                    { Posblock.setDead(true);
                        // At or before move 150 the corner case marks the block dead without a
                        // key. Later, each neighbour of the corner whose own count in the space is
                        // 3 is listed; if several qualify, all are listed and the last becomes the
                        // block's key. LinkPoses appends the corner's own Pos object last, so the
                        // == test skips exactly that entry.
                        if (getStepCount() > 150)
                        { for (Pos PosLink : meshLinkPoses)
                            { if (PosLink == meshpos)
                                { continue; }
                            List<Pos> linkPoses = LinkPoses(PosLink);
                            List<Pos> BlackMeshLinkPoses = intersect(linkPoses,BlackMeshPoses);
                            if (BlackMeshLinkPoses.size() == 3)
                            { Posblock.setKeyPos(PosLink);
                                m_DeadLifeKeyPoses.add(PosLink); } }} }}
                    }
                else if (BlackMeshPoses.size() == 3)
                { for (Pos meshpos : BlackMeshPoses)
                    { List<Pos> meshLinkPoses = LinkPoses(meshpos);
                        // With three open points, one touching both others, the middle of a
                        // straight three or the bend of an L, marks the block dead and becomes its
                        // key.
                        List<Pos> blackMeshPoses = intersect(meshLinkPoses,BlackMeshPoses);
                        if (blackMeshPoses.size() == 3)
                        { Posblock.setDead(true);
                            Posblock.setKeyPos(meshpos);
                            m_DeadLifeKeyPoses.add(meshpos); }
                    }
                }
                else if (BlackMeshPoses.size() == 2)
                {for (Pos meshpos : BlackMeshPoses)
                    { List<Pos> meshLinkPoses = LinkPoses(meshpos);
                        // Two open points side by side mark the block dead with no key point;
                        // fewer than two open points mark it dead outright.
                        List<Pos> blackMeshPoses = intersect(meshLinkPoses,BlackMeshPoses);
                        if (blackMeshPoses.size() == 2)
                        { Posblock.setDead(true); } }} else if (BlackMeshPoses.size() < 2) { Posblock.setDead(true); }
                    // In quick mode a dead black block flips to white at once, before the white
                    // loop runs, so the white checks read m_BlackMeshes without those points; the
                    // white blocks were built earlier and do not include them.
                    if (!full)
                    { if (Posblock.isDead())
                        { m_BlackMeshes.removeAll(Posblock.getPoses());
                            m_WhiteMeshes.addAll(Posblock.getPoses()); } }}
         //Update the WhiteMeshes and WhiteMeshBlocks.
         //Find the key points of WhiteMeshes

        for (PosBlock Posblock : m_WhiteMeshBlocks)
        {List<Pos> WhiteMeshPoses = new ArrayList<Pos>(Posblock.getPoses());
            // Same shape tests as for black, on the white blocks, with meshKicksOffline and
            // meshEatTogether likewise accumulating across all white blocks.
            for (Pos Whitepos : Posblock.getPoses())
            {if (getWhitePoses().contains(Whitepos))
            {meshKicksOffline.add(Whitepos);
                WhiteMeshPoses.removeAll(meshKicksOffline);
                List<Pos> viaPoses2 = LinkPoses(Whitepos);
                for (Pos pos : viaPoses2) {if (m_BlackMeshes.contains(pos)) {meshEatTogether.add(pos);
                    WhiteMeshPoses.removeAll(meshEatTogether);}
                }
            }
            }
            // Plus shape with one diagonal point left over, as in the black six-point case.
            if (WhiteMeshPoses.size() == 6)
            {for (Pos meshpos : WhiteMeshPoses)
            {List<Pos>meshLinkPoses = LinkPoses(meshpos);
                List<Pos>whiteMeshPoses = intersect(meshLinkPoses,WhiteMeshPoses);
                if (whiteMeshPoses.size() == 5)
                {WhiteMeshPoses.removeAll(meshLinkPoses);
                    Pos curePos = WhiteMeshPoses.get(0);
                    if (IsCusp(curePos,meshpos))
                    { Posblock.setDead(true);
                        Posblock.setKeyPos(meshpos);
                        m_DeadLifeKeyPoses.add(meshpos);
                    }
                    break;
                }}}
            else if (WhiteMeshPoses.size() == 5)
            { for (Pos meshpos : WhiteMeshPoses)
            { List<Pos> meshLinkPoses = LinkPoses(meshpos);
                List<Pos> whiteMeshPoses = intersect(meshLinkPoses,WhiteMeshPoses);
                if (whiteMeshPoses.size() == 4)//可二气求生
                { WhiteMeshPoses.removeAll(meshLinkPoses);
                    Pos curePos = WhiteMeshPoses.get(0);
                    if (IsCusp(curePos,meshpos))
                    {Posblock.setDead(true);
                        Posblock.setKeyPos(meshpos);
                        m_DeadLifeKeyPoses.add(meshpos); }
                    break;
                }}}
            else if (WhiteMeshPoses.size() == 4)
            { for (Pos meshpos : WhiteMeshPoses)
            { List<Pos> meshLinkPoses = LinkPoses(meshpos);
                List<Pos> WhiteMeshLinkPoses = intersect(meshLinkPoses,WhiteMeshPoses);
                if (WhiteMeshLinkPoses.size() == 4) //心脏
                { Posblock.setDead(true);
                    Posblock.setKeyPos(meshpos);
                    m_DeadLifeKeyPoses.add(meshpos);
                }
                else if (WhiteMeshLinkPoses.size() == 3)
                if (meshpos.equals(new Pos(0, 0, -1, -1, StoneColor.Empty))
                        || meshpos.equals(new Pos(0, 18, -1, -1, StoneColor.Empty))
                        || meshpos.equals(new Pos(18, 0, -1, -1, StoneColor.Empty))
                        || meshpos.equals(new Pos(18, 18, -1, -1, StoneColor.Empty)))
                {Posblock.setDead(true);
                    if (getStepCount() > 150)
                    { for (Pos PosLink : meshLinkPoses)
                        { if (PosLink == meshpos)
                            { continue; }
                        List<Pos> linkPoses = LinkPoses(PosLink);
                        List<Pos> linkWhiteMeshPoses = intersect(linkPoses,WhiteMeshPoses);
                        if (linkWhiteMeshPoses.size() == 3) // 四角活
                        { Posblock.setKeyPos(PosLink);
                            m_DeadLifeKeyPoses.add(PosLink); }
                        }
                    }
                } }}
            else if (WhiteMeshPoses.size() == 3)
            { for (Pos meshpos : WhiteMeshPoses) {List<Pos> meshLinkPoses = LinkPoses(meshpos);
                    List<Pos> WhiteMeshLinkPoses = intersect(meshLinkPoses,WhiteMeshPoses);
                    if (WhiteMeshLinkPoses.size() == 3) {
                        Posblock.setDead(true);
                        Posblock.setKeyPos(meshpos);
                        m_DeadLifeKeyPoses.add(meshpos); }}}
            else if (WhiteMeshPoses.size() == 2)
            {for (Pos meshpos : WhiteMeshPoses)
            {List<Pos> meshLinkPoses = LinkPoses(meshpos);
                List<Pos> WhiteMeshLinkPoses = intersect(meshLinkPoses,WhiteMeshPoses);
                if (WhiteMeshLinkPoses.size() == 2) {
                    Posblock.setDead(true);}}}
            else if (WhiteMeshPoses.size() < 2) { Posblock.setDead(true); }
                // Quick mode hands the points of a dead white block to black.
                if (!full) {if (Posblock.isDead()) { m_WhiteMeshes.removeAll(Posblock.getPoses()); m_BlackMeshes.addAll(Posblock.getPoses());
                    }
                }
            }

        //Interact
        if (full)
        {
            // Full mode skips the immediate flips and instead settles each dead black block
            // against every white block touching it, one point of the black block at a time.
            for (PosBlock BlackBlock : m_BlackMeshBlocks)
            {
                if (BlackBlock.isDead())
                {
                    for (Pos pos : BlackBlock.getPoses())
                    {
                        List<Pos> linkPoses = LinkPoses(pos);
                        for (PosBlock whiteBlock : m_WhiteMeshBlocks)
                        {
                            if (intersect(linkPoses, whiteBlock.getPoses()).size() > 0)
                            {
                                // When both blocks are dead, liberty counts are copied from stone
                                // groups: the black block takes the count of the group holding
                                // this point, the white block that of any white group sharing a
                                // point with it. These come from m_BlackPosBlocks and
                                // m_WhitePosBlocks, so BlackPosBlocks and WhitePosBlocks must have
                                // run on the current position first.
                                if (whiteBlock.isDead())
                                {
                                    for (PosBlock blackPosBlock : m_BlackPosBlocks)
                                    {
                                        if (blackPosBlock.getPoses().contains(pos)) //Assign the emptiness of Block to Pos.
                                        {
                                            BlackBlock.setEmptyCount(blackPosBlock.getEmptyCount());
                                        }
                                        for (PosBlock whitePosBlock : m_WhitePosBlocks)
                                        {
                                            if (intersect(whitePosBlock.getPoses(), whiteBlock.getPoses()).size() > 0)
                                            {
                                                whiteBlock.setEmptyCount(whitePosBlock.getEmptyCount());
                                            }
                                        }
                                    }
                                }
                                // The white block's points go to the side with more liberties:
                                // more on black's side gives them to black, more on white's
                                // returns them to white, and a tie leaves both lists as they are.
                                // This also runs when the white block is not dead, using whatever
                                // counts the two blocks already hold.
                                if (BlackBlock.getEmptyCount() > whiteBlock.getEmptyCount())
                                {
                                    m_WhiteMeshes.removeAll(whiteBlock.getPoses());
                                    m_BlackMeshes.addAll(whiteBlock.getPoses());
                                }
                                else if (BlackBlock.getEmptyCount() < whiteBlock.getEmptyCount())
                                {
                                    m_BlackMeshes.removeAll(whiteBlock.getPoses());
                                    m_WhiteMeshes.addAll(whiteBlock.getPoses());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Splits posGroup into orthogonally connected blocks appended to posBlocks. Each call grows
     * one block from the first remaining point, removes its points from posGroup and recurses on
     * the rest, so the list passed in ends up empty and the recursion is one level per block.
     */
    void UpdateMeshBlocks(List<Pos> posGroup, List<PosBlock> posBlocks)
    {
        // An empty group ends the recursion.
        if (posGroup.size() == 0) { return; }
        List<Pos> meshPoses = new ArrayList<Pos>();
        List<Pos> linkposes;
        for (Pos pos : posGroup)
        {
            // The first point seeds the block; since LinkPoses includes the point itself, the seed
            // always passes the intersect test that follows.
            if (meshPoses.size() == 0)
            {
                meshPoses.add(pos);
            }
            linkposes = LinkPoses(pos);
            // A point joins through any neighbour already in the block and then pulls in every
            // neighbour that belongs to the group. Example: for [(0,0), (5,5), (0,1)], (0,0) seeds
            // and adds (0,1); (5,5) touches neither and is left for the next call.
            if (intersect(meshPoses, linkposes).size() > 0)
            {
                for (Pos posLink : linkposes)
                {
                    if (posGroup.contains(posLink) && !meshPoses.contains(posLink))
                    {
                        meshPoses.add(posLink);
                    }
                }
            }
        }



    // Extra passes let a block grow along points listed before the point that links them, until a
    // pass adds nothing, so a winding chain is not split into several blocks.
    int cycleCount = -1;
        while (cycleCount != meshPoses.size())
        {
            cycleCount = meshPoses.size();
            for (Pos pos : posGroup)
            {
                linkposes = LinkPoses(pos);
                if (intersect(meshPoses, linkposes).size() > 0)
                {
                    for (Pos posLink : linkposes)
                    {
                        if (posGroup.contains(posLink) && !meshPoses.contains(posLink))
                        {
                            meshPoses.add(posLink);
                        }
                    }
                }
            }
        }

        PosBlock posBlock = new PosBlock();
        posBlock.setPoses(meshPoses);
         posBlocks.add(posBlock);
         // Removing the block's points shrinks the group toward the empty-list stop case.
         posGroup.removeAll(meshPoses);

        UpdateMeshBlocks(posGroup, posBlocks);
         }

    void UpdateBlackMeshBlocks()
    {
        m_BlackMeshBlocks.clear();
        // A copy of m_BlackMeshes is passed, since grouping empties the list it is given.
        UpdateMeshBlocks(new ArrayList<Pos>(m_BlackMeshes), m_BlackMeshBlocks);
    }

    void UpdateWhiteMeshBlocks()
    {
        m_WhiteMeshBlocks.clear();
        // A copy of m_WhiteMeshes is passed, since grouping empties the list it is given.
        UpdateMeshBlocks(new ArrayList<Pos>(m_WhiteMeshes), m_WhiteMeshBlocks);
    }

    void UpdateAllMeshBlocks()
    {
        UpdateBlackMeshBlocks();
        UpdateWhiteMeshBlocks();
    }

    /**
     * Returns the sentinel itself, so the identity test in Think skips this branch.
     */
    Pos TwoStar()
    {
        return m_InvalidPos;
    }

/**
 * Length of the row and column difference, cast to int, so any fractional part is dropped.
 */
int GetLength(Pos pos1,Pos pos2)
    {
        PosVector poVector=new PosVector(pos1.getRow()-pos2.getRow(),pos1.getCol()-pos2.getCol());
        return (int) poVector.Length();

    }

/**
 * With no move played the opening is fixed at (3,3); after that the choice runs through TwoStar,
 * then FindPoses and BestPos.
 */
public Pos Think()
    {
        int currentCount = getStepCount();
        if (currentCount == 0) { return new Pos(3, 3, -1, -1, StoneColor.Empty); }
        if (TwoStar() != m_InvalidPos) { return TwoStar(); }
        FindPoses();
        return BestPos();
    }

    /**
     * OneEmpty is tried first; only when it returns exactly m_InvalidPos is TwoEmpty tried,
     * filtered by CheckBlackEmpty. Any other object, even one at (-1,-1), counts as a found point.
     */
    Pos CompareEmpty()
    {
        Pos pos = m_InvalidPos;
        pos = OneEmpty();

        if (pos != m_InvalidPos)
        {
            return pos;
        }
        else
        {
            pos = CheckBlackEmpty(TwoEmpty());
            if (pos != m_InvalidPos)
            {
                return pos;
            }
            else
            {
                return pos;
            }
        }
    }

    /**
     * Keeps pos1 only if a black stone next to it, or on it since LinkPoses includes the point,
     * belongs to a group with more than two liberties. Example: neighbour counts 1 and 3 give a
     * maximum of 3, so pos1 comes back; counts 1 and 2, or no black neighbour so the maximum stays
     * Integer.MIN_VALUE, give the sentinel.
     */
    private Pos CheckBlackEmpty(Pos pos1)
    {

        int EmptyCount = Integer.MIN_VALUE;
        List<Pos> LinkPoses = LinkPoses(pos1);
         List<Pos> intersectBlack = intersect(LinkPoses, getBlackPoses());
         for (Pos pos : intersectBlack)
         {
             if (EmptyCount < GetStep(pos).getEmptyCount())
             {
                 EmptyCount = GetStep(pos).getEmptyCount();
             }
         }
         if (EmptyCount <= 2)
         {
             return m_InvalidPos;
         }
         else
             { return pos1; }

    }

    /**
     * Returns a new list of pos1's elements that equal some element of pos2, in pos1's order with
     * pos1's duplicates kept; neither input changes. Collections.copy needs a destination at least
     * as long as the source, hence the null-filled list. Example: intersect([a, b, c], [c, a])
     * gives [a, c].
     */
    public List<Pos> intersect( List<Pos> pos1, List<Pos> pos2){

        List<Pos> list1=new ArrayList<Pos>(Arrays.asList(new Pos[pos1.size()]));
        Collections.copy(list1,pos1);
        list1.retainAll(pos2);

        return list1;
    }
/**
 * Same as intersect, for Step lists, matched by Step equality.
 */
public List<Step> intersect_Step( List<Step> pos1, List<Step> pos2){

        List<Step> list1=new ArrayList<Step>(Arrays.asList(new Step[pos1.size()]));
        Collections.copy(list1,pos1);
        list1.retainAll(pos2);

        return list1;
    }
/**
 * Returns pos1 without anything in pos2, followed by all of pos2, so shared elements appear once
 * in pos2's position. Example: union([a, b], [b, c]) gives [a, b, c]; union([b, a], [b]) gives [a,
 * b].
 */
public List<Pos> union( List<Pos> pos1, List<Pos> pos2){

        List<Pos> list1=new ArrayList<Pos>(Arrays.asList(new Pos[pos1.size()]));
        Collections.copy(list1,pos1);
        list1.removeAll(pos2);
        list1.addAll(pos2);
        return list1;
    }
    /**
     * Refreshes liberty counts and clears m_LevyPoses before the search.
     */
    Pos OneEmpty()
    {
        UpdateEmptyCount();

        m_LevyPoses.clear();
        return null;
    }

    /**
     * Collects every distinct black Step that is part of, or orthogonally next to, a stone of the
     * block; a point reached from two stones is the same grid object, so the contains test drops
     * the repeat.
     */
    List<Step> GetLinkBlackSteps(StepBlock stepBlock)
    {
        List<Step> Steps = new ArrayList<Step>();
        for (Step step  : stepBlock.getSteps())
        {
            List<Step> steps= new ArrayList<Step>(Arrays.asList(new Step[stepBlock.getSteps().size()]));
            Collections.copy(steps,stepBlock.getSteps());
            steps = LinkSteps(step, StoneColor.Black);
            for (Step stepLink : steps)
            {
                if (!Steps.contains(stepLink)) { Steps.add(stepLink); }
            }
        }
        return Steps;
    }


    /**
     * White counterpart of GetLinkBlackSteps.
     */
    List<Step> GetLinkWhiteSteps(StepBlock stepBlock)
    {
        List<Step> Steps = new ArrayList<Step>();
        for (Step step : stepBlock.getSteps() )
        {
            List<Step> steps= new ArrayList<Step>(Arrays.asList(new Step[stepBlock.getSteps().size()]));
            Collections.copy(steps,stepBlock.getSteps());
            steps = LinkSteps(step, StoneColor.White);
            for (Step stepLink : steps)
            {
                if (!Steps.contains(stepLink)) { Steps.add(stepLink); }
            }
        }
        return Steps;
    }

    /**
     * Counts the block's liberties, the distinct empty points next to any of its stones, and
     * stores the count on the block and on each stone, which is where UpdateDeadBlocks reads a
     * single stone's liberties. Example: stones at (5,5) and (5,6) on an otherwise empty board
     * give 6, three empty neighbours each and none shared.
     */
    List<Step> GetLinkEmptySteps(StepBlock stepBlock)
{
    List<Step> Steps = new ArrayList<Step>();
    for (Step step : stepBlock.getSteps())
    {
        List<Step> steps= new ArrayList<Step>(Arrays.asList(new Step[stepBlock.getSteps().size()]));
        Collections.copy(steps,stepBlock.getSteps());
        steps = LinkSteps(step, StoneColor.Empty);
        for (Step stepLink : steps)
        {
            if (!Steps.contains(stepLink)) { Steps.add(stepLink); }
        }
    }
    stepBlock.setEmptyCount(Steps.size());
    for (Step stepTemp : stepBlock.getSteps()) { stepTemp.setEmptyCount(stepBlock.getEmptyCount()); }
    return Steps;

}
    /**
     * Given exactly two Steps, returns the position of the first stone in the block that has both
     * as empty neighbours; any other list size, or no such stone, gives m_InvalidPos.
     */
    private Pos GetPos(StepBlock stepBlock, List<Step> steps)
    {
        Pos viaPos = m_InvalidPos;
        if (steps.size() != 2) { return viaPos; }
        for (Step step : stepBlock.getSteps())
        {
            List<Step> linkSteps = LinkSteps(step, StoneColor.Empty);
            if (linkSteps.contains(steps.get(0)) && linkSteps.contains(steps.get(1)))
            {
                viaPos = GetPos(step);
                break;
            }
        }

        return viaPos;
    }

    public Pos getCurrentPos()
    {
        // Only row and column are copied; move number and colour are not.
        return new Pos(m_CurrentStep.getRow(), m_CurrentStep.getCol(), -1, -1, StoneColor.Empty);
    }

    List<Pos> getCurrentEffectEmptyPoses()
    {
        // The 11x11 square around the last move, offsets -5 to 5, clipped at the edge; at (0,0)
        // that leaves 36 points, of which only the empty ones are kept.
        List<Pos> aroundCurrentPoses = RoundFivePoses(getCurrentPos());
        List<Pos> empty = getEmptyPoses();
        return intersect(aroundCurrentPoses, empty);
    }

    List<Pos> getCurrentEffectBlackPoses()
    {
        List<Pos> aroundCurrentPoses = RoundFivePoses(getCurrentPos());
        List<Pos> black = getBlackPoses();
        return intersect(aroundCurrentPoses, black);
    }

    List<Pos> getCurrentEffectWhitePoses()
    {
        List<Pos> aroundCurrentPoses = RoundFivePoses(getCurrentPos());
        List<Pos> white = getWhitePoses();
        return intersect(aroundCurrentPoses, white);
    }

    List<Pos> getCurrentEffectAllPoses()
    {
        return RoundFivePoses(getCurrentPos());
    }

    public List<Pos> getBlackPoses()
    {
        // Rebuilt from m_BlackSteps on every call, with worth -1 on each entry.
        m_BlackPoses.clear();
        for (Step step : m_BlackSteps)  //从黑子中获取位置
        {
            m_BlackPoses.add(new Pos(step.getRow(), step.getCol(), step.getStepCount(), -1, step.getStoneColor()));
             for (int i=0;i<m_BlackPoses.size();i++){
                 int rowNumber = m_BlackPoses.size();
                 int colNumber = m_BlackPoses.size();
                 blackWorth = new int [rowNumber][colNumber];
            }
        }

        return m_BlackPoses;
    }

    public List<Pos> getWhitePoses()
    {
        // Rebuilt from m_WhiteSteps on every call.
        m_WhitePoses.clear();
        for (Step step : m_WhiteSteps)
        {
            m_WhitePoses.add(new Pos(step.getRow(), step.getCol(), step.getStepCount(), -1, step.getStoneColor()));
            for (int i=0; i< m_WhitePoses.size(); i++){
                int rowNumber = m_WhitePoses.get(i).getRow();
                int colNumber = m_WhitePoses.get(i).getCol();
                whiteWorth = new int[rowNumber][colNumber];
            }

        }
        return m_WhitePoses;
    }

    public List<Pos> getEmptyPoses()
    {
        // Rebuilt from m_EmptySteps in that list's order; a point emptied by capture carries move
        // number -1 from HideStep.
        m_EmptyPoses.clear();
        for (Step step : m_EmptySteps)
        {
            m_EmptyPoses.add(new Pos(step.getRow(), step.getCol(), step.getStepCount(), -1, step.getStoneColor()));
        }
        return m_EmptyPoses;
    }

    /**
     * Converts the current black groups into PosBlocks, each carrying the liberty count last
     * stored on its StepBlock, and keeps them in m_BlackPosBlocks for UpdateMeshes_DeadLife.
     */
    List<PosBlock> BlackPosBlocks()
    {
         m_BlackPosBlocks.clear();
        for (StepBlock stepBlock : m_BlackStepBlocks)
        {
            PosBlock posBlock = new PosBlock();
            for (Step step : stepBlock.getSteps())
            {
                posBlock.getPoses().add(new Pos(step.getRow(), step.getCol(), step.getStepCount(), -1, step.getStoneColor()));
                posBlock.setEmptyCount(stepBlock.getEmptyCount());
            }
            m_BlackPosBlocks.add(posBlock);
        }
        return m_BlackPosBlocks;
    }

    /**
     * White counterpart of BlackPosBlocks.
     */
    List<PosBlock> WhitePosBlocks()
    {
        m_WhitePosBlocks.clear();
        for (StepBlock stepBlock : m_WhiteStepBlocks)
        {
            PosBlock posBlock = new PosBlock();
            for (Step step : stepBlock.getSteps())
            {
                posBlock.getPoses().add(new Pos(step.getRow(), step.getCol(), step.getStepCount(), -1, step.getStoneColor()));
                posBlock.setEmptyCount(stepBlock.getEmptyCount());
            }
            m_WhitePosBlocks.add(posBlock);
        }
        return m_WhitePosBlocks;
    }

    List<PosBlock> EmptyPosBlocks()

    {
        return null;
    }

    /**
     * Orthogonal neighbours inside the board in the order row above, column before, column after,
     * row below, then the pos object itself; row == col or row == -col rejects the centre and
     * diagonals. Example: at (0,0) the result is [(0,1), (1,0), (0,0)]. Callers rely on the point
     * itself being included as the very same object.
     */
    List<Pos> LinkPoses(Pos pos)    //该接口用于获取旁边的棋子
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -1; row < 2; row++)
            for (int col = -1; col < 2; col++)
            {
                if (row == col || row == -col)
                    continue;
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add(new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        poses.add(pos);
        return poses;
    }

    /**
     * The 3x3 square around pos, pos included, clipped at the edge: 9 points in open board, 4 in a
     * corner.
     */
    List<Pos> RoundPoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -1; row < 2; row++)
            for (int col = -1; col < 2; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add(new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }

    /**
     * The 5x5 square around pos, clipped at the edge: up to 25 points.
     */
    List<Pos> RoundTwoPoses(Pos pos)
    {

        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -2; row < 3; row++)
            for (int col = -2; col < 3; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add(new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }
    /**
     * The 7x7 square around pos, pos included, clipped at the edge: 49 points in open board, 16 at
     * a corner.
     */
    List<Pos> RoundThreePoses(Pos pos)
    {

        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -3; row < 4; row++)
            for (int col = -3; col < 4; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add(new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }

    /**
     * The 9x9 square, up to 81 points.
     */
    List<Pos> RoundFourPoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -4; row < 5; row++)
            for (int col = -4; col < 5; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add( new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }

    /**
     * The 11x11 square, up to 121 points; the window the getCurrentEffect methods use.
     */
    List<Pos> RoundFivePoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -5; row < 6; row++)
            for (int col = -5; col < 6; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add( new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }
    /**
     * The 13x13 square, up to 169 points.
     */
    List<Pos> RoundSixPoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -6; row < 7; row++)
            for (int col = -6; col < 7; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add( new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }

    /**
     * The 15x15 square, up to 225 points.
     */
    List<Pos> RoundSevenPoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -7; row < 8; row++)
            for (int col = -7; col < 8; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add( new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }
    /**
     * The 17x17 square, up to 289 points.
     */
    List<Pos> RoundEightPoses(Pos pos)
    {
        List<Pos> poses = new ArrayList<Pos>();
        for (int row = -8; row < 9; row++)
            for (int col = -8; col < 9; col++)
            {
                if (Helper.InRange(pos.getRow() + row, pos.getCol() + col))
                    poses.add( new Pos(pos.getRow() + row, pos.getCol() + col, -1, -1, StoneColor.Empty));
            }
        return poses;
    }

    /**
     * Star points are (row, column) pairs built from 3, 9 and 15; this one, (3, 3), is also the
     * fixed opening in Think.
     */
    Pos getStarLeftTop()
    {
        return new Pos(3, 3, -1, -1, StoneColor.Empty);
    }

    Pos getStarTop()
    {
        return new Pos(9, 3, -1, -1, StoneColor.Empty);
    }

    Pos getStarRightTop()
    {
        return new Pos(15, 3, -1, -1, StoneColor.Empty);
    }

    Pos getStarLeft()
    {
        return new Pos(3, 9, -1, -1, StoneColor.Empty);
    }

    Pos getStarCenter()
    {
        return new Pos(9, 9, -1, -1, StoneColor.Empty);
    }

    Pos getStarRight()
    {
        return new Pos(15, 9, -1, -1, StoneColor.Empty);
    }

    Pos getStarLeftBottom()
    {
        return new Pos(3, 15, -1, -1, StoneColor.Empty);
    }

    Pos getStarBottom()
    {
        return new Pos(9, 15, -1, -1, StoneColor.Empty);
    }

    Pos getStarRightBottom()
    {
        return new Pos(15, 15, -1, -1, StoneColor.Empty);
    }

    /**
     * The nine points whose row and column are each 3, 9 or 15, built on first call and cached.
     */
    List<Pos> getNineStars()
    {
        List<Pos> poses;
        if (!(m_NineStars == null)) { return m_NineStars; }
        m_NineStars = new ArrayList<Pos>();
        poses = m_NineStars;
        poses.add(getStarLeftTop());
        poses.add(getStarTop());
        poses.add(getStarRightTop());
        poses.add(getStarLeft());
        poses.add(getStarCenter());
        poses.add(getStarRight());
        poses.add(getStarLeftBottom());
        poses.add(getStarBottom());
        poses.add(getStarRightBottom());
        return m_NineStars;
    }

    /**
     * The three-three points use rows and columns 2 and 16.
     */
    Pos getThree3LeftTop()
    {
        return new Pos(2, 2, -1, -1, StoneColor.Empty);
    }

    Pos getThree3RightTop()
    {
        return new Pos(2, 16, -1, -1, StoneColor.Empty);
    }

    Pos getThree3LeftBottom()
    {
        return new Pos(16, 2, -1, -1, StoneColor.Empty);
    }

    Pos getThree3RightBottom()
    {
        return new Pos(16, 16, -1, -1, StoneColor.Empty);
    }

    /**
     * LinkPoses gives the four neighbours of (3, 3) plus the point itself; remove then drops the
     * entry equal to a fresh (3, 3) Pos.
     */
    List<Pos> getLeftTopEyes()
    {
        List<Pos> poses;
        if (!(m_LeftTopEyes == null)) { return m_LeftTopEyes; }
        m_LeftTopEyes = LinkPoses(getStarLeftTop());
        poses = m_LeftTopEyes;
        poses.remove(getStarLeftTop());
        return m_LeftTopEyes;
    }

    List<Pos> getRightTopEyes()
    {
        List<Pos> poses;
        if (!(m_RightTopEyes == null)) { return m_RightTopEyes; }
        m_RightTopEyes = LinkPoses(getStarRightTop());
        poses = m_RightTopEyes;
        poses.remove(getStarRightTop());
        return m_RightTopEyes;
    }

    List<Pos> getLeftBottomEyes()
    {
        List<Pos> poses;
        if (!(m_LeftBottomEyes == null)) { return m_LeftBottomEyes; }
        m_LeftBottomEyes = LinkPoses(getStarLeftBottom());
        poses = m_LeftBottomEyes;
        poses.remove(getStarLeftBottom());
        return m_LeftBottomEyes;
    }

    List<Pos> getRightBottomEyes()
    {
        List<Pos> poses;
        if (!(m_RightBottomEyes == null)) { return m_RightBottomEyes; }
        m_RightBottomEyes = LinkPoses(getStarRightBottom());
        poses = m_RightBottomEyes;
        poses.remove(getStarRightBottom());
        return m_RightBottomEyes;
    }

    /**
     * Joins the four corner-star neighbour sets in order; union keeps one copy of anything they
     * share.
     */
    List<Pos> getAllEyes()
    {
        if (!(m_AllEyes == null)) { return m_AllEyes; }
        m_AllEyes = new ArrayList<Pos>();
        m_AllEyes = union(m_AllEyes, getLeftTopEyes());
        m_AllEyes = union(m_AllEyes, getRightTopEyes());
        m_AllEyes = union(m_AllEyes, getLeftBottomEyes());
        m_AllEyes = union(m_AllEyes, getRightBottomEyes());
        return m_AllEyes;

    }

    /**
     * The four points at rows and columns 2 and 16.
     */
    List<Pos> getThreeThrees()
    {
        List<Pos> poses;
        if (!(m_ThreeThrees == null)) { return m_ThreeThrees; }
        m_ThreeThrees = new ArrayList<Pos>();
        poses = m_ThreeThrees;
        poses.add(getThree3LeftTop());
        poses.add(getThree3RightTop());
        poses.add(getThree3LeftBottom());
        poses.add(getThree3RightBottom());
        return m_ThreeThrees;
    }

    /**
     * The four corner star points (3,3), (15,3), (3,15) and (15,15).
     */
    List<Pos> getStarFourHorn()
    {
        List<Pos> poses;
        if (!(m_StarFourHorn == null)) { return m_StarFourHorn; }
        m_StarFourHorn = new ArrayList<Pos>();
        poses = m_StarFourHorn;
        poses.add(getStarLeftTop());
        poses.add(getStarRightTop());
        poses.add(getStarLeftBottom());
        poses.add(getStarRightBottom());
        return m_StarFourHorn;
    }

    /**
     * Corner star points, then three-three points, then the eye points around the corner stars.
     */
    List<Pos> getGoldHorn()
    {
        if (!(m_GoldHorn == null)) { return m_GoldHorn; }
        m_GoldHorn = new ArrayList<Pos>();
        m_GoldHorn = union(m_GoldHorn, getStarFourHorn());
        m_GoldHorn = union(m_GoldHorn, getThreeThrees());
        m_GoldHorn = union(m_GoldHorn, getAllEyes());
        return m_GoldHorn;
    }

    /**
     * Rows 0 to 9 by columns 0 to 9, 100 points. The other three areas start at index 10, so they
     * hold 90, 90 and 81 points and together the four cover all 361 points once.
     */
    List<Pos> AreaLeftTop()
    {
        List<Pos> poses;
        if (!(m_AreaLeftTop == null)) { return m_AreaLeftTop; }
        m_AreaLeftTop = new ArrayList<Pos>();
        poses = m_AreaLeftTop;
        for (int row = 0; row < 10; row++)
        {
            for (int col = 0; col < 10; col++)
            {
                poses.add(new Pos(row, col, -1, -1, StoneColor.Empty));
            }
        }
        return m_AreaLeftTop;
    }

    List<Pos> getAreaRightTop()
    {
        List<Pos> poses;
        if (!(m_AreaRightTop == null)) { return m_AreaRightTop; }
        m_AreaRightTop = new ArrayList<Pos>();
        poses = m_AreaRightTop;
        for (int row = 0; row < 10; row++)
        {
            for (int col = 10; col < 19; col++)
            {
                poses.add(new Pos(row, col, -1, -1, StoneColor.Empty));
            }
        }
        return m_AreaRightTop;
    }

    List<Pos> getAreaLeftBottom()
    {
        List<Pos> poses;
        if (!(m_AreaLeftBottom == null)) { return m_AreaLeftBottom; }
        m_AreaLeftBottom = new ArrayList<Pos>();
        poses = m_AreaLeftBottom;
        for (int row = 10; row < 19; row++)
        {
            for (int col = 0; col < 10; col++)
            {
                poses.add(new Pos(row, col, -1, -1, StoneColor.Empty));
            }
        }
        return m_AreaLeftBottom;
    }

    List<Pos> getAreaRightBottom()
    {
        List<Pos> poses;
        if (!(m_AreaRightBottom == null)) { return m_AreaRightBottom; }
        m_AreaRightBottom = new ArrayList<Pos>();
        poses = m_AreaRightBottom;
        for (int row = 10; row < 19; row++)
        {
            for (int col = 10; col < 19; col++)
            {
                poses.add(new Pos(row, col, -1, -1, StoneColor.Empty));
            }
        }
        return m_AreaRightBottom;
    }

    /**
     * Rings one and two, 72 plus 64 points.
     */
    List<Pos> getLineOneTwo()
    {
        if (!(m_LineOneTwo == null)) { return m_LineOneTwo; }
        m_LineOneTwo = new ArrayList<Pos>();
        m_LineOneTwo = union(m_LineOneTwo, getLineOne());
        m_LineOneTwo = union(m_LineOneTwo, getLineTwo());
        return m_LineOneTwo;
    }

    /**
     * Rings three and four, 56 plus 48 points.
     */
    List<Pos> getLineThreeFour()
    {
        if (!(m_LineThreeFour == null)) { return m_LineThreeFour; }
        m_LineThreeFour = new ArrayList<Pos>();
        m_LineThreeFour = union(m_LineThreeFour, getLineThree());
        m_LineThreeFour = union(m_LineThreeFour, getLineFour());
        return m_LineThreeFour;
    }

    /**
     * The four board corners.
     */
    List<Pos> getFourSharp()
    {
        List<Pos> poses;
        if (!(m_FourSharp == null)) { return m_FourSharp; }
        m_FourSharp = new ArrayList<Pos>();
        poses = m_FourSharp;
        poses.add(new Pos(0, 0, -1, -1, StoneColor.Empty));
        poses.add(new Pos(0, 18, -1, -1, StoneColor.Empty));
        poses.add(new Pos(18, 0, -1, -1, StoneColor.Empty));
        poses.add(new Pos(18, 18, -1, -1, StoneColor.Empty));
        return m_FourSharp;
    }

    /**
     * The outermost ring, built once by GetLines.
     */
    List<Pos> getLineOne()
    {
        if (!(m_LineOne == null)) { return m_LineOne; }
        m_LineOne = GetLines(LineFlag.One);
        return m_LineOne;
    }

    List<Pos> getLineTwo()
    {
        if (!(m_LineTwo == null)) { return m_LineTwo; }
        m_LineTwo = GetLines(LineFlag.Two);
        return m_LineTwo;
    }

    List<Pos> getLineThree()
    {
        if (!(m_LineThree == null)) { return m_LineThree; }
        m_LineThree = GetLines(LineFlag.Three);
        return m_LineThree;
    }

    List<Pos> getLineFour()
    {
        if (!(m_LineFour == null)) { return m_LineFour; }
        m_LineFour = GetLines(LineFlag.Four);
        return m_LineFour;
    }

    List<Pos> getLineFive()
    {
        if (!(m_LineFive == null)) { return m_LineFive; }
        m_LineFive = GetLines(LineFlag.Five);
        return m_LineFive;
    }

    List<Pos> getLineSix()
    {
        if (!(m_LineSix == null)) { return m_LineSix; }
        m_LineSix = GetLines(LineFlag.Six);
        return m_LineSix;
    }

    List<Pos> getLineSeven()
    {
        if (!(m_LineSeven == null)) { return m_LineSeven; }
        m_LineSeven = GetLines(LineFlag.Seven);
        return m_LineSeven;
    }

    List<Pos> getLineEight()
    {
        if (!(m_LineEight == null)) { return m_LineEight; }
        m_LineEight = GetLines(LineFlag.Eight);
        return m_LineEight;
    }

    List<Pos> getLineNine()
    {
        if (!(m_LineNine == null)) { return m_LineNine; }
        m_LineNine = GetLines(LineFlag.Nine);
        return m_LineNine;
    }

    /**
     * Rings three to six from the edge, plus (9, 9), which lies on no ring since ring nine only
     * circles it.
     */
    List<Pos> getLineCenter()
    {
        if (!(m_LineCenter == null)) { return m_LineCenter; }
        m_LineCenter = new ArrayList<Pos>();
        m_LineCenter = union(m_LineCenter, getLineThree());
        m_LineCenter = union(m_LineCenter, getLineFour());
        m_LineCenter = union(m_LineCenter, getLineFive());
        m_LineCenter = union(m_LineCenter, getLineSix());
        if (!m_LineCenter.contains(getStarCenter()))
        {
            m_LineCenter.add(getStarCenter());
        }

        return m_LineCenter;
    }

    /**
     * Builds the ring at distance d from the edge, d being the flag's start value and length 19 -
     * 2d. Each index adds a point in column d and in column 18 - d; interior indexes also add one
     * in row d and row 18 - d, and skipping the end indexes keeps corners from doubling. A ring
     * has 4 * length - 4 points: 72 for One, 8 for Nine.
     */
    List<Pos> GetLines(LineFlag lineFlag)
    {
        List<Pos> pos = new ArrayList<Pos>();
        int startRow = 0;
        int startCol = 0;
        int length = 0;
        switch (lineFlag)
        {
            case Nine:
                {
                    startRow = 8;
                    startCol = 8;
                    length = 3;
                }

                break;
            case Eight:
                {
                    startRow = 7;
                    startCol = 7;
                    length = 5;
                }

                break;
            case Seven:
                {
                    startRow = 6;
                    startCol = 6;
                    length = 7;
                }

                break;
            case Six:
                {
                    startRow = 5;
                    startCol = 5;
                    length = 9;
                }

                break;
            case Five:
                {
                    startRow = 4;
                    startCol = 4;
                    length = 11;
                }

                break;
            case Four:
                {
                    startRow = 3;
                    startCol = 3;
                    length = 13;
                }

                break;
            case Three:
                {
                    startRow = 2;
                    startCol = 2;
                    length = 15;
                }

                break;
            case Two:
                {
                    startRow = 1;
                    startCol = 1;
                    length = 17;
                }

                break;
            case One:
                {
                    startRow = 0;
                    startCol = 0;
                    length = 19;
                }

                break;
            // An unknown flag prints a stack trace and sets length to -1, so the loop adds nothing
            // and an empty list comes back.
            default:
                try
                {
                    throw new  Exception("LineFlag does not exist.");
                }
                catch (Exception e) {
                    e.printStackTrace();
                    startRow = -1;
                    startCol = -1;
                    length = -1;
                }
                break;
        }

        for (int index = 0; index < length; index++)
        {
            pos.add(new Pos(startRow + index, startCol, -1, -1, StoneColor.Empty));
            pos.add(new Pos(startRow + index, 18 - startCol, -1, -1, StoneColor.Empty));
            if (index == 0 || index == length - 1)
            {
                continue;
            }

            pos.add(new Pos(startRow, startRow + index, -1, -1, StoneColor.Empty));
            pos.add(new Pos(18 - startRow, startRow + index, -1, -1, StoneColor.Empty));
        }

        return pos;
    }

    /**
     * Only the Length of the difference vector is compared with that of (1, 2), not the offsets
     * themselves.
     */
    boolean IsFlyOne(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(1,2).Length();
    }

    boolean IsFlyTwo(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(1,3).Length();
    }

    /**
     * General form of IsFlyOne: XThFly 1 compares with (1, 2), 2 with (1, 3).
     */
    boolean IsFlyX(Pos pos1, Pos pos2, int XThFly)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(1,XThFly+1).Length();
    }

    /**
     * Same Length as (0, 2); SetMeshWorth gives such points the air weight.
     */
    boolean IsJumpOne(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(0,2).Length();
    }

    boolean IsJumpTwo(Pos pos1, Pos pos2)
    {
       return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
               Length()==new PosVector(0,3).Length();
    }

    /**
     * General form of IsJumpOne: XThJump 1 compares with (0, 2).
     */
    boolean IsJumpX(Pos pos1, Pos pos2, int XThJump)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(0,XThJump+1).Length();
    }

    boolean IsElephantOne(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(2,2).Length();
    }

    boolean IsElephantTwo(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(3,3).Length();
    }

    /**
     * General form of IsElephantOne: XThElephant 1 compares with (2, 2).
     */
    boolean IsElephantX(Pos pos1, Pos pos2, int XThElephant)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(XThElephant+1,XThElephant+1).Length();
    }

    /**
     * Same Length as (1, 1); UpdateMeshes_DeadLife uses it on the point left over beside a plus or
     * T shape.
     */
    boolean IsCusp(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
                Length()==new PosVector(1,1).Length();
    }

    /**
     * Same Length as (0, 1), the orthogonal-neighbour test SetMeshWorth applies first.
     */
    boolean IsTouch(Pos pos1, Pos pos2)
    {
        return new PosVector(pos1.getRow() - pos2.getRow(), pos1.getCol() - pos2.getCol()).
               Length()==new PosVector(0,1).Length();
    }

    public int getStepCount() {
        return m_StepCount;
    }

    /**
     * Sets the count directly; the private NextOne uses it to step past a pass without placing a
     * stone.
     */
    public void setStepCount(int stepCount) {
        m_StepCount = stepCount;
    }

    /**
     * Plays the next move at row, col and returns whether it stands. The colour is not a
     * parameter: DrawStep takes it from the move count, so a refused move leaves the same colour to
     * play.
     */
    public boolean NextOne(int row,int col)
    {
        // An occupied point is refused before anything changes.
        if(m_Steps[row][col].getStoneColor()!=StoneColor.Empty){
            return false;
        }

     /*如果刚刚下了一手禁手那么直接返回不进行之后的处理*/
        if(m_BanOnce.getRow()==row&&m_BanOnce.getCol()==col){
            return false;
        }
        // The ban is cleared as soon as a move at any other point gets this far.
        m_BanOnce.setRow(-1);
        m_BanOnce.setCol(-1);



        // DrawStep colours the point from the move count, so the colour list below is picked by
        // reading the colour back.
        DrawStep(row,col);
        boolean isBlack = false;
        if(this.m_Steps[row][col].getStoneColor()==StoneColor.Black){
            this.m_BlackSteps.add(this.m_Steps[row][col]);
            isBlack = true;
        }else
        {
            m_WhiteSteps.add(m_Steps[row][col]);
        }
        // The Step must move from the empty list to a colour list before regrouping, since
        // UpdateStepBlocks works from those lists.
        m_EmptySteps.remove(m_Steps[row][col]);
        // All groups are rebuilt from scratch after each move.
        UpdateAllStepBlocks();
         if (isBlack)
         {
            // Opponent groups are checked first, and the mover's own only if none was captured, so
            // a move that fills its own last liberty while taking an opponent group's last liberty
            // captures instead of dying.
            if (!UpdateDeadBlocks(m_WhiteStepBlocks))
            {
                UpdateDeadBlocks(m_BlackStepBlocks);
            }


         }
    else
         {
            if (!UpdateDeadBlocks(m_BlackStepBlocks))
            {
                UpdateDeadBlocks(m_WhiteStepBlocks);
                }
         }
         // The count rises before the self-capture test, so this move's captures, stored under the
         // old count, are read back at m_StepCount - 1.
         m_StepCount++;
         StoneColor stoneColor = isBlack?StoneColor.Black:StoneColor.White;
         //禁
         boolean isBan = m_DeadBlocks.containsKey(m_StepCount-1)
                 &&m_DeadBlocks.get(m_StepCount-1).getSteps().size() ==1
                 &&m_DeadBlocks.get(m_StepCount-1).getSteps().get(0).getStoneColor()==stoneColor;
         // A move whose only captured stone is a single stone of its own colour is a one-stone
         // self-capture. Its record is dropped, BackOne is called and the move count goes back, so
         // the same colour plays next. Larger self-captures are kept.
         if(isBan){
            m_DeadBlocks.remove(m_StepCount - 1);
            BackOne();
            m_StepCount--;


            return  false;
        }
        // Only accepted moves become the current move used by the getCurrentEffect methods.
        m_CurrentStep=m_Steps[row][col];
        return true;
    }

    void UpdateAllStepBlocks()
    {
        // Empty, black and white groups are rebuilt in turn, each from its own list.
        UpdateEmptyStepBlocks();
        UpdateBlackStepBlocks();
        UpdateWhiteStepBlocks();
    }

    void UpdateEmptyStepBlocks()
    {
        m_EmptyStepBlocks.clear();
        UpdateStepBlocks(m_EmptySteps, m_EmptyStepBlocks);
    }

    void UpdateBlackStepBlocks()
    {
        m_BlackStepBlocks.clear();
        UpdateStepBlocks(m_BlackSteps, m_BlackStepBlocks);
    }

    void UpdateWhiteStepBlocks()
    {
        m_WhiteStepBlocks.clear();
        UpdateStepBlocks(m_WhiteSteps, m_WhiteStepBlocks);
    }

    /**
     * Same grouping as UpdateMeshBlocks, but on shared Step objects joined through LinkSteps by
     * the step's own colour. The input is copied first, so the caller's colour list stays intact
     * while the copy is emptied by the recursion.
     */
    private void UpdateStepBlocks(List<Step> steps, List<StepBlock> stepBlocks)
    {
        List<Step> temSteps = new ArrayList<Step> ();

        for (Step step : steps)
        {
            temSteps.add(step);
        }
        if (temSteps.size() == 0) { return; }
        List<Step> mSteps = new ArrayList<Step>();
        List<Step> linkSteps;
        for (Step step : temSteps)
        {
            if (mSteps.size() == 0)
            {
                mSteps.add(step);

            }

            // Steps from one colour list share a colour, so this keeps the same-coloured
            // neighbours plus the step itself.
            linkSteps = LinkSteps(step, step.getStoneColor());
            if (intersect_Step(mSteps, linkSteps).size() != 0)
            {
                for (Step linkstep : linkSteps)
                {
                    if (mSteps.contains(linkstep)) { continue; }
                    mSteps.add(linkstep);
                }
            }


        }

        // More passes let the group grow through steps listed before the step that links them,
        // until a pass adds nothing, so however winding a chain is it stays one block.
        int countMax = -1;
        while (countMax != mSteps.size())
        {
            countMax = mSteps.size();
            for (Step step : temSteps)
            {
                linkSteps = LinkSteps(step, step.getStoneColor());

                if (intersect_Step(mSteps, linkSteps).size() != 0)
                {
                    for (Step linkstep : linkSteps)
                    {
                        if (mSteps.contains(linkstep)) { continue; }
                        mSteps.add(linkstep);
                    }
                }
            }
        }

        if (mSteps.size() == 0) { return; }
        StepBlock mStepBlock = new StepBlock();
        mStepBlock.setSteps(mSteps);
        mStepBlock.UpdateBlockId();
        stepBlocks.add(mStepBlock);
        temSteps.removeAll(mSteps);
        // Recurses on the Steps not yet grouped; each level adds one block.
        UpdateStepBlocks(temSteps, stepBlocks);
    }

    /**
     * Removes every group in stepBlocks that has no liberties and returns whether any was removed;
     * the loop runs over a copy because dead groups are taken out of stepBlocks along the way.
     */
    boolean UpdateDeadBlocks(List<StepBlock> stepBlocks)
    {
        boolean result = false;
        List<StepBlock> temBlocks = new ArrayList<StepBlock>();
        for (StepBlock block : stepBlocks)
        {
            temBlocks.add(block);
        }
        for (StepBlock stepBlock  : temBlocks)
        {

            // This also stores the count on each stone, which the neighbour test below reads from
            // the Step itself.
            List<Step> steps = GetLinkEmptySteps(stepBlock);
            stepBlock.setEmptyCount(steps.size());
            if (steps.size() == 0)
            {
                // A lone stone dying sets the ban unless some neighbouring stone of the other
                // colour has no stored liberties and touches a stone of its own colour. Example:
                // white takes a single black stone with a single white stone, the other white
                // neighbours having liberties stored; no neighbour qualifies, so black cannot
                // retake at that point at once.
                if (stepBlock.getSteps().size() == 1)
                {
                    Step tempStep = stepBlock.getSteps().get(0);
                    boolean ban = true;
                    List<Step> linkSteps = LinkSteps(tempStep, tempStep.getStoneColor() == StoneColor.Black ? StoneColor.White : StoneColor.Black);
                    for (Step step : linkSteps)
                    {
                        if (step.getEmptyCount() == 0 && LinkSteps(step, step.getStoneColor()).size() > 1) { ban = false; }
                    }
                    if (ban == true)
                    {
                        m_BanOnce.setRow(stepBlock.getSteps().get(0).getRow());
                        m_BanOnce.setCol(stepBlock.getSteps().get(0).getCol());
                        m_BanOnce.setStepCount(stepBlock.getSteps().get(0).getStepCount());
                    }
                }
                // The record holds clones, because HideStep empties the live Step at this point
                // and it can be played again later.
                StepBlock deadBlock = new StepBlock();
                for (Step step : stepBlock.getSteps())
                {
                    Step tempStep = CloneStep(step);
                    deadBlock.getSteps().add(tempStep);
                    // Each dead stone leaves its colour list and is appended to the empty list.
                    if (step.getStoneColor() == StoneColor.Black) { m_BlackSteps.remove(step); }
                    else if (step.getStoneColor() == StoneColor.White) { m_WhiteSteps.remove(step); }
                    m_EmptySteps.add(step);
                    HideStep(step);
                }
                // Captures from the same move merge into one record, so a move taking two groups
                // leaves a single entry under its move number.
                if (m_DeadBlocks.containsKey(m_StepCount))
                {
                    for (Step step : deadBlock.getSteps())
                    {
                        if (!m_DeadBlocks.get(m_StepCount).getSteps().contains(step))
                        {
                            m_DeadBlocks.get(m_StepCount).getSteps().add(step);
                        }
                    }
                }
                else
                {
                    m_DeadBlocks.put(m_StepCount, deadBlock);
                }
                // Removing from the list passed in keeps the caller's block list free of the
                // captured group.
                stepBlocks.remove(stepBlock);
                result = true;
            }
        }

        return result;
    }

    /**
     * Copies row, column, block id, move number, dead move number and colour; the liberty count is
     * not copied.
     */
    Step CloneStep(Step step)
    {
        Step tempStep = new Step();
        tempStep.setRow(step.getRow());
        tempStep.setCol(step.getCol());
        tempStep.setBlockId(step.getBlockId());
        tempStep.setStepCount(step.getStepCount());
        tempStep.setDeadStepCount(step.getDeadStepCount());
        tempStep.setStoneColor(step.getStoneColor());
        return tempStep;
    }

    /**
     * Orthogonal neighbours taken from m_Steps, so the live shared objects, in LinkPoses order,
     * then the step itself; all not of stoneColor are dropped, while StoneColor.All keeps them
     * all. Example: a black stone with two empty neighbours, asked for Empty, gives those two and
     * drops itself.
     */
    List<Step> LinkSteps(Step step, StoneColor stoneColor)
    {
        List<Step> list = new ArrayList<Step>();
        for (int row = -1; row < 2; row++)
        {
            for (int col = -1; col < 2; col++)
            {
                if (row == col  || row == -col) { continue; }
                if (Helper.InRange(step.getRow() + row, step.getCol() + col))
                {
                    list.add(m_Steps[step.getRow() + row][step.getCol() + col]);
                }
            }
        }
        list.add(step);
        if (stoneColor == StoneColor.All) { return list; }
        List<Step> externalSteps = new ArrayList<Step>();
        for (Step tmpstep : list)
        {
            if (tmpstep.getStoneColor() != stoneColor)
            {
                externalSteps.add(tmpstep);
            }
        }
        list.removeAll(externalSteps);
        return list;
    }

    /**
     * The live Steps of the 3x3 square around step, step included.
     */
    List<Step> RoundSteps(Step step)
    {
        List<Step> list = new ArrayList<Step>();
        for (int row = -1; row < 2; row++)
        {
            for (int col = -1; col < 2; col++)
            {
                if (Helper.InRange(step.getRow() + row, step.getCol() + col))
                {
                    list.add(m_Steps[step.getRow() + row][step.getCol() + col]);
                }
            }
        }
        return list;
    }

    /**
     * Builds 'row,col,number,' triples, then replays them. Example: (;GM[1];B[pd];W[dp]) splits
     * into '(', 'GM[1]', 'B[pd]', 'W[dp])'; reading starts at the third piece, so 'p' = 15 and 'd'
     * = 3 give '15,3,0,3,15,1,'.
     */
    public   void LoadSGF(String sgf) {

    List<String> strRanges = new ArrayList<String>();
    String[] strTables = sgf.split(";");
    for (int index=0;index< strTables.length;index++){
        String strTable = strTables[index];
        // Pieces containing AE are dropped before the two leading pieces are skipped, so they do
        // not shift that count.
        if (strTable.contains("AE")) continue;
        strRanges.add(strTable);

    }
         String stepInfoStr="";
        int rangeCount = strRanges.size();
        // The first two pieces, the text before the first ';' and the root node, are skipped.
        int rangeStart = 2;
        int stepCount = 0;
        for (int rangeIndex=rangeStart;rangeIndex<rangeCount;rangeIndex++) {
/*
*  find char[ char],作用:查找传入的字符在字符串中的索引
*/
            String strRange = strRanges.get(rangeIndex);
            int bracket = strRange.indexOf("[");
            // No bracket, or a bracket with nothing before it, skips the piece.
            if (bracket <= 0) continue;
            // A pass, B[] or W[tt], plays no stone but still uses up a move number, as row -1.
            if ((strRange.startsWith("[]", bracket) || strRange.startsWith("[tt]", bracket)) && "BW".indexOf(strRange.charAt(bracket-1)) != -1)
            {
                stepInfoStr+="-1,-1,"+stepCount+",";
                stepCount+=1;
                continue;
            }
            int charA = strRange.charAt(bracket+1);
            int charB = strRange.charAt(bracket+2);
        // Letters 'a' to 's' map to 0 to 18. Anything else is skipped and does not use up a move
        // number. The first letter becomes the row. The colour in the file is not read; colours
        // come from move parity in DrawStep.
        charA-=97;
        charB-=97;
        // A letter outside 'a' to 's' skips the piece.
        if (charA<0||charA>18) continue;
        if (charB<0||charB>18) continue;
        stepInfoStr+=charA+","+charB+","+stepCount+",";
        stepCount+=1;

    }
        InitStepInfos(stepInfoStr);

        int stepInfoCount = m_StepInfos.size();
        // One replay call per parsed move; each call plays whichever entry matches the current
        // count.
        for (int index =0;index<stepInfoCount;index++){
            NextOne();
        }
}

    /**
     * Plays entries whose move number equals the count read at entry; a pass only raises the
     * count. Since the comparison keeps that first value, one call covers one move number, and a
     * refused move leaves the count unchanged, so the next call finds the same entry again.
     */
    private void NextOne()
    {
        int stepCount = getStepCount();
        for (StepInfo stepInfo : m_StepInfos)
        {
            if (stepInfo.getStepCount() == stepCount)
            {
                if (stepInfo.getRow() < 0) { setStepCount(stepCount + 1); continue; }
                NextOne(stepInfo.getRow(), stepInfo.getCol());
            }
        }
    }

    /**
     * Expects and strips the trailing comma written by LoadSGF; an empty string gives no StepInfo.
     * Every third value completes a StepInfo. A field that is not a number is left unset, but its
     * StepInfo is still added.
     */
    private void InitStepInfos(String stepInfos)
    {
                m_StepInfos.clear();
                // Math.max keeps substring from getting a negative end on an empty string.
                String[] values = stepInfos.substring(0,Math.max(0,stepInfos.length()-1)).split(",");
                StepInfo stepInfo = new StepInfo();
                for (int index = 0; index < values.length; index++)
                {
                    // index % 3 picks row, column or move number; a StepInfo is added only on the
                    // third value, so a trailing incomplete group is dropped. Example: '1,2,0,3'
                    // gives one StepInfo and ignores the 3.
                    switch (index % 3)
                    {
                        case 0:
                        {
                            if (isStr2Num(values[index]))
                            {
                                stepInfo.setRow(Integer.parseInt(values[index]));
                            }
                            break;
                        }

                        case 1:
                        {
                            if (isStr2Num(values[index]))
                            {
                                stepInfo.setCol(Integer.parseInt(values[index]));
                            }
                            break;
                        }

                        case 2:
                        {
                            if (isStr2Num(values[index]))
                            {
                                stepInfo.setStepCount(Integer.parseInt(values[index]));
                            }
                            m_StepInfos.add(stepInfo);
                            stepInfo = new StepInfo();
                            break;
                        }
                    }
                }
            }

    /**
     * True when Integer.parseInt accepts the whole string: '-1' and '+5' pass, while '', ' 1',
     * '1.0' and values beyond int range fail.
     */
    public static  boolean isStr2Num(String str){
        boolean flag = false;

        try {
            Integer.parseInt(str);
            return true;
        }catch (NumberFormatException e){

        }
        return flag;
    }

    /**
     * Empties the grid Step at the given Step's coordinates, whichever object is passed, keeping
     * its move number as the dead move number and setting the move number to -1.
     */
    public void HideStep(Step step)
    {
        int row=step.getRow();
        int col=step.getCol();
        m_Steps[row][col].setDeadStepCount(step.getStepCount());
        m_Steps[row][col].setStepCount(-1);
        m_Steps[row][col].setStoneColor(StoneColor.Empty);

    }

    /**
     * Even counts play black, odd white: count 0 is black, 1 white. Only the Step's fields change;
     * NextOne updates the colour lists.
     */
    void DrawStep(int row,int col){
     int step = m_StepCount;
        Step tmpStep = m_Steps[row][col];
        StoneColor stoneColor = (step%2==0)?StoneColor.Black:StoneColor.White;
        tmpStep.setStepCount(step);
        tmpStep.setRow(row);
        tmpStep.setCol(col);
        tmpStep.setStoneColor(stoneColor);
    }

    public List<Pos> DeadPoses()
    {
        return null;
    }

    public void SaveSteps(){}
    public void BackOne(){}
    void UpdateEmptyCount(){}
    public void HideMeshes(){}
    Step GetStep(Pos pos ){return null;}
    Pos GetPos(Step step){return null;}
    StepBlock GetStepBlock(Pos pos){return null;}
    Pos BestPos(){return null;}
    Pos TwoEmpty(){return null;}
    private void FindPoses() {}
    boolean CanLevy(Pos currentPos, Pos levyPos, Pos viaPos, boolean isBlack){return true;}

}
