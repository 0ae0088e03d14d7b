/*
 * Removes AE nodes from an SGF game string, together with the earlier nodes that mention a point a
 * later AE clears. removeSGFAE splits the text on ';' into SGFBean nodes numbered by their
 * original index. It records each AE coordinate as an AEBean carrying that index and drops the AE
 * nodes. It then drops each remaining node that contains an AE coordinate with a higher index, and
 * joins the rest with ';'. Input without "AE" is copied to mSgf unchanged, and a null input
 * returns mSgf as left by the previous call.
 */
package com.example.goapplication.go;

import com.example.goapplication.mvp.model.entity.AEBean;
import com.example.goapplication.mvp.model.entity.SGFBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All state is static and shared by every call; a call that strips AE starts it afresh.
 */
public class SGFUtils {
    public static String mSgf = "";
    public static String mSubstring;
    public static List<SGFBean> mSGFList = new ArrayList<>();
    public static  List<AEBean> mAEList = new ArrayList<>();

    //处理并生成去AE的sgf
    public static String removeSGFAE(String sgf) {
        if (sgf != null) {
            if (sgf.indexOf("AE") != -1) {
                // Reset the shared result and lists so nodes from an earlier call cannot leak into
                // this one.
                mSgf = ""; mSGFList.clear(); mAEList.clear();
                String[] split = sgf.split(";");
                //把sgf,分割成SGFBean对象集合
                for (int i = 0; i < split.length; i++) {
                    // The index kept here is the node's place in the original string, so later
                    // comparisons still hold after nodes are removed.
                    mSGFList.add(new SGFBean(i,split[i]));
                }
                //把带AE前缀的lz拆成AEBena对象集合
                for (int j = 0; j < mSGFList.size(); j++) {
                    String sgfSubscript = mSGFList.get(j).getPosition();
                    if (sgfSubscript.indexOf("AE") != -1) {
                        // Takes the two characters after the first "AE" and its bracket, e.g.
                        // "AE[dd]" yields "dd".
                        mSubstring = sgfSubscript.substring(sgfSubscript.indexOf("AE") + 3, sgfSubscript.indexOf("AE") + 5);
                        mAEList.add(new AEBean(j,mSubstring));
                    }
                }
                //把重复的AEBean对象过滤掉---添加的顺序就是AB或者AW前面的
                for (int i = 0; i < mAEList.size(); i++) {
                    for (int j = mAEList.size()-1; j >i; j--) {
                        if (mAEList.get(j).getPosition()==mAEList.get(i).getPosition()) {
                            mAEList.remove(j);
                        }
                    }
                }
                //把位置集合里边带AE的对象移除
                Iterator<SGFBean> iterator = mSGFList.iterator();
                // Removal goes through the iterator so the list can shrink during the walk without
                // a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    SGFBean SGFAEBeanTemp = iterator.next();
                    if (SGFAEBeanTemp.getPosition().indexOf("AE")!=-1) {
                        iterator.remove();
                    }
                }
                //删除不在角标以内的mSGFList集合下标---棋子的坐标对象
                for (int i = 0; i < mSGFList.size(); i++) {
                    for (int j = 0; j < mAEList.size(); j++) {
                        if (mSGFList.get(i).getPosition().indexOf(mAEList.get(j).getPosition())!=-1&&mAEList.get(j).getSubscript() > mSGFList.get(i).getSubscript()) {
                            mSGFList.remove(i);
                            // Step back so the element that shifted into slot i is also checked.
                            i--;
                            break;
                        }
                    }
                }
                //拼接好新的SGF
                for (int i = 0; i < mSGFList.size(); i++) {
                    // Example: "(;B[aa];AE[aa])" splits into "(", "B[aa]", "AE[aa])". The AE node
                    // goes, then B[aa] goes because 1 < 2, leaving "(;", which the steps below
                    // turn into "()".
                    mSgf += mSGFList.get(i).getPosition().toString() + ";";
                }
                // Strips the separator left after the last node, and puts back the closing bracket
                // when the last node, which held it, was removed.
                if (mSgf.endsWith(";")) {
                    mSgf = mSgf.substring(0, mSgf.length() - 1);
                }
                if (sgf.endsWith(")") && !mSgf.endsWith(")")) {
                    mSgf += ")";
                }
            } else {
                mSgf = sgf;
            }
        }
        return mSgf;
    }
}
