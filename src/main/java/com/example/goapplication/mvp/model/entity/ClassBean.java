/*
 * Describes one class as eleven strings: its ID and name, creation and end times, coach ID and
 * name, state, student count, organization ID and name, and remarks. No constructor is declared,
 * so only Java's default one exists; every field starts null and is filled through the setters.
 */
package com.example.goapplication.mvp.model.entity;

public class ClassBean {

    private String ClassID;
    private String ClassName;
    /**
     * Stored as given, with no date parsing and no check that EndTime falls after it.
     */
    private String CreateTime;
    private String EndTime;
    private String CoachID;
    private String CoachName;
    /**
     * A free string; no set of allowed values is enforced here.
     */
    private String ClassState;
    /**
     * Kept as text like the times and IDs, so a caller that needs a number must parse it and
     * handle null or non-numeric values itself.
     */
    private String StudentCount;
    private String OrgID;
    private String OrgName;
    private String Remarks;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getCoachID() {
        return CoachID;
    }

    public void setCoachID(String CoachID) {
        this.CoachID = CoachID;
    }

    public String getCoachName() {
        return CoachName;
    }

    public void setCoachName(String CoachName) {
        this.CoachName = CoachName;
    }

    public String getClassState() {
        return ClassState;
    }

    public void setClassState(String ClassState) {
        this.ClassState = ClassState;
    }

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String StudentCount) {
        this.StudentCount = StudentCount;
    }

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String OrgID) {
        this.OrgID = OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }
}
