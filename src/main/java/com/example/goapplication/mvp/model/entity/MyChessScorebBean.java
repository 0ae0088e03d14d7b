/*
 * Holds one page of a paged list of game records: three page counters and a list of ListItemsBean
 * entries, each a flat record of String and Object fields. No member computes or validates
 * anything; each getter returns the field as stored and each setter overwrites it. Values such as
 * page, pageSum, listCount and the size of listItems agree only if whoever fills the object makes
 * them agree. The nested class is reached only through getListItems, so readers walk that list and
 * then call the per-record getters, checking for null first.
 */
package com.example.goapplication.mvp.model.entity;

import java.util.List;

public class MyChessScorebBean {

    /**
     * pageSum, page and listCount are independent ints; nothing here keeps page within 1..pageSum
     * or listCount equal to listItems.size(), and any counter never set reads as 0.
     */
    private int pageSum;
    private int page;
    private int listCount;
    /**
     * Stays null until setListItems is called, so a page filled without items gives null rather
     * than an empty list.
     */
    private List<ListItemsBean> listItems;

    public int getPageSum() {
        return pageSum;
    }

    public void setPageSum(int pageSum) {
        this.pageSum = pageSum;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    /**
     * Returns the stored List reference itself, not a copy; adding or removing through it changes
     * this object, and callers that iterate must handle null.
     */
    public List<ListItemsBean> getListItems() {
        return listItems;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getListItems.
     */
    public void setListItems(List<ListItemsBean> listItems) {
        this.listItems = listItems;
    }

    /**
     * One record in listItems; String fields hold text as given, while fields typed Object can
     * hold any reference value, so readers of those must test with instanceof or cast.
     */
    public static class ListItemsBean {

        private String StuChessID;
        /**
         * Declared Object, so getStuChessIndex gives no type guarantee; a cast to the wrong type
         * fails with ClassCastException where the caller casts, not in this class.
         */
        private Object StuChessIndex;
        private String UserInfID;
        private String UserName;
        private Object DanLevel;
        private Object MatchName;
        private Object MatchDanLevel;
        private Object OrgCoachID;
        private Object OrgCoachName;
        /**
         * ChessTime is plain text; nothing parses or checks its format, so sorting or comparing
         * records by it is only as reliable as the text supplied.
         */
        private String ChessTime;
        private Object EditTime;
        private Object ChessType;
        private String ChessName;
        private Object ChessDesc;
        private Object ChessUrl;
        private Object ChessPinYin;
        private String BName;
        private String BGanLevel;
        private String WName;
        private String WGanLevel;
        private Object ChessState;
        private Object Remarks;
        /**
         * delFlag is a String rather than a boolean, so any test on it compares text, and it is
         * null when never set.
         */
        private String delFlag;
        private Object ChessRealUrl;
        /**
         * komi is typed Object; a caller wanting a number must check its runtime type and unbox or
         * convert it.
         */
        private Object komi;
        private Object address;
        private Object comment;
        private String ChessRule;
        /**
         * Hands is also Object, so a count of moves cannot be read as an int without checking and
         * converting first.
         */
        private Object Hands;
        private String Result;
        private String ChessFrom;
        /**
         * ChessContent is held as one String with no length limit or content check here.
         */
        private String ChessContent;
        private String FriendName;
        private String FriendCategory;

        public String getStuChessID() {
            return StuChessID;
        }

        public void setStuChessID(String StuChessID) {
            this.StuChessID = StuChessID;
        }

        public Object getStuChessIndex() {
            return StuChessIndex;
        }

        public void setStuChessIndex(Object StuChessIndex) {
            this.StuChessIndex = StuChessIndex;
        }

        public String getUserInfID() {
            return UserInfID;
        }

        public void setUserInfID(String UserInfID) {
            this.UserInfID = UserInfID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getDanLevel() {
            return DanLevel;
        }

        public void setDanLevel(Object DanLevel) {
            this.DanLevel = DanLevel;
        }

        public Object getMatchName() {
            return MatchName;
        }

        public void setMatchName(Object MatchName) {
            this.MatchName = MatchName;
        }

        public Object getMatchDanLevel() {
            return MatchDanLevel;
        }

        public void setMatchDanLevel(Object MatchDanLevel) {
            this.MatchDanLevel = MatchDanLevel;
        }

        public Object getOrgCoachID() {
            return OrgCoachID;
        }

        public void setOrgCoachID(Object OrgCoachID) {
            this.OrgCoachID = OrgCoachID;
        }

        public Object getOrgCoachName() {
            return OrgCoachName;
        }

        public void setOrgCoachName(Object OrgCoachName) {
            this.OrgCoachName = OrgCoachName;
        }

        public String getChessTime() {
            return ChessTime;
        }

        public void setChessTime(String ChessTime) {
            this.ChessTime = ChessTime;
        }

        public Object getEditTime() {
            return EditTime;
        }

        public void setEditTime(Object EditTime) {
            this.EditTime = EditTime;
        }

        public Object getChessType() {
            return ChessType;
        }

        public void setChessType(Object ChessType) {
            this.ChessType = ChessType;
        }

        public String getChessName() {
            return ChessName;
        }

        public void setChessName(String ChessName) {
            this.ChessName = ChessName;
        }

        public Object getChessDesc() {
            return ChessDesc;
        }

        public void setChessDesc(Object ChessDesc) {
            this.ChessDesc = ChessDesc;
        }

        public Object getChessUrl() {
            return ChessUrl;
        }

        public void setChessUrl(Object ChessUrl) {
            this.ChessUrl = ChessUrl;
        }

        public Object getChessPinYin() {
            return ChessPinYin;
        }

        public void setChessPinYin(Object ChessPinYin) {
            this.ChessPinYin = ChessPinYin;
        }

        public String getBName() {
            return BName;
        }

        public void setBName(String BName) {
            this.BName = BName;
        }

        public String getBGanLevel() {
            return BGanLevel;
        }

        public void setBGanLevel(String BGanLevel) {
            this.BGanLevel = BGanLevel;
        }

        public String getWName() {
            return WName;
        }

        public void setWName(String WName) {
            this.WName = WName;
        }

        public String getWGanLevel() {
            return WGanLevel;
        }

        public void setWGanLevel(String WGanLevel) {
            this.WGanLevel = WGanLevel;
        }

        public Object getChessState() {
            return ChessState;
        }

        public void setChessState(Object ChessState) {
            this.ChessState = ChessState;
        }

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
            this.Remarks = Remarks;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public Object getChessRealUrl() {
            return ChessRealUrl;
        }

        public void setChessRealUrl(Object ChessRealUrl) {
            this.ChessRealUrl = ChessRealUrl;
        }

        /**
         * Returns whatever object was stored, possibly null; no default value is substituted.
         */
        public Object getKomi() {
            return komi;
        }

        public void setKomi(Object komi) {
            this.komi = komi;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public String getChessRule() {
            return ChessRule;
        }

        public void setChessRule(String ChessRule) {
            this.ChessRule = ChessRule;
        }

        public Object getHands() {
            return Hands;
        }

        public void setHands(Object Hands) {
            this.Hands = Hands;
        }

        /**
         * Result is free text; any meaning given to particular values lives in the code that reads
         * it.
         */
        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public String getChessFrom() {
            return ChessFrom;
        }

        public void setChessFrom(String ChessFrom) {
            this.ChessFrom = ChessFrom;
        }

        public String getChessContent() {
            return ChessContent;
        }

        public void setChessContent(String ChessContent) {
            this.ChessContent = ChessContent;
        }

        public String getFriendName() {
            return FriendName;
        }

        public void setFriendName(String FriendName) {
            this.FriendName = FriendName;
        }

        /**
         * Last accessor of the record; FriendName and FriendCategory are Strings stored and
         * returned unchanged like the other text fields.
         */
        public String getFriendCategory() {
            return FriendCategory;
        }

        public void setFriendCategory(String FriendCategory) {
            this.FriendCategory = FriendCategory;
        }
    }
}
